/*
 * Shows TeacherModel cards with a round avatar, follower count, supplier name and a followed state
 * taken from myFollowIdList. Follow taps pass the item to the listener. The adapter never changes
 * myFollowIdList itself, so the caller must replace the list and refresh the adapter for the
 * checked state to change.
 */
package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.jalsalin.ktx.context.dp
import com.jalsalin.ktx.ui.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.CardItemBinding
import com.ralvidex.guobiao.model.TeacherModel

class HomeTeacherAdapter(val listener: onHomeTeacherAdapterListener) :
    BaseQuickAdapter<TeacherModel, BaseDataBindingHolder<CardItemBinding>>(R.layout.item_home_teacher) {

    /**
     * 自己关注的 老师id 列表
     */
    var myFollowIdList: List<String> = listOf()

    interface onHomeTeacherAdapterListener {
        fun onHomeTeacherAdapterListenerFollowClick(item: TeacherModel)
    }

    override fun convert(holder: BaseDataBindingHolder<CardItemBinding>, item: TeacherModel) {
        val binding = holder.dataBinding
        binding?.apply {
            val params = cardView.layoutParams as RecyclerView.LayoutParams
            // The first card gets a 16dp start margin, the last gets a 16dp end margin, and every
            // other side gets 5dp. With a single teacher, position 0 is both first and last, so it
            // gets 16dp on both sides.
            params.setMargins(
                if (holder.adapterPosition == 0) 16.dp else 5.dp, 0,
                if (holder.adapterPosition == data.size - 1) 16.dp else 5.dp, 0
            )
            cardView.layoutParams = params
            iconView.load("http://m.learning.example" + item.teacher_Img) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            // The follower count comes first, so a guangzhu of 12 shows as "12关注".
            title = "${item.guangzhu}关注"
            subtitle = item.supplier_name
            checked = myFollowIdList.contains(item.supplier_id)

            // The click only reports the item, and the checked state stays as it is until the list
            // and adapter are updated.
            labelView.onClick {
                listener.onHomeTeacherAdapterListenerFollowClick(item)
            }
        }
    }
}
