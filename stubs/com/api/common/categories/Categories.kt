// Stand-in for the maker's common library com.api.common, with the members this app calls.
package com.api.common.categories

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/** The application's label. */
val Context.appName: String get() = applicationInfo.loadLabel(packageManager).toString()

/** The application's meta-data value for [key], or [default] when it has none. */
fun Context.metaData(key: String, default: String): String =
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        .metaData?.get(key)?.toString() ?: default

/** Starts [block] on the main thread, cancelled with this owner's lifecycle. */
fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(block = block)

fun String.toFile() = File(this)

/** Copies the content behind [uri] into [file]. */
fun copy(context: Context, uri: Uri, file: File) {
    context.contentResolver.openInputStream(uri)!!.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
}

/** Shows the up arrow in the action bar; the activity's up navigation closes it. */
fun AppCompatActivity.showBack() = supportActionBar?.setDisplayHomeAsUpEnabled(true)

fun Context.toast(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
