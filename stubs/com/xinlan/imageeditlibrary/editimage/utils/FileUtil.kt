// Stand-in for the image-edit library's FileUtil, with the one member this app calls.
package com.xinlan.imageeditlibrary.editimage.utils

import android.content.Context
import android.media.MediaScannerConnection

object FileUtil {
    /** Tells the media store about the picture at [path], so that albums show it. */
    @JvmStatic
    fun ablumUpdate(context: Context, path: String) =
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
}
