/*
 * Binds each FollowModel to a card in a two-column grid showing follower count, supplier name,
 * introduction, a round avatar and a follow button. The followed flag comes from myFollowIdList,
 * which callers assign. A button click is only passed to the listener given at construction, and
 * the adapter changes no follow state itself.
 */
package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.CardItemBindingBase
import com.ralvidex.guobiao.model.FollowModel
import com.jalsalin.ktx.ui.onClick

class MineFollowAdapter(val listener: onMineFollowAdapterListener): BaseQuickAdapter<FollowModel, BaseDataBindingHolder<CardItemBindingBase>>(R.layout.item_my_follow) {
    /**
     * The list is checked with `in` at each bind, so assigning a new list affects only rows bound
     * afterwards.
     */
    var myFollowIdList: List<String> = ArrayList()

    override fun convert(holder: BaseDataBindingHolder<CardItemBindingBase>, item: FollowModel) {
        holder.dataBinding?.apply {
            // two-column grid: wider outer margins, larger margins on the first and last rows
            val layoutParams = container.layoutParams as RecyclerView.LayoutParams
            // Even positions form the left column and odd the right. Position 0 gets left 15dp,
            // top 10dp and right 5dp. With 6 items, positions 4 and 5 get a 10dp bottom margin.
            layoutParams.setMargins(
                if (holder.adapterPosition % 2 == 0) 15.dp else 5.dp,
                if (holder.adapterPosition == 0 || holder.adapterPosition == 1) 10.dp else 5.dp,
                if (holder.adapterPosition % 2 == 1) 15.dp else 5.dp,
                if (holder.adapterPosition == data.size - 1 || holder.adapterPosition == data.size - 2) 10.dp else 5.dp
            )
            container.layoutParams = layoutParams

            followCount = item.guangzhu.toString()
            teacherName = item.supplier?.supplier_name
            intro = item.supplier?.Introduction
            followed = item.supplierid in myFollowIdList
            imageView.load("${if(item.supplier?.teacher_Img.isNullOrEmpty()) "" else "http://m.courses.example" + item.supplier!!.teacher_Img}") {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            // The listener gets the FollowModel for this card.
            btnFollow.onClick {
                listener.onMineFollowAdapterFollowClick(item)
            }
        }
    }

    interface onMineFollowAdapterListener {
        fun onMineFollowAdapterFollowClick(item: FollowModel)
    }
}
