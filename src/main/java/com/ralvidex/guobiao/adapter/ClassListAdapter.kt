/*
 * Binds course goods into cards showing click count, a rounded cover image, price, name and a
 * fixed title, for a list that can page in more items through LoadMoreModule. Each bind
 * recalculates the card margins from the row's adapter position.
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
import com.ralvidex.guobiao.databinding.InfoCardBinding
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import com.ralvidex.guobiao.utils.ImageUtils

class ClassListAdapter :
    BaseQuickAdapter<CoursesCollectionGoodsModel, BaseDataBindingHolder<InfoCardBinding>>(R.layout.item_class_list),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<InfoCardBinding>, item: CoursesCollectionGoodsModel) {
        holder.dataBinding?.apply {
            (container.layoutParams as RecyclerView.LayoutParams).apply {
                // Every card has 10dp above it; all but the last have 5dp below, giving 15dp
                // between cards and 10dp under the last one.
                setMargins(0, 10.dp,
                    0,
                    if (holder.adapterPosition == data.size - 1) 10.dp else 5.dp
                )
            }.let {
                container.layoutParams = it
            }
            setCaption(item.click_count)
            // A null goods_img is turned into an empty string before ImageUtils.toFullUrl builds
            // the address.
            icon.load(ImageUtils.toFullUrl(item.goods_img ?: "")) {
                // All four corners are rounded by 4dp converted to pixels.
                transformations(
                    RoundedCornersTransformation(
                        topLeft = 4.dp.toFloat(),
                        topRight = 4.dp.toFloat(),
                        bottomLeft = 4.dp.toFloat(),
                        bottomRight = 4.dp.toFloat()
                    )
                )
                // Fades the loaded image in rather than swapping it abruptly.
                crossfade(true)
            }
            setFooter("￥${item.shop_price}")
            setSubtitle(item.goods_name)
            // Every card gets the same heading, whatever the item.
            setTitle("新人必学")
        }
    }
}
