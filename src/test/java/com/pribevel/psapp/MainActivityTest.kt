package com.pribevel.psapp

import android.app.AlertDialog.BUTTON_NEGATIVE
import android.app.AlertDialog.BUTTON_POSITIVE
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pribevel.psapp.databinding.FragmentMeituBinding
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.adapter.RecyclerViewAdapter
import com.pribevel.psapp.ui.fragment.ShezhiFragment
import com.pribevel.psapp.ui.fragment.ZuopinFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun adLogs(message: String) = ShadowLog.getLogsForTag("ADControl").count { it.msg == message }

    @Test
    fun startShowsTitleMeituPageNavigationAndBanner() {
        val activity = startMain()
        assertEquals("PS修图", activity.binding.toolbarTitle.text.toString())
        val meitu = activity.meitu.binding
        listOf(meitu.ivTupianHecheng, meitu.ivTupianMeihua, meitu.ivZuimeiZjz, meitu.ivKoutu).forEach { assertNotNull(it.drawable) }
        val tools = meitu.recycler.adapter!!
        assertEquals(9, tools.itemCount)
        val first = meitu.recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("贴图", first.findViewById<TextView>(R.id.tv_name).text.toString())
        assertNotNull(first.findViewById<android.widget.ImageView>(R.id.iv_icon).drawable)
        val menu = activity.binding.navigation.menu
        assertEquals(listOf("美图", "作品", "设置"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals("广告位", (activity.binding.ad.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun navigationTurnsThePagerWithoutSwiping() {
        val activity = startMain()
        val pager = activity.binding.viewPager
        assertFalse(pager.isUserInputEnabled)
        val navigation: BottomNavigationView = activity.binding.navigation
        navigation.selectedItemId = R.id.action_zuopin
        assertEquals(1, pager.currentItem)
        navigation.selectedItemId = R.id.action_shezhi
        idle()
        assertEquals(2, pager.currentItem)
        val shezhi = activity.fragments[2] as ShezhiFragment
        assertEquals("设置", ((shezhi.binding.root as LinearLayout).getChildAt(0) as TextView).text.toString())
        navigation.selectedItemId = R.id.action_meitu
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun zuopinPageShowsTheSavedWorksAsPictures() {
        val activity = startMain()
        val zuopin = activity.fragments[1] as ZuopinFragment
        activity.binding.navigation.selectedItemId = R.id.action_zuopin
        idle()
        assertEquals(0, zuopin.binding.recycler.adapter!!.itemCount)
        activity.binding.navigation.selectedItemId = R.id.action_meitu
        idle()
        listOf(picture("a", 0xFFFF0000.toInt()), picture("b", 0xFF00FF00.toInt()))
            .forEach { activity.meitu.psAlbumViewModel.save(it.path!!, false) }
        activity.binding.navigation.selectedItemId = R.id.action_zuopin
        idle()
        val list: RecyclerView = zuopin.binding.recycler
        assertEquals(2, (list.adapter as RecyclerViewAdapter).itemCount)
        waitFor {
            (0..1).all {
                list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<android.widget.ImageView>(R.id.iv_picture)?.drawable != null
            }
        }
    }

    @Test
    fun backAsksBeforeClosingAndAsksForCpContentOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(1, adLogs("update"))
        controller.pause().resume()
        assertEquals(1, adLogs("update"))

        activity.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("退出提示", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("是否退出应用？", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("是", dialog.getButton(BUTTON_POSITIVE).text.toString())
        dialog.getButton(BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("否", dialog.getButton(BUTTON_NEGATIVE).text.toString())
        dialog.getButton(BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(1, adLogs("showCpContent"))
    }

    @Test
    fun bindingWithoutAViewNamesIt() {
        val error = runCatching { FragmentMeituBinding.bind(LinearLayout(context)) }.exceptionOrNull()
        assertTrue(error is NullPointerException && error.message!!.endsWith("id/iv_koutu"))
    }
}
