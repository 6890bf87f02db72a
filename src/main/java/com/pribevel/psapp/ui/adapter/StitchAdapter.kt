/*
 * Shows each stitching image in the item_vertical_stitching layout, loading the string path or URL
 * with Glide into ivPicture.
 */
package com.pribevel.psapp.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribevel.psapp.R

class StitchAdapter :
    BaseQuickAdapter<String, StitchHolder>(R.layout.item_vertical_stitching) {

    override fun convert(holder: StitchHolder, item: String) {
        holder.binding.let {
            // Glide is bound to the adapter's context, and each bind reloads the image for the
            // recycled holder's view.
            Glide.with(context).load(item).into(it.ivPicture)
        }
    }
}
