/*
 * Renders each CoursesCollectionModel as a category row holding a name, a more button and a nested
 * list of that category's goods followed by its collection entries. Each ViewHolder owns its own
 * HomeClassSubAdapter and FlexboxLayoutManager, so rows do not share nested list state. Item
 * clicks in a nested list go straight to the outer OnItemClickListener. Taps on more look up the
 * row's current model and pass it to HomeClassAdapterListener. Holders are created from
 * CategoryRowBinding, and that binding is what convert reads back.
 */
package com.ralvidex.guobiao.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.CategoryRowBinding
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import com.ralvidex.guobiao.model.CoursesCollectionModel

class HomeClassAdapter(val listener: OnItemClickListener, val morelistener: HomeClassAdapterListener) :
    BaseQuickAdapter<CoursesCollectionModel, HomeClassAdapter.ViewHolder>(R.layout.item_home_class) {

    interface HomeClassAdapterListener {
        fun onHomeClassAdapterMoreClick(model: CoursesCollectionModel)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

        /**
         * The adapter is lazy, but init touches it at once, so it exists as soon as the holder is
         * built.
         */
        val adapter: HomeClassSubAdapter by lazy {
            HomeClassSubAdapter()
        }
        val flexboxLayoutManager: FlexboxLayoutManager by lazy {
            FlexboxLayoutManager(context)
        }

        init {
            adapter.setOnItemClickListener(listener)

            itemView.findViewById<TextView>(R.id.more).setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (v.id == R.id.more) {
                // The model is looked up by absoluteAdapterPosition at the moment of the tap, so
                // the lookup follows the row even if it moved after binding.
                morelistener.onHomeClassAdapterMoreClick(getItem(absoluteAdapterPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating through CategoryRowBinding attaches the binding to the root view, which is why
        // getBinding in convert can find it.
        val binding = CategoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    @Suppress("INVISIBLE_SETTER")
    override fun convert(holder: ViewHolder, item: CoursesCollectionModel) {
        val binding = holder.getBinding<CategoryRowBinding>()
        binding?.apply {
            catName = item.cat_name

            val list: MutableList<CoursesCollectionGoodsModel> = ArrayList()

            // The type tags choose the nested layout: goods become type 0 and collection entries
            // type 1, and goods come first. For example, 2 goods and 3 collection entries give the
            // types 0, 0, 1, 1, 1. A null list adds nothing. The models are changed in place.
            item.goods?.forEach { it.type = 0 }
            list.addAll(item.goods ?: listOf())

            item.collection?.forEach { it.type = 1 }
            list.addAll(item.collection ?: listOf())

            // replaces the sub adapter's items directly, without change notifications
            holder.adapter.data = list

            recyclerView.setHasFixedSize(false)

            // Both objects belong to this holder, so assigning them again on every bind only
            // reattaches the same instances.
            recyclerView.layoutManager = holder.flexboxLayoutManager
            recyclerView.adapter = holder.adapter
        }
    }
}
