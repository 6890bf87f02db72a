package com.pribevel.psapp

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import com.api.common.koutu.KoutuActivity
import com.api.common.util.IdUtils
import com.api.common.zjz.module.ZjzActivity
import com.pribevel.psapp.module.ImageEditMode
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.activity.StitchActivity
import com.pribevel.psapp.ui.fragment.MeituFragment
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeituFragmentTest {

    private fun tool(activity: MainActivity, position: Int) =
        activity.meitu.adapter.getOnItemChildClickListener()!!.onItemChildClick(activity.meitu.adapter, View(context), position)

    @Test
    fun toolEditsThePickedPictureAndSavesTheWork() {
        val activity = startMain()
        activity.meitu.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val source = picture("red", Color.RED)
        pick(activity, source)
        val edit = started(activity)
        assertEquals(EditImageActivity::class.java.name, edit.component!!.className)
        val temp = File(context.filesDir, "ps/temp.jpg")
        assertEquals(temp.path, edit.getStringExtra("file_path"))
        assertArrayEquals(File(source.path!!).readBytes(), temp.readBytes())
        val output = edit.getStringExtra("extra_output")!!
        assertTrue(output, Regex("${temp.parent}/ps\\d+\\.jpg").matches(output))
        assertEquals(ImageEditMode.MODE_STICKERS.mode, edit.getIntExtra("mode", -1))
        saveInStandIn(activity, edit)
        assertEquals(listOf(output to 0), works())

        activity.meitu.binding.ivTupianMeihua.performClick()
        pick(activity, source)
        assertEquals(ImageEditMode.MODE_NONE.mode, started(activity).getIntExtra("mode", -1))
    }

    @Test
    fun cancelledPickClickOutsideToolsAndOtherResultsDoNothing() {
        val activity = startMain()
        tool(activity, 1)
        pick(activity)
        tool(activity, 9)
        idle()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        val code = IdUtils.requestCode(MeituFragment.request_code_ps_meitufragment_image_selector)
        val data = Intent().putExtra("extra_output", "/x.jpg")
        activity.meitu.onActivityResult(code + 1, RESULT_OK, data)
        activity.meitu.onActivityResult(code, RESULT_CANCELED, data)
        assertEquals(emptyList<Any>(), works())
    }

    @Test
    fun zjzEntryAndToolOpenTheIdPhotoScreen() {
        val activity = startMain()
        activity.meitu.binding.ivZuimeiZjz.performClick()
        tool(activity, 8)
        repeat(2) { assertEquals(ZjzActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className) }
    }

    @Test
    fun koutuCutsOutThePickedPictureAndSavesTheWork() {
        val activity = startMain()
        val source = picture("green", Color.GREEN)
        activity.meitu.binding.ivKoutu.performClick()
        pick(activity, source)
        val cut = started(activity)
        assertEquals(KoutuActivity::class.java.name, cut.component!!.className)
        assertArrayEquals(File(source.path!!).readBytes(), File(cut.getStringExtra("file_path")!!).readBytes())
        saveInStandIn(activity, cut)
        assertEquals(listOf(cut.getStringExtra("extra_output") to 1), works())

        activity.meitu.binding.ivKoutu.performClick()
        pick(activity, source)
        shadowOf(activity).receiveResult(started(activity), RESULT_CANCELED, null)
        assertEquals(1, works().size)
    }

    @Test
    fun stitchDrawsThePicturesIntoOneLongPngAndSavesTheWork() {
        val activity = startMain()
        val colors = listOf(Color.RED, Color.GREEN, Color.BLUE)
        activity.meitu.binding.ivTupianHecheng.performClick()
        pick(activity, *colors.map { picture("c$it", it) }.toTypedArray())
        val request = started(activity)
        val stitch = Robolectric.buildActivity(StitchActivity::class.java, request).setup().get()
        assertEquals("图片合成", stitch.binding.toolbarTitle.text.toString())
        assertEquals(3, stitch.binding.recyclerview.adapter!!.itemCount)
        stitch.binding.tvTitleRight.performClick()
        waitFor { stitch.isFinishing }
        assertEquals("已保存到系统相册", ShadowToast.getTextOfLatestToast())
        val output = request.getStringExtra("extra_output")!!
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(output))
        val png = BitmapFactory.decodeFile(output)
        colors.forEachIndexed { i, color -> assertEquals(color, png.getPixel(png.width / 2, png.height * (2 * i + 1) / 6)) }
        assertEquals(request.getStringExtra("file_path"), shadowOf(stitch).resultIntent.getStringExtra("file_path"))
        shadowOf(activity).receiveResult(request, shadowOf(stitch).resultCode, shadowOf(stitch).resultIntent)
        idle()
        assertEquals(listOf(output to 1), works())
    }

    @Test
    fun stitchWithoutAnExtraFinishesAndItsBackArrowClosesIt() {
        fun start(missing: String) = Robolectric.buildActivity(StitchActivity::class.java,
            Intent(context, StitchActivity::class.java).putExtra("file_path", "in").putExtra("extra_output", "out")
                .putStringArrayListExtra("extra_inpath_list", arrayListOf()).apply { removeExtra(missing) }).setup().get()
        listOf("file_path", "extra_output", "extra_inpath_list").forEach { assertTrue(it, start(it).isFinishing) }
        val stitch = start("")
        assertTrue(!stitch.isFinishing && shadowOf(stitch).clickMenuItem(android.R.id.home) && stitch.isFinishing)
    }
}
