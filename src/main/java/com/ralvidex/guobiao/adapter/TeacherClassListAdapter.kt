package com.ralvidex.guobiao.adapter

import com.jalsalin.ktx.context.b
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.TeacherClassItemBinding
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import coil.request.h
import coil.transform.RoundedCornersTransformation

/**
 * Paged course list; each row loads its cover image through Coil.
 */
class TeacherClassListAdapter :
    BaseQuickAdapter<CoursesCollectionGoodsModel, BaseDataBindingHolder<TeacherClassItemBinding>>(R.layout.item_teacher_class), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<TeacherClassItemBinding>,
        item: CoursesCollectionGoodsModel
    ) {
        holder.a()?.apply {
            clickCount = item.click_count
            val imageLoader = coil.a.a(imageView.context)
            val requestBuilder = h.a(imageView.context)
                .d("http://m.coursehub.example${item.goods_img}")
                .k(imageView)
            requestBuilder.c(true)
            // The same radius of 4 on all four corners, converted by b.b like the margins.
            requestBuilder.n(
                RoundedCornersTransformation(
                    b.b(4).toFloat(),
                    b.b(4).toFloat(),
                    b.b(4).toFloat(),
                    b.b(4).toFloat()
                )
            )
            // Enqueues the request with the target view set, so the image fills in asynchronously.
            imageLoader.a(requestBuilder.a())
            goodsName = item.goods_name
            price = "¥${item.shop_price}"
        }
    }

}
