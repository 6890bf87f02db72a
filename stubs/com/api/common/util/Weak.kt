// Stand-in for the maker's common library com.api.common, with the members this app calls.
package com.api.common.util

import java.lang.ref.WeakReference

/** A weak reference that lets its referent be collected. */
class Weak<T>(referent: T) {
    private val reference = WeakReference(referent)
    fun get(): T? = reference.get()
}
