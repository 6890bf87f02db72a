// Stand-in for the maker's common library com.api.common, with the members this app calls.
package com.api.common.util

object IdUtils {
    /** The same request code for the same key, within the 16 bits a fragment's request may use. */
    fun requestCode(key: String) = key.hashCode() and 0xffff
}
