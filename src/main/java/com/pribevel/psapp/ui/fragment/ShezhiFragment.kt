package com.pribevel.psapp.ui.fragment

import com.pribevel.psapp.databinding.FragmentShezhiBinding

/**
 * 设置: a plain page with its title.
 */
class ShezhiFragment : ViewBindingFragment<FragmentShezhiBinding>()
