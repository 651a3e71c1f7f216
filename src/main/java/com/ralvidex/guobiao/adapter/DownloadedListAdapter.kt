/*
 * Binds downloaded DownloadVideoModel entries into item_downloaded through an ImageStatusBinding,
 * showing the name, click count, price and a thumbnail with rounded corners. No click handling is
 * set here. Edit mode and selection are fields read on each bind, so they take effect only after
 * the adapter refreshes.
 */
package com.ralvidex.guobiao.adapter

import coil.load
import coil.transform.RoundedCornersTransformation
import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.ImageStatusBinding
import com.ralvidex.guobiao.model.DownloadVideoModel
import com.ralvidex.guobiao.utils.ImageUtils

class DownloadedListAdapter :
    BaseQuickAdapter<DownloadVideoModel, BaseDataBindingHolder<ImageStatusBinding>>(R.layout.item_downloaded) {

    var isEdit = false
    var selectedData: MutableList<DownloadVideoModel> = ArrayList()
    override fun convert(holder: BaseDataBindingHolder<ImageStatusBinding>, item: DownloadVideoModel) {
        val binding = holder.dataBinding
        binding?.apply {
            // Edit mode goes into the binding's selected variable, while the item's own selection
            // goes into enabled below.
            selected = isEdit
            hint = item.gv_name
            title = item.click_count
            // The yuan sign is put directly before the price, so a shop_price of "99.00" shows as
            // "￥99.00".
            subtitle = "￥${item.shop_price}"

            enabled = selectedData.contains(item)

            icon.load(ImageUtils.toFullUrl(item.good_img)) {
                crossfade(true)
                transformations(
                    RoundedCornersTransformation(
                        4.dp.toFloat(), 4.dp.toFloat(),
                        4.dp.toFloat(), 4.dp.toFloat()
                    )
                )
            }
        }

    }

}
