/*
 * Binds each downloadable course video to a row showing its name, its length in minutes, a
 * download progress button and a red border when it equals the adapter's selected item. Download
 * taps are not handled here; they go to the constructor's listener with the item and its position.
 * Assigning selected does not redraw any rows, so the border changes only when a row is bound
 * again.
 */
package com.ralvidex.guobiao.adapter

import com.jalsalin.ktx.ui.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.ProgressButtonBinding
import com.ralvidex.guobiao.model.DownloadVideoModel

/**课程下载的列表*/
class CourseVideoDownloadListAdapter(val listener:onCourseVideoDownloadListAdapterListener) :
    BaseQuickAdapter<DownloadVideoModel, BaseDataBindingHolder<ProgressButtonBinding>>(R.layout.item_course_video_download) {
    /**数据，用于对比选中（边缘显示红色）*/
    var selected: DownloadVideoModel? = null

    override fun convert(holder: BaseDataBindingHolder<ProgressButtonBinding>, item: DownloadVideoModel) {
        holder.dataBinding?.let { binding ->
            binding.setTopText(item.gv_name)
            binding.setBottomText(context.getString(R.string.common_minutes_string, item.gv_length))
            // The check uses ==, so it follows the model's equals. A row that does not match gets
            // a transparent background, which clears a border left from a recycled view.
            binding.endLayout.setBackgroundResource(
                if (item == selected) R.drawable.bg_border_red_corner else R.color.transparent
            )
            // 下载状态与进度
            binding.progressButton.updateStatus(item.download_status,item.download_progress)
            // 点击下载
            binding.flDown.onClick {
                // The position is read when the tap happens rather than at bind time, so it
                // reflects any moves made since the row was bound.
                listener.onCourseVideoDownloadListItemDownListener(item,holder.absoluteAdapterPosition)
            }
        }
    }

    /**
     * 下载点击的时候监听
     * */
    interface onCourseVideoDownloadListAdapterListener{
        /**点击的时候*/
        fun onCourseVideoDownloadListItemDownListener(model: DownloadVideoModel,position:Int)
    }
}
