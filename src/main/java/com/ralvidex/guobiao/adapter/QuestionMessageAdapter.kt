/*
 * Binds each QuestionMessageModel in a load-more list to a row showing the time, goods_name and
 * content. Each text is a string resource followed by the model field.
 */
package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.LinearTextBinding
import com.ralvidex.guobiao.model.QuestionMessageModel
import java.text.SimpleDateFormat

class QuestionMessageAdapter : BaseQuickAdapter<QuestionMessageModel, BaseDataBindingHolder<LinearTextBinding>>(R.layout.item_question_message), LoadMoreModule {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun convert(holder: BaseDataBindingHolder<LinearTextBinding>, item: QuestionMessageModel) {
        holder.dataBinding?.apply {
            val layoutParams = container.layoutParams as RecyclerView.LayoutParams
            // Every row gets a 20dp bottom margin, and only the first row also gets a 20dp top
            // margin, so gaps between rows stay at 20dp.
            layoutParams.setMargins(
                0,
                if(holder.adapterPosition == 0) 20.dp else 0,
                0,
                20.dp
            )
            container.layoutParams = layoutParams

            // add_time is given in seconds
            subtitle = dateFormat.format(
                item.add_time.toLong() * 1000)
            // The resource text is joined straight to the value with no separator.
            hint = context.getString(R.string.dialog_hint) + item.goods_name
            title = context.getString(R.string.title) + item.content
        }
    }
}
