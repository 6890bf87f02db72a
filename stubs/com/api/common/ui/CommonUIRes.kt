// Stand-in for the maker's common library com.api.common, with the members this app calls.
package com.api.common.ui

import com.api.common.R

/** Icons of the editing tools (plain placeholder shapes). */
object CommonUIRes {
    val ic_tietu = R.drawable.ic_tietu
    val ic_lvjing = R.drawable.ic_lvjing
    val ic_caijian = R.drawable.ic_caijian
    val ic_zimu = R.drawable.ic_zimu
    val ic_mopi = R.drawable.ic_mopi
    val ic_meiyan = R.drawable.ic_meiyan
    val ic_xuanzhuan = R.drawable.ic_xuanzhuan
    val ic_mashaike = R.drawable.ic_mashaike
    val ic_zjz = R.drawable.ic_zjz
}
