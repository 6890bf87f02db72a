// Stand-in for the maker's ID-photo module (com.api.common.zjz): making ID photos is no served
// package, so its screen only says what it stands for.
package com.api.common.zjz.module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class Zjz(private val context: Context) {
    fun startZjzActivity() = context.startActivity(Intent(context, ZjzActivity::class.java))
}

class ZjzActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(40, 40, 40, 40)
            addView(TextView(context).apply { text = "最美证件照"; textSize = 22f })
            addView(TextView(context).apply { text = "证件照制作模块的替身页面：此处不制作证件照。" })
        })
    }
}
