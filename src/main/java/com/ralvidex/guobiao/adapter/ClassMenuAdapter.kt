/*
 * Shows a menu of course sub-categories with one marked selected. A row click moves the selection
 * and rebinds only the newly chosen row and the previous one. convert reads selected to set each
 * row's state.
 */
package com.ralvidex.guobiao.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.ItemClassMenuBinding
import com.ralvidex.guobiao.model.CourseClassifyTabSubModel

class ClassMenuAdapter :
    BaseQuickAdapter<CourseClassifyTabSubModel, BaseDataBindingHolder<ItemClassMenuBinding>>(R.layout.item_class_menu),
    OnItemClickListener {
    /**
     * Matched by == in convert and set by onItemClick.
     */
    var selected: CourseClassifyTabSubModel? = null

    init {
        // The click check in onItemClick only reacts to rows that hold this id.
        addChildClickViewIds(R.id.layout)
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemClassMenuBinding>, item: CourseClassifyTabSubModel) {
        holder.dataBinding?.run {
            setName(item.name)
            setSelected(this@ClassMenuAdapter.selected == item)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks on rows whose view lacks R.id.layout are ignored.
        if (view.findViewById<View>(R.id.layout) != null) {
            val menu = getItem(position)
            if (menu != selected) {
                // Looked up before selected is overwritten, since afterwards the old item's
                // position could no longer be found.
                val old = data.indexOf(selected)
                selected = menu
                // Only these two rows are redrawn, not the whole list.
                notifyItemChanged(position)
                notifyItemChanged(old)
            }
        }
    }
}
