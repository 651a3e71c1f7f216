package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalsalin.ktx.context.b
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.CardItemBindingBase
import com.ralvidex.guobiao.model.TeacherModel
import com.ralvidex.guobiao.utils.TextUtils
import coil.request.h

/**
 * Two-column teacher grid with a follow flag per card.
 */
class TeacherListAdapter :
    BaseQuickAdapter<TeacherModel, BaseDataBindingHolder<CardItemBindingBase>>(R.layout.item_card_base), LoadMoreModule {
    /**
     * Ids of followed suppliers; replace it and rebind to refresh the followed flags.
     */
    var myFollowIdList: List<String> = listOf()
    override fun convert(holder: BaseDataBindingHolder<CardItemBindingBase>, item: TeacherModel) {
        holder.a()?.apply {
            (card.layoutParams as RecyclerView.LayoutParams).setMargins(
                if (holder.adapterPosition % 2 == 0) b.b(15) else b.b(5),
                if (holder.adapterPosition == 0 || holder.adapterPosition == 1) b.b(10) else b.b(5),
                if (holder.adapterPosition % 2 == 1) b.b(15) else b.b(5),
                if (holder.adapterPosition == data.size - 1 || holder.adapterPosition == data.size - 2) b.b(10) else b.b(5)
            )
            card.layoutParams = card.layoutParams
            followCount = item.guangzhu.toString()
            supplierName = item.supplier_name
            introduction = TextUtils.TextFormatter.format(item.introduction)
            val imageLoader = coil.a.a(imageView.context)
            val requestBuilder = h.a(imageView.context)
                .d(
                    if (item.teacher_Img.isNotEmpty())
                        "http://m.coursehub.example${item.teacher_Img}" else ""
                )
                .k(imageView)
            requestBuilder.c(true)
            // Applies the Coil transformation created by coil.transform.a() to the teacher image.
            requestBuilder.n(coil.transform.a())
            imageLoader.a(requestBuilder.a())
            followed = myFollowIdList.contains(item.supplier_id)
        }
    }

}
