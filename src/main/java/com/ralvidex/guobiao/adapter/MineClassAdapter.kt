/*
 * Binds each MyCourseModel in a load-more list to a row showing goods_name, the purchase time and
 * a rounded thumbnail. For each row it sets margins by position, formats pay_time and builds the
 * image URL through ImageUtils.toFullUrl before loading.
 */
package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.ImageLayoutBinding
import com.ralvidex.guobiao.model.MyCourseModel
import com.ralvidex.guobiao.utils.ImageUtils
import java.text.SimpleDateFormat

class MineClassAdapter: BaseQuickAdapter<MyCourseModel, BaseDataBindingHolder<ImageLayoutBinding>>(R.layout.item_class), LoadMoreModule {
    /**
     * The adapter creates one formatter and reuses it for every row it binds.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun convert(holder: BaseDataBindingHolder<ImageLayoutBinding>, item: MyCourseModel) {
        holder.dataBinding?.apply {
            val layoutParams = container.layoutParams as RecyclerView.LayoutParams
            // Only the first row gets a 10dp top margin; below it, each row's 10dp bottom margin
            // alone separates it from the next.
            layoutParams.setMargins(0, if (holder.adapterPosition == 0) 10.dp else 0, 0, 10.dp)
            container.layoutParams = layoutParams
            subtitle = item.goods_name
            // pay_time is given in seconds
            title = dateFormat.format(item.pay_time.toLong() * 1000)
            // A null goods_img is turned into an empty string, so toFullUrl is always given a
            // non-null path.
            imageView.load(ImageUtils.toFullUrl(item.goods_img ?: "")) {
                crossfade(true)
                transformations(RoundedCornersTransformation(4.dp.toFloat(), 4.dp.toFloat(), 4.dp.toFloat(), 4.dp.toFloat()))
            }
        }
    }
}
