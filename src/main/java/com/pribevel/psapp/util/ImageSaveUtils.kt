package com.pribevel.psapp.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pribevel.psapp.ui.adapter.RecyclerViewAdapter

object ImageSaveUtils {

    /**
     * Draws every row of the adapter, not only those on screen, one under another into one bitmap.
     * Rows load their pictures synchronously: call it off the main thread.
     */
    fun getVerticalRecyclerView(activity: Activity, recyclerView: RecyclerView): Bitmap? {
        val adapter = recyclerView.adapter as? RecyclerViewAdapter ?: return null
        val width = recyclerView.width
        val rows = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position))
            adapter.onBindViewSync(holder, position)
            holder.itemView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                layout(0, 0, measuredWidth, measuredHeight)
            }
        }
        val height = rows.sumOf { it.measuredHeight }
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(activity.getColor(android.R.color.white))
        rows.forEach {
            it.draw(canvas)
            canvas.translate(0f, it.measuredHeight.toFloat())
        }
        return bitmap
    }
}
