/*
 * Binds ClassifyModel entries into item_classify, showing each category's name and icon. An entry
 * whose cat_id is "0" shows a bundled drawable instead of a remote image.
 */
package com.ralvidex.guobiao.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.ClassifyItemBinding
import com.ralvidex.guobiao.model.ClassifyModel
import com.ralvidex.guobiao.utils.ImageUtils

class HomeClassifyAdapter : BaseQuickAdapter<ClassifyModel, BaseDataBindingHolder<ClassifyItemBinding>>(R.layout.item_classify) {

    override fun convert(holder: BaseDataBindingHolder<ClassifyItemBinding>, item: ClassifyModel) {
        val binding = holder.dataBinding
        binding?.apply {
            catName = item.cat_name
            // cat_id is compared as text, so only the exact string "0" picks the local
            // classify_all drawable. Any other id loads type_img through ImageUtils.toFullUrl.
            if (item.cat_id == "0") {
                imageView.setImageResource(R.drawable.classify_all)
            } else {
                // This load sets no crossfade and no corner transformation.
                imageView.load(ImageUtils.toFullUrl(item.type_img))
            }

        }
    }
}
