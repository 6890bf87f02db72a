// Stand-in for the image-edit library's editor screen: it edits nothing. It shows the picture at
// file_path with one button, 保存, which writes it unedited to extra_output and returns RESULT_OK.
package com.xinlan.imageeditlibrary.editimage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File

open class EditImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = File(intent.getStringExtra("file_path")!!)
        val output = intent.getStringExtra("extra_output")!!
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                text = "保存"
                setOnClickListener {
                    input.copyTo(File(output), true)
                    setResult(RESULT_OK, Intent().putExtra("extra_output", output))
                    finish()
                }
            })
            addView(ImageView(context).apply { setImageURI(Uri.fromFile(input)) })
        })
    }
}
