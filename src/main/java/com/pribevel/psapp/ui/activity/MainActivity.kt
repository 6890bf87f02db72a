/*
 * Hosts three tab fragments in a ViewPager2 that only the bottom navigation can switch, with
 * swiping turned off. The adapter reads its page count and pages from the activity's fragments
 * list. On resume, ad data is refreshed when at least three minutes have passed since the last
 * refresh. A back press opens an exit confirmation instead of closing at once, and the first back
 * press also calls showCpContent.
 */
package com.pribevel.psapp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.api.common.categories.appName
import com.api.common.categories.metaData
import com.api.common.ui.BaseFragment
import com.api.common.util.Weak
import com.pribevel.psapp.R
import com.pribevel.psapp.databinding.ActivityMainBinding
import com.pribevel.psapp.ui.dialog.DialogTextViewBuilder
import com.pribevel.psapp.ui.fragment.MeituFragment
import com.pribevel.psapp.ui.fragment.ShezhiFragment
import com.pribevel.psapp.ui.fragment.ZuopinFragment
import com.yingyongduoduo.ad.ADControl
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页
 */
@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * List order sets the page positions 0, 1 and 2 that the navigation handler selects. All three
     * fragments are created together with the activity.
     */
    val fragments: MutableList<BaseFragment<out ViewBinding>> =
        mutableListOf(MeituFragment(), ZuopinFragment(), ShezhiFragment())

    override fun bannerLayout() = binding.ad

    val pagerAdapter: MainPagerAdapter by lazy { MainPagerAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle(appName)
        // With user input off, pages change only through the navigation listener below.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        binding.navigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.action_meitu -> {
                    // Passing false jumps to the page without a smooth-scroll animation.
                    binding.viewPager.setCurrentItem(0, false)
                }

                R.id.action_zuopin -> {
                    binding.viewPager.setCurrentItem(1, false)
                }

                R.id.action_shezhi -> {
                    binding.viewPager.setCurrentItem(2, false)
                }

                else -> binding.viewPager.setCurrentItem(0, false)
            }
            // Returning true makes the navigation show the tapped item as selected.
            true
        }

    }

    class MainPagerAdapter(fragmentActivity: MainActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * When get() yields null, the count becomes 0 and every page is a blank Fragment.
         */
        val activity = Weak(fragmentActivity)
        override fun getItemCount(): Int {
            return activity.get()?.fragments?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            // A missing activity or an out-of-range position returns an empty Fragment rather than
            // throwing.
            return activity.get()?.fragments?.getOrNull(position) ?: Fragment()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }
    /**
     * Starting at 0 means the first onResume always passes the three-minute check. For example, a
     * resume two minutes after a refresh is skipped.
     */
    private  var updateTime:Long=0

    override fun onResume() {
        super.onResume()

        // refresh ad data at most once every three minutes
        if (System.currentTimeMillis() - updateTime >= 3 * 60 * 1000) {
            updateTime = System.currentTimeMillis()
            ADControl.update(this)
        }
    }

    /**
     * Lets showCpContent run only on the first back press of this activity instance.
     */
    var isFirstFinish = true
    override fun onBackPressed() {
        DialogTextViewBuilder.Builder(
            this, "退出提示", "是否退出应用？", "是"
        ).twoButton("否").listener(object : DialogTextViewBuilder.ListenerRealize() {
            override fun oneClick() {
                super.oneClick()
                // Only the dialog's first button ("是") closes the activity.
                finish()
            }
        }).build(false)
        metaData("UMENG_CHANNEL","huawei")


        if (isFirstFinish) {
            isFirstFinish = false
            adControl.showCpContent(this)
        }
    }

}
