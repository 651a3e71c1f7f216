/*
 * A nested adapter that shows a category's goods in one of two layouts, chosen by each item's
 * type. Type 0 uses item_home_class_sub1 with a GoodsCardBinding, and type 1 uses
 * item_home_class_sub2 with a GoodsListBinding. The binding is attached once, when a holder is
 * created, and convert fetches it back by its type. Both branches fill the same fields: click
 * count, an image from a fixed host joined with goods_img, the goods name and a price string.
 */
package com.ralvidex.guobiao.adapter

import androidx.databinding.DataBindingUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.jalsalin.ktx.context.dp
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.GoodsCardBinding
import com.ralvidex.guobiao.databinding.GoodsListBinding
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import java.text.DecimalFormat

class HomeClassSubAdapter : BaseMultiItemQuickAdapter<CoursesCollectionGoodsModel, BaseViewHolder>() {

    private val decimalFormat = DecimalFormat("0.00")

    init {
        // These keys must match the type values that HomeClassAdapter writes into each item: 0 for
        // goods and 1 for collection entries.
        addItemType(0, R.layout.item_home_class_sub1)
        addItemType(1, R.layout.item_home_class_sub2)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {

        // attach the data binding of the item layout to the view
        when(viewType) {
            // Binding here, once per created holder, is what makes getBinding in convert return
            // non-null. A view type other than 0 or 1 gets no binding, so convert binds nothing
            // for it.
            0 -> DataBindingUtil.bind<GoodsCardBinding>(viewHolder.itemView)

            1 -> DataBindingUtil.bind<GoodsListBinding>(viewHolder.itemView)
        }

    }

    override fun convert(holder: BaseViewHolder, item: CoursesCollectionGoodsModel) {
        // The holder's view type equals the item's type, following the mapping registered in init.
        when(holder.itemViewType) {
            0 -> {
                val binding = holder.getBinding<GoodsCardBinding>()
                binding?.apply {
                    clickCount = item.click_count
                    imageView.load("http://m.learning.example" + item.goods_img) {
                        crossfade(true)
                        transformations(
                            RoundedCornersTransformation(
                                4.dp.toFloat(), 4.dp.toFloat(),
                                4.dp.toFloat(), 4.dp.toFloat()
                            )
                        )
                    }
                    goodsName = item.goods_name
                    // A space follows the yen sign, so a shop_price of "12.50" shows as "¥ 12.50".
                    price = "¥ ${item.shop_price}"
                }
            }

            1 -> {
                val binding = holder.getBinding<GoodsListBinding>()
                binding?.apply {
                    // The fields match the type 0 branch, and only the layout and binding class
                    // differ.
                    clickCount = item.click_count
                    imageView.load("http://m.learning.example" + item.goods_img) {
                        crossfade(true)
                        transformations(
                            RoundedCornersTransformation(
                                4.dp.toFloat(), 4.dp.toFloat(),
                                4.dp.toFloat(), 4.dp.toFloat()
                            )
                        )
                    }
                    goodsName = item.goods_name
                    price = "¥ ${item.shop_price}"
                }
            }
        }
    }


}
