/*
 * Lists course goods with load-more paging. Each row shows its click count, name, a price prefixed
 * with the yuan sign, and a rounded cover image that Coil loads asynchronously into the row's
 * image view.
 */
package com.ralvidex.guobiao.adapter

import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.TeacherClassItemBinding
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

class TeacherClassListAdapter :
    BaseQuickAdapter<CoursesCollectionGoodsModel, BaseDataBindingHolder<TeacherClassItemBinding>>(R.layout.item_teacher_class), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<TeacherClassItemBinding>,
        item: CoursesCollectionGoodsModel
    ) {
        holder.dataBinding?.apply {
            clickCount = item.click_count
            // goods_img is appended directly to a fixed host, so it must hold the path part of the
            // address. Each bind enqueues a fresh request into the shared loader for that view.
            val imageLoader = coil.Coil.imageLoader(imageView.context)
            val requestBuilder = ImageRequest.Builder(imageView.context)
                .data("http://m.coursehub.example${item.goods_img}")
                .target(imageView)
            requestBuilder.crossfade(true)
            // The same radius of 4 on all four corners, converted with dp like the margins.
            requestBuilder.transformations(
                RoundedCornersTransformation(
                    4.dp.toFloat(),
                    4.dp.toFloat(),
                    4.dp.toFloat(),
                    4.dp.toFloat()
                )
            )
            imageLoader.enqueue(requestBuilder.build())
            goodsName = item.goods_name
            // shop_price is shown as given, so "99.00" becomes ¥99.00.
            price = "¥${item.shop_price}"
        }
    }

}
