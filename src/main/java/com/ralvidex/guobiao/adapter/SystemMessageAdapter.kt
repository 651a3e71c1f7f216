/*
 * Lists system messages with load-more paging and binds each message text along with its send
 * time, formatted as year-month-day hour:minute.
 */
package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.SystemMessageItemBinding
import com.ralvidex.guobiao.model.SystemMessageModel
import java.text.SimpleDateFormat

class SystemMessageAdapter : BaseQuickAdapter<SystemMessageModel, BaseDataBindingHolder<SystemMessageItemBinding>>(R
    .layout.item_system_message),
    LoadMoreModule {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun convert(
        holder: BaseDataBindingHolder<SystemMessageItemBinding>,
        item: SystemMessageModel
    ) {
        holder.dataBinding?.apply {
            (container.layoutParams as RecyclerView.LayoutParams).setMargins(
                0,
                if (holder.adapterPosition == 0) 20.dp else 0,
                0,
                20.dp
            )
            container.layoutParams = container.layoutParams
            // sent_time is in seconds, while format takes milliseconds, so 90 becomes 90000 ms.
            sentTime = dateFormat.format(item.sent_time.toLong() * 1000)
            message = item.message
        }
    }

}
