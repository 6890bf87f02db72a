// Stand-in for the ad SDK: it shows no ads. Its banner is a plain placeholder, and its other calls
// only log that they were made.
package com.yingyongduoduo.ad

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

class ADControl {
    fun addBanner(activity: Activity, layout: ViewGroup) = layout.addView(TextView(activity).apply {
        text = "广告位"
        gravity = Gravity.CENTER
        setPadding(0, 12, 0, 12)
        setBackgroundColor(Color.LTGRAY)
    })

    fun showCpContent(activity: Activity) = Log.i(TAG, "showCpContent")

    companion object {
        const val TAG = "ADControl"

        fun update(context: Context) = Log.i(TAG, "update")
    }
}
