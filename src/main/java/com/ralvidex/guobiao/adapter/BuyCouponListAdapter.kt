/*
 * Binds coupon rows for a purchase screen and marks the row equal to selected as checked. convert
 * sets spacing by position, builds the value text from type and type_money, and prints the
 * validity range from two timestamps in seconds. Callers change selected and must rebind rows to
 * refresh the check.
 */
package com.ralvidex.guobiao.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.ItemBuyCouponBinding
import com.ralvidex.guobiao.model.CouponModel

import java.text.SimpleDateFormat
import java.util.Date
import com.jalsalin.ktx.context.dp

class BuyCouponListAdapter :
    BaseQuickAdapter<CouponModel, BaseDataBindingHolder<ItemBuyCouponBinding>>(R.layout.item_buy_coupon) {
    /**
     * Compared with == against each item in convert; null leaves every row unchecked.
     */
    var selected: CouponModel? = null
    var dateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun convert(holder: BaseDataBindingHolder<ItemBuyCouponBinding>, item: CouponModel) {
        holder.dataBinding?.apply {
            (rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                // The first row gets 10dp on top and the others 5dp; the last row gets 5dp below
                // and the others 10dp, so neighbouring rows sit 15dp apart.
                setMargins(0,
                    if (holder.adapterPosition == 0) 10.dp else 5.dp,
                    0,
                    if (holder.adapterPosition == data.size - 1) 5.dp else 10.dp
                )
            }.let {
                rootLayout.layoutParams = it
            }
            // Type "1" is a discount rate, any other type a fixed amount
            if (item.type == "1") {
                // The rate is type_money divided by ten, so "85" shows 8.5.
                setFirstText("${item.type_money.toDouble() / 10}折")
            } else {
                item.type_money.toDouble().let {
                    // Whole amounts drop the fraction, so "20.00" shows ￥20, while "19.5" fails
                    // the whole-number test and shows the raw string ￥19.5.
                    setFirstText(if (it == it.toInt().toDouble()) "￥${it.toInt()}" else "￥${item.type_money}")
                }
            }
            setSecondText(item.type_name)
            // Start and end dates are Unix seconds, multiplied by 1000 for the milliseconds Date
            // expects.
            setThirdText("${context.getString(com.ralvidex.guobiao.R.string.expire_date)} ${
                dateFormat.format(Date(item.use_start_date.toLong() * 1000))
            }~${
                dateFormat.format(Date(item.use_end_date.toLong() * 1000))
            }")
            setChecked(selected == item)
        }
    }
}
