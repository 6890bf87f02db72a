// Stand-in for the maker's common library com.api.common, with the members this app calls.
package com.api.common.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

/** A row holder whose [binding] is bound to its own view by the binding class it is typed with. */
open class ViewBindingHolder<VB : ViewBinding>(view: View) : BaseViewHolder(view) {
    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        type.getMethod("bind", View::class.java).invoke(null, itemView) as VB
    }
}
