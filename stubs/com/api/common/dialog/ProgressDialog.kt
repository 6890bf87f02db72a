// Stand-in for the maker's common library com.api.common, with the members this app calls.
package com.api.common.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A dialog that shows a message while work runs, until [dismiss]. */
class ProgressDialog(private val context: Context) {
    private var dialog: AlertDialog? = null

    fun show(text: String) {
        dialog = AlertDialog.Builder(context).setMessage(text).setCancelable(false).show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
