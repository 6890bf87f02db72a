// Stand-in for the maker's common library com.api.common, with the members this app calls.
package com.api.common.imageselector.module

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Picks pictures with the system's picker. */
class CommonImageSelector {
    /** Hands at most [maxNumber] pictures to [callback]; none when the pick is cancelled. */
    fun selectImage(fragment: Fragment, maxNumber: Int, callback: (List<Uri>) -> Unit) {
        val registry = fragment.requireActivity().activityResultRegistry
        lateinit var launcher: ActivityResultLauncher<String>
        val picked = { uris: List<Uri> ->
            launcher.unregister()
            callback(uris.take(maxNumber))
        }
        launcher = if (maxNumber > 1) {
            registry.register("image_selector", ActivityResultContracts.GetMultipleContents()) { picked(it) }
        } else {
            registry.register("image_selector", ActivityResultContracts.GetContent()) { picked(listOfNotNull(it)) }
        }
        launcher.launch("image/*")
    }
}
