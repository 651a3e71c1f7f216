/*
 * Binds each RechargeDetailModel to a two-text row showing the amount added and the time of the
 * change.
 */
package com.ralvidex.guobiao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.TwoTextBinding
import com.ralvidex.guobiao.model.RechargeDetailModel
import java.text.SimpleDateFormat

class RechargeDetailAdapter: BaseQuickAdapter<RechargeDetailModel, BaseDataBindingHolder<TwoTextBinding>>(R.layout.item_recharge_detail) {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun convert(holder: BaseDataBindingHolder<TwoTextBinding>, item: RechargeDetailModel) {
        holder.dataBinding?.apply {
            // A null field shows as empty text rather than "null". A user_money of 50 shows as
            // +￥50, and change_time is multiplied by 1000 from seconds before formatting.
            subtitle = if(item.user_money == null) "" else "+￥${item.user_money}"
            // change_time is given in seconds
            title = if(item.change_time == null) "" else dateFormat.format(item.change_time!!.toLong() * 1000)
        }
    }
}
