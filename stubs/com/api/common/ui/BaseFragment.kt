// Stand-in for the maker's common library com.api.common, with the members this app calls.
package com.api.common.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Base of the app's pages, typed by the binding of their layout. */
abstract class BaseFragment<VB : ViewBinding> : Fragment()
