/*
 * Supplies the pages of a banner carousel, one image per SlideModel in the list given to the
 * constructor. onCreateHolder inflates the item layout for each new holder, and onBindView reuses
 * that holder to load the slide's ad_code into its ImageView.
 */
package com.ralvidex.guobiao.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ralvidex.guobiao.databinding.AbstractImageItemBinding
import com.ralvidex.guobiao.model.SlideModel
import com.youth.banner.adapter.BannerAdapter

class ImageBannerAdapter(datas: List<SlideModel>) : BannerAdapter<SlideModel, ImageBannerAdapter.ViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = AbstractImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindView(holder: ViewHolder, data: SlideModel, position: Int, size: Int) {
        // Coil loads the image asynchronously and fades it in; a new load on a recycled view
        // replaces that view's earlier request.
        holder.imageView.load(data.ad_code) {
            crossfade(true)
        }
    }

    inner class ViewHolder(binding: AbstractImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.iconView
    }

}
