/*
 * Shows each SlideModel as an image loaded from a fixed host plus its ad_code, with 2dp rounded
 * corners. Margins are set on every bind so that each item has a 16dp start margin and only the
 * last item also has a 16dp end margin.
 */
package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.ImageOnlyBinding
import com.ralvidex.guobiao.model.SlideModel

class HomeAdvertisingAdapter : BaseQuickAdapter<SlideModel, BaseDataBindingHolder<ImageOnlyBinding>>(R.layout.item_home_advertising) {

    override fun convert(holder: BaseDataBindingHolder<ImageOnlyBinding>, item: SlideModel) {
        val binding = holder.dataBinding
        binding?.apply {

            // The cast holds only when image is the row's root view, because only then does
            // RecyclerView supply its layout params.
            val params = image.layoutParams as RecyclerView.LayoutParams
            // For example, with 3 slides the items at positions 0 and 1 get 16dp on the left and 0
            // on the right, and position 2 gets 16dp on both sides. Because this runs on every
            // bind, a recycled view that was last has its end margin reset to 0.
            params.setMargins(16.dp, 0,
                if (holder.adapterPosition == data.size - 1) 16.dp else 0, 0)
            image.layoutParams = params

            image.load("http://m.learning.example/" + item.ad_code) {
                crossfade(true)
                transformations(
                    RoundedCornersTransformation(
                        2.dp.toFloat(), 2.dp.toFloat(),
                        2.dp.toFloat(), 2.dp.toFloat()
                    )
                )
            }

        }
    }
}
