/*
 * Shows teachers with load-more paging, binding each one's follower count, name, formatted
 * introduction and circle-cropped photo. The followed flag is looked up in myFollowIdList, which
 * the caller sets before rows bind.
 */
package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.CardItemBindingBase
import com.ralvidex.guobiao.model.TeacherModel
import com.ralvidex.guobiao.utils.TextUtils
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

class TeacherListAdapter :
    BaseQuickAdapter<TeacherModel, BaseDataBindingHolder<CardItemBindingBase>>(R.layout.item_my_follow), LoadMoreModule {
    /**
     * Holds the supplier ids the user follows, and replacing the list does not rebind visible rows
     * by itself.
     */
    var myFollowIdList: List<String> = listOf()
    override fun convert(holder: BaseDataBindingHolder<CardItemBindingBase>, item: TeacherModel) {
        holder.dataBinding?.apply {
            (container.layoutParams as RecyclerView.LayoutParams).setMargins(
                if (holder.adapterPosition % 2 == 0) 15.dp else 5.dp,
                if (holder.adapterPosition == 0 || holder.adapterPosition == 1) 10.dp else 5.dp,
                if (holder.adapterPosition % 2 == 1) 15.dp else 5.dp,
                if (holder.adapterPosition == data.size - 1 || holder.adapterPosition == data.size - 2) 10.dp else 5.dp
            )
            container.layoutParams = container.layoutParams
            followCount = item.guangzhu.toString()
            teacherName = item.supplier_name
            intro = TextUtils.TextFormatter.format(item.Introduction)
            val imageLoader = coil.Coil.imageLoader(imageView.context)
            val requestBuilder = ImageRequest.Builder(imageView.context)
                .data(
                    if (item.teacher_Img.isNotEmpty())
                        "http://m.coursehub.example${item.teacher_Img}" else ""
                )
                .target(imageView)
            requestBuilder.crossfade(true)
            // Crops the teacher image to a circle.
            requestBuilder.transformations(CircleCropTransformation())
            imageLoader.enqueue(requestBuilder.build())
            followed = myFollowIdList.contains(item.supplier_id)
        }
    }

}
