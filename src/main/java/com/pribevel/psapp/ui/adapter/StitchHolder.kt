/*
 * Gives StitchAdapter a holder that exposes the view binding for each stitching item.
 */
package com.pribevel.psapp.ui.adapter

import android.view.View
import com.api.common.ui.ViewBindingHolder
import com.pribevel.psapp.databinding.ItemVerticalStitchingBinding

class StitchHolder(view: View) :
    ViewBindingHolder<ItemVerticalStitchingBinding>(view) {

}
