/*
 * Binds each RechargeModel into a status card, marking the item equal to the adapter's selected
 * field and showing filed_Value as a subtitle only when it is neither empty nor "0".
 */
package com.ralvidex.guobiao.adapter

import android.view.Gravity
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.StatusCardBinding
import com.ralvidex.guobiao.model.RechargeModel

class RechargeListAdapter :
    BaseQuickAdapter<RechargeModel, BaseDataBindingHolder<StatusCardBinding>>(R.layout.item_recharge_amount) {
    /**
     * Each item is compared to this with == in convert, so after it changes, the affected rows
     * must be rebound before the highlight moves.
     */
    var selected: RechargeModel? = null

    override fun convert(holder: BaseDataBindingHolder<StatusCardBinding>, item: RechargeModel) {
        holder.dataBinding?.apply {
            // The left side is the binding's selected variable, and the qualified this reaches the
            // adapter's field.
            selected = this@RechargeListAdapter.selected == item
            title = item.field_Names
            subtitle = if (item.filed_Value.isNotEmpty() && item.filed_Value != "0") {
                item.filed_Value
            } else {
                null
            }

            val lp = container.layoutParams as FrameLayout.LayoutParams
            // This uses the same test as the subtitle: "20" gives a subtitle and bottom gravity,
            // while "" or "0" gives no subtitle and a vertically centred title.
            lp.gravity = if (item.filed_Value.isNotEmpty() && item.filed_Value != "0") {
                Gravity.BOTTOM
            } else {
                Gravity.CENTER_VERTICAL
            }

            // The params object is changed in place; the comparison result is not used.
            container.layoutParams == lp
        }
    }
}
