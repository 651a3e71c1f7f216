/*
 * Renders sub-category chips in the nested grid of the search filter and highlights the chip equal
 * to selected, which the parent tab adapter sets before refreshing.
 */
package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.StatusTextBinding
import com.ralvidex.guobiao.model.CourseClassifyTabSubModel

class SearchFiltrateSubTabAdapter(var selected: CourseClassifyTabSubModel?) :
    BaseQuickAdapter<CourseClassifyTabSubModel, BaseDataBindingHolder<StatusTextBinding>>(R.layout.item_search_filtrate_tab_sub) {
    override fun convert(
        holder: BaseDataBindingHolder<StatusTextBinding>,
        item: CourseClassifyTabSubModel
    ) {
        holder.dataBinding?.apply {
            (label.layoutParams as RecyclerView.LayoutParams).setMargins(
                5.dp,
                if (holder.absoluteAdapterPosition == 0 || holder.absoluteAdapterPosition == 1) {
                    15.dp
                } else {
                    10.dp
                },
                5.dp,
                5.dp
            )
            // Assigning the same params object back makes the view request a new layout with the
            // changed margins.
            label.layoutParams = label.layoutParams

            active = item == selected
            text = item.name
        }
    }

}
