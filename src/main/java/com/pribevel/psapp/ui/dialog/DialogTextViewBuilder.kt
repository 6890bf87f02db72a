package com.pribevel.psapp.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A dialog of a title, a message and one or two buttons.
 */
class DialogTextViewBuilder {

    class Builder(
        private val context: Context,
        private val title: String,
        private val message: String,
        private val oneText: String
    ) {
        private var twoText: String? = null
        private var listener: ListenerRealize? = null

        fun twoButton(text: String) = apply { twoText = text }

        fun listener(listener: ListenerRealize) = apply { this.listener = listener }

        /** Shows the dialog; a button click closes it after telling the listener. */
        fun build(cancelable: Boolean): AlertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(oneText) { _, _ -> listener?.oneClick() }
            .apply { twoText?.let { setNegativeButton(it) { _, _ -> listener?.twoClick() } } }
            .show()
    }

    open class ListenerRealize {
        open fun oneClick() {}

        open fun twoClick() {}
    }
}
