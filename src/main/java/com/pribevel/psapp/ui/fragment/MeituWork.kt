package com.pribevel.psapp.ui.fragment

import android.content.Intent
import android.net.Uri
import com.api.common.await
import com.api.common.categories.copy
import com.api.common.koutu.KoutuActivity
import java.io.File

/** One tool of the 美图 grid. */
data class MainTool(val icon: Int, val name: String, val action: () -> Unit)

/** Saves the picture at the result's extra_output as a work. */
fun saveToDBWork(data: Intent, cut: Boolean, fragment: MeituFragment) {
    val path = data.getStringExtra("extra_output") ?: return
    fragment.psAlbumViewModel.save(path, cut)
}

/** Copies the first picked picture into the ps folder and opens the cut-out screen with it. */
suspend fun koutuWork(fragment: MeituFragment, uris: List<Uri>) {
    val uri = uris.firstOrNull() ?: return
    val context = fragment.requireContext()
    val dir = File(context.filesDir, "ps").apply { mkdirs() }
    val input = File(dir, "koutu.jpg")
    await { copy(context, uri, input) }
    fragment.koutuLauncher.launch(Intent(context, KoutuActivity::class.java).apply {
        putExtra("file_path", input.absolutePath)
        putExtra("extra_output", File(dir, "ps" + System.currentTimeMillis() + ".png").absolutePath)
    })
}
