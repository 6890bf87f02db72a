package com.pribevel.psapp

import android.app.AlertDialog.BUTTON_NEGATIVE
import android.app.AlertDialog.BUTTON_POSITIVE
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pribevel.psapp.databinding.FragmentMeituBinding
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.fragment.ShezhiFragment
import com.pribevel.psapp.ui.fragment.ZuopinFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun text(view: Any?) = (view as TextView).text.toString()

    private fun adCalls(name: String) = ShadowLog.getLogsForTag("ADControl").count { it.msg == name }

    @Test
    fun startShowsTitleMeituPageNavigationAndBanner() {
        val activity = startMain()
        assertEquals("PS修图", text(activity.binding.toolbarTitle))
        activity.meitu.binding.run {
            assertTrue(listOf(ivTupianHecheng, ivTupianMeihua, ivZuimeiZjz, ivKoutu).all { it.drawable != null })
            assertEquals(9, recycler.adapter!!.itemCount)
            val first = recycler.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("贴图", text(first.findViewById(R.id.tv_name)))
            assertTrue(first.findViewById<ImageView>(R.id.iv_icon).drawable != null)
        }
        val menu = activity.binding.navigation.menu
        assertEquals(listOf("美图", "作品", "设置"), (0..2).map { menu.getItem(it).title.toString() })
        assertEquals("广告位", text(activity.binding.ad.getChildAt(0)))
    }

    @Test
    fun navigationTurnsThePagerWithoutSwiping() {
        val activity = startMain()
        val pager = activity.binding.viewPager
        assertFalse(pager.isUserInputEnabled)
        activity.binding.navigation.selectedItemId = R.id.action_zuopin
        assertEquals(1, pager.currentItem)
        activity.binding.navigation.selectedItemId = R.id.action_shezhi
        idle()
        assertEquals(2, pager.currentItem)
        assertEquals("设置", text(((activity.fragments[2] as ShezhiFragment).binding.root as LinearLayout).getChildAt(0)))
        activity.binding.navigation.selectedItemId = R.id.action_meitu
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun zuopinPageShowsTheSavedWorksAsPictures() {
        val activity = startMain()
        val navigation = activity.binding.navigation
        navigation.selectedItemId = R.id.action_zuopin
        idle()
        val list = (activity.fragments[1] as ZuopinFragment).binding.recycler
        assertEquals(0, list.adapter!!.itemCount)
        navigation.selectedItemId = R.id.action_meitu
        listOf("a", "b").forEach { activity.meitu.psAlbumViewModel.save(picture(it, Color.RED).path!!, false) }
        navigation.selectedItemId = R.id.action_zuopin
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        waitFor { (0..1).all { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.iv_picture).drawable != null } }
    }

    @Test
    fun backAsksBeforeClosingAndAsksForCpContentOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        controller.pause().resume()
        assertEquals(1, adCalls("update"))
        repeat(2) { backs ->
            activity.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("退出提示", text(dialog.findViewById(androidx.appcompat.R.id.alertTitle)))
            assertEquals("是否退出应用？", text(dialog.findViewById(android.R.id.message)))
            assertEquals(listOf("是", "否"), listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE).map { text(dialog.getButton(it)) })
            dialog.getButton(if (backs == 0) BUTTON_NEGATIVE else BUTTON_POSITIVE).performClick()
            idle()
            assertEquals(backs == 1, activity.isFinishing)
        }
        assertEquals(1, adCalls("showCpContent"))
    }

    @Test
    fun bindingWithoutAViewNamesIt() {
        val error = runCatching { FragmentMeituBinding.bind(LinearLayout(context)) }.exceptionOrNull()
        assertTrue(error is NullPointerException && error.message!!.endsWith("id/iv_koutu"))
    }
}
