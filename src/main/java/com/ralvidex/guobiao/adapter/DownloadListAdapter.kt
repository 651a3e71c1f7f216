/*
 * Binds DownloadVideoModel rows into the item_download_list layout through a CircleButtonBinding,
 * showing the name, a thumbnail with rounded corners and a progress button built from each model's
 * download status and progress. Edit mode and selection are plain fields that are read only while
 * a row binds, so after changing isEdit or selectedData the host must refresh the adapter to see
 * the change. Taps on a row's container go to the listener together with that row's position.
 */
package com.ralvidex.guobiao.adapter

import coil.load
import coil.transform.RoundedCornersTransformation
import com.jalsalin.ktx.context.dp
import com.jalsalin.ktx.ui.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.CircleButtonBinding
import com.ralvidex.guobiao.model.DownloadVideoModel
import com.ralvidex.guobiao.utils.ImageUtils

class DownloadListAdapter(val listener: onDownloadListAdapterListener) :
    BaseQuickAdapter<DownloadVideoModel, BaseDataBindingHolder<CircleButtonBinding>>(R.layout.item_download_list) {
    var isEdit = false
    /**
     * Checked with contains, so selection relies on DownloadVideoModel equality; refresh the
     * adapter for changes to show.
     */
    var selectedData: MutableList<DownloadVideoModel> = ArrayList()

    interface onDownloadListAdapterListener {
        // The position passed here is the holder's absoluteAdapterPosition, read when the tap
        // happens rather than when the row was bound.
        fun onDownloadListAdapterItemDownListener(model: DownloadVideoModel, position: Int)
    }

    override fun convert(holder: BaseDataBindingHolder<CircleButtonBinding>, item: DownloadVideoModel) {
        val binding = holder.dataBinding
        binding?.apply {
            // Every row gets the same visible value, so edit mode switches on or off for the whole
            // list at once.
            visible = isEdit
            primaryText = item.gv_name
            selected = selectedData.contains(item)
            iconView.load(ImageUtils.toFullUrl(item.good_img)) {
                crossfade(true)
                transformations(
                    RoundedCornersTransformation(
                        4.dp.toFloat(), 4.dp.toFloat(),
                        4.dp.toFloat(), 4.dp.toFloat()
                    )
                )
            }

            progressButton.updateStatus(item.download_status, item.download_progress)

            // A new handler is set on each bind, so a recycled view always reports the item it
            // currently shows.
            container.onClick {
                listener.onDownloadListAdapterItemDownListener(item, holder.absoluteAdapterPosition)
            }
        }
    }


}
