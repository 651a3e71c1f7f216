/*
 * Lists a course's videos in two row styles, types 0 and 1 registered in init, and paints the row
 * equal to selected white and the rest gray. Each item's view type comes from the item itself, as
 * BaseMultiItemQuickAdapter requires. onItemViewHolderCreated attaches a data binding so that
 * convert can fetch it with getBinding.
 */
package com.ralvidex.guobiao.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.AbstractSingleFrameBinding
import com.ralvidex.guobiao.databinding.ItemCourseCatalogVideoBinding
import com.ralvidex.guobiao.model.DownloadVideoModel

class CourseCatalogAdapter : BaseMultiItemQuickAdapter<DownloadVideoModel, BaseViewHolder>() {
    /**
     * Changing it repaints rows only once they are rebound; nothing here notifies the list.
     */
    var selected: DownloadVideoModel? = null

    init {
        addItemType(0, R.layout.item_course_catalog_foreshow)
        addItemType(1, R.layout.item_course_catalog_set)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        if (viewType == 0 || viewType == 1) {
            // Without this bind, getBinding in convert would return null and the row would be left
            // unfilled.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: DownloadVideoModel) {
        // Any other view type is left unbound.
        when (holder.itemViewType) {
            0 -> {
                holder.getBinding<AbstractSingleFrameBinding>()?.apply {
                    setLabel(item.gv_name)
                    frameLayout.setBackgroundResource(if (item == selected) R.color.white else R.color.gray)
                }
            }
            1 -> {
                holder.getBinding<ItemCourseCatalogVideoBinding>()?.apply {
                    setTitle(item.gv_name)
                    // gv_length is formatted into the course_duration string resource.
                    setDuration(context.getString(R.string.course_duration, item.gv_length))
                    rootLayout.setBackgroundResource(if (item == selected) R.color.white else R.color.gray)
                }
            }
        }
    }
}
