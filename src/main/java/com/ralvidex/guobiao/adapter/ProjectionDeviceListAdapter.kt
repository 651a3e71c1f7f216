/*
 * Shows each DeviceInfo as a text-only row by binding the device's name to the row's text
 * variable; nothing else is set per row.
 */
package com.ralvidex.guobiao.adapter

import com.pelnemex.dlnasender.api.bean.DeviceInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.TextOnlyBinding

class ProjectionDeviceListAdapter: BaseQuickAdapter<DeviceInfo, BaseDataBindingHolder<TextOnlyBinding>>(R.layout.item_projection_device) {
    override fun convert(holder: BaseDataBindingHolder<TextOnlyBinding>, item: DeviceInfo) {
        holder.dataBinding?.apply {
            text = item.name
        }
    }
}
