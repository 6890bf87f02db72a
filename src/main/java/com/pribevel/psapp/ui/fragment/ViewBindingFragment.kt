package com.pribevel.psapp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.api.common.ui.BaseFragment
import com.pribevel.psapp.di.AppComponent
import com.pribevel.psapp.util.inflateBinding

/**
 * Inflates the binding that the page is typed with; its injected fields are filled on attach.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseFragment<VB>() {

    lateinit var binding: VB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(this, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}
}
