package com.pribevel.psapp.module

import android.content.Intent
import androidx.fragment.app.Fragment
import com.xinlan.imageeditlibrary.editimage.EditImageActivity

/**
 * Opens the image editor from [fragment], so that its result reaches the fragment's
 * onActivityResult under the given request code.
 */
class ImageEdit(private val fragment: Fragment) {

    @Suppress("DEPRECATION")
    fun startEditActivity(inPath: String, outPath: String, requestCode: Int, mode: ImageEditMode) {
        val intent = Intent(fragment.requireContext(), EditImageActivity::class.java).apply {
            putExtra("file_path", inPath)
            putExtra("extra_output", outPath)
            putExtra("mode", mode.mode)
        }
        fragment.startActivityForResult(intent, requestCode)
    }
}
