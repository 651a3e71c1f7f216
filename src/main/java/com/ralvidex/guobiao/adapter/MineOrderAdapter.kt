/*
 * Binds each MyCourseModel in a load-more list to an order row. The row shows goods_name, the
 * amount after a yuan sign, the payment time, a status label, a rounded thumbnail and a remaining
 * count. For each row it sets margins by position, picks the label text and colour from
 * pay_status, and loads the image through ImageUtils.toFullUrl.
 */
package com.ralvidex.guobiao.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.LabeledItemRowBinding
import com.ralvidex.guobiao.model.MyCourseModel
import com.ralvidex.guobiao.utils.ImageUtils
import java.text.SimpleDateFormat

class MineOrderAdapter: BaseQuickAdapter<MyCourseModel, BaseDataBindingHolder<LabeledItemRowBinding>>(R.layout.item_order), LoadMoreModule {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun convert(holder: BaseDataBindingHolder<LabeledItemRowBinding>, item: MyCourseModel) {
        holder.dataBinding?.apply {
            val layoutParams = rowLayout.layoutParams as RecyclerView.LayoutParams
            // The first row gets a 10dp top margin and the last row a 10dp bottom margin. Between
            // rows, 5dp bottom plus 5dp top gives a 10dp gap.
            layoutParams.setMargins(0, if(holder.adapterPosition == 0) 10.dp else 5.dp, 0, if(holder.adapterPosition == data.size -1) 10.dp else 5.dp)
            rowLayout.layoutParams = layoutParams

            value = item.goods_name
            detail = "￥${item.order_amount}"
            // pay_time is given in seconds
            subtitle = dateFormat.format(item.pay_time.toLong() * 1000)
            // Only pay_status "0" and "2" produce a label, each with its own text colour. Any
            // other value sets the label to an empty string.
            when(item.pay_status) {
                "0" -> {
                    label = context.getString(R.string.tobepaid)
                    labelText.setTextColor(Color.parseColor("#ff0000"))
                }
                "2" -> {
                    label = context.getString(R.string.onlyone)
                    labelText.setTextColor(Color.parseColor("#0B9CF7"))
                }
                else -> {
                    label = ""
                }
            }

            imageView.load(ImageUtils.toFullUrl(item.goods_img)) {
                crossfade(true)
                transformations(RoundedCornersTransformation(4.dp.toFloat(), 4.dp.toFloat(), 4.dp.toFloat(), 4.dp.toFloat()))
            }
            // Negative node values are clamped, so a node of -3 is shown the same as 0.
            title = context.getString(R.string.remaining, if(item.node < 0) 0 else item.node)
        }
    }
}
