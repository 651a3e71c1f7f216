/*
 * Lays out course category tabs in a row and tracks the selected tab. Clicking a different tab
 * stores it in selected and rebinds every row, and convert compares each item with selected to set
 * its look. The first tab sits flush left and later ones are spaced apart.
 */
package com.ralvidex.guobiao.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.ItemClassTabBinding
import com.ralvidex.guobiao.model.CourseClassifyTabModel

class ClassTabAdapter :
    BaseQuickAdapter<CourseClassifyTabModel, BaseDataBindingHolder<ItemClassTabBinding>>(R.layout.item_class_tab),
    OnItemClickListener {
    /**
     * Null until a tab is clicked or a caller sets it, leaving all tabs unselected.
     */
    var selected: CourseClassifyTabModel? = null

    init {
        // Registers the button id for child clicks; item clicks go to onItemClick below.
        addChildClickViewIds(R.id.button)
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemClassTabBinding>, item: CourseClassifyTabModel) {
        holder.dataBinding?.apply {
            (rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                // Left margin only: 0 for the first tab and 16dp for the rest, giving 16dp between
                // tabs.
                setMargins(
                    if (holder.adapterPosition == 0) 0 else 16.dp,
                    0, 0, 0)
            }.let {
                rootLayout.layoutParams = it
            }
            setName(item.name)
            setSelected(this@ClassTabAdapter.selected == item)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row's root is tapped, so it is checked for the button it holds.
        if (view.findViewById<View>(R.id.button) != null) {
            val tab = getItem(position)
            // Tapping the tab that is already chosen does nothing.
            if (tab != selected) {
                selected = tab
                // The whole list rebinds, so the previous tab loses its selected look without its
                // position being looked up.
                notifyDataSetChanged()
            }
        }
    }
}
