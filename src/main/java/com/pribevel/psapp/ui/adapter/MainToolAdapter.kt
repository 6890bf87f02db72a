package com.pribevel.psapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribevel.psapp.R
import com.pribevel.psapp.ui.fragment.MainTool

/**
 * The 美图 tool grid: icon and name in each ll_root row.
 */
class MainToolAdapter : BaseQuickAdapter<MainTool, BaseViewHolder>(R.layout.item_main_tool) {

    override fun convert(holder: BaseViewHolder, item: MainTool) {
        holder.setImageResource(R.id.iv_icon, item.icon)
            .setText(R.id.tv_name, item.name)
    }
}
