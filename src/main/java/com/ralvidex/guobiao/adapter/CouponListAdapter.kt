/*
 * Binds a user's coupons into rows showing value, spending threshold and validity range, and marks
 * rows whose end time has passed. Every field comes from CouponModel strings parsed at bind time,
 * and the timestamps are seconds since the epoch.
 */
package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView

import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.InfoRowBinding
import com.ralvidex.guobiao.model.CouponModel

import java.text.SimpleDateFormat
import java.util.Date

class CouponListAdapter :
    BaseQuickAdapter<CouponModel, BaseDataBindingHolder<InfoRowBinding>>(R.layout.item_coupon) {
    /**
     * Formats both ends of the validity range as year-month-day.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun convert(holder: BaseDataBindingHolder<InfoRowBinding>, item: CouponModel) {
        holder.dataBinding?.apply {
            (rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                // Rows get 11dp on the left and 10dp on the right; only the first row gets 6dp
                // above and only the last 6dp below, so inner rows touch.
                setMargins(
                    11.dp,
                    if (holder.adapterPosition == 0) 6.dp else 0,
                    10.dp,
                    if (holder.adapterPosition == data.size - 1) 6.dp else 0
                )
            }.let {
                rootLayout.layoutParams = it
            }
            // Type "1" is a discount rate, any other type a fixed amount
            if (item.type == "1") {
                // The rate is type_money divided by ten, so "75" shows 7.5.
                setTitle("${item.type_money.toDouble() / 10}折")
            } else {
                item.type_money.toDouble().let {
                    // "30.0" becomes ￥30; "12.5" fails the whole-number test and shows the raw
                    // string ￥12.5.
                    setTitle(if (it == it.toInt().toDouble()) "￥${it.toInt()}" else "￥${item.type_money}")
                }
            }
            // Flags coupons whose end date has passed
            setChecked(System.currentTimeMillis() / 1000 > item.use_end_date.toLong())
            // A min_goods_amount that is not a number falls back to showing type_name.
            try {
                item.min_goods_amount.toDouble().let {
                    // Zero means the coupon applies with no minimum spend.
                    if (it == 0.0) {
                        setSubtitle("无门槛使用")
                    } else {
                        // Whole minimums lose the fraction, so "100.00" shows 100; others, like
                        // "99.9", show as stored.
                        setSubtitle("仅限满${if (it == it.toInt().toDouble()) it.toInt().toString() else item.min_goods_amount}使用")
                    }
                }
            } catch (e: NumberFormatException) {
                setSubtitle(item.type_name)
            }
            // Seconds are multiplied by 1000 because Date takes milliseconds.
            setValue("${context.getString(R.string.expire_date)} ${
                dateFormat.format(Date(item.use_start_date.toLong() * 1000))
            }~${
                dateFormat.format(Date(item.use_end_date.toLong() * 1000))
            }")
        }
    }
}
