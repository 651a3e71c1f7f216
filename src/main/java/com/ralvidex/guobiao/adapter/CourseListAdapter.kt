/*
 * Binds course goods into list rows with name, click count, price and a rounded cover image, and
 * supports paged loading through LoadMoreModule. Margins are recalculated on each bind from the
 * row's adapter position.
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
import com.ralvidex.guobiao.databinding.ItemRowBinding
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import com.ralvidex.guobiao.utils.ImageUtils

class CourseListAdapter :
    BaseQuickAdapter<CoursesCollectionGoodsModel, BaseDataBindingHolder<ItemRowBinding>>(R.layout.item_course_list),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemRowBinding>, item: CoursesCollectionGoodsModel) {
        holder.dataBinding?.apply {
            (rowLayout.layoutParams as RecyclerView.LayoutParams).apply {
                // Only the first row has 10dp above, and every row has 10dp below, so rows are
                // 10dp apart with 10dp at the top and bottom of the list.
                setMargins(
                    0,
                    if (holder.adapterPosition == 0) 10.dp else 0,
                    0,
                    10.dp
                )
            }.let {
                rowLayout.layoutParams = it
            }
            setDetail(item.goods_name)
            // click_count fills the title slot and goods_name the detail slot.
            setTitle(item.click_count)
            setSubtitle("￥${item.shop_price}")
            // A missing goods_img becomes an empty string before the full URL is built.
            iconView.load(ImageUtils.toFullUrl(item.goods_img ?: "")) {
                // Each corner is rounded by 4dp converted to pixels.
                transformations(
                    RoundedCornersTransformation(
                        topLeft = 4.dp.toFloat(),
                        topRight = 4.dp.toFloat(),
                        bottomLeft = 4.dp.toFloat(),
                        bottomRight = 4.dp.toFloat()
                    )
                )
                // Fades the image in once it has loaded.
                crossfade(true)
            }
        }
    }
}
