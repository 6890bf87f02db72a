package com.pribevel.psapp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.pribevel.psapp.R
import com.pribevel.psapp.di.AppComponent
import com.pribevel.psapp.util.inflateBinding
import com.yingyongduoduo.ad.ADControl

/**
 * Inflates the binding that the subclass is typed with and fills its injected fields before
 * initView. A layout's toolbar is the action bar; its toolbarTitle shows the title.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    val adControl = ADControl()

    val context: Context get() = this

    /** Where the ad banner goes; null for none. */
    open fun bannerLayout(): ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.inject(this)
        binding = inflateBinding(this, layoutInflater, null)
        setContentView(binding.root)
        findViewById<Toolbar>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        initView(savedInstanceState)
        bannerLayout()?.let { adControl.addBanner(this, it) }
    }

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        findViewById<TextView>(R.id.toolbarTitle)?.text = title
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
