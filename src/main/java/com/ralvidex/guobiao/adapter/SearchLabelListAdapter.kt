/*
 * Binds each LabelModel's title into a search label item, and the adapter itself handles no
 * selection or clicks.
 */
package com.ralvidex.guobiao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.SearchLabelItemBinding
import com.ralvidex.guobiao.model.LabelModel

class SearchLabelListAdapter : BaseQuickAdapter<LabelModel, BaseDataBindingHolder<SearchLabelItemBinding>>(R.layout.item_search_label) {
    override fun convert(
        holder: BaseDataBindingHolder<SearchLabelItemBinding>,
        item: LabelModel
    ) {
        holder.dataBinding?.apply {
            this.title = item.title
        }
    }

}
