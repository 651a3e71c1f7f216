/*
 * Keeps one on/off preference under the notify key, defaulting to on. initData loads it into the
 * switch, and every switch change writes it straight back. The listener and click handler are
 * attached in initBinding and detached in releaseBinding, and the back arrow closes the screen.
 */
package com.ralvidex.guobiao.activity.mine

import android.view.View
import android.widget.CompoundButton
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.AbstractSwitchItemBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.PreferenceUtils

class RecommendedActivity : BaseActivity<AbstractSwitchItemBinding>(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    private var enabled = true

    override fun getLayoutId(): Int {
        return R.layout.activity_recommended
    }

    override fun initBinding() {
        super.initBinding()
        binding.switchView.setOnCheckedChangeListener(this)
        binding.clickListener = this
    }

    override fun initData() {
        super.initData()
        binding.itemTitle = "个人信息管理"

        enabled = PreferenceUtils.get(this, AppConstants.isNotifyKey, true) as Boolean
        // If this changes the switch state it triggers onCheckedChanged, which simply stores the
        // same value again.
        binding.switchView.setChecked(enabled)
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.switchView.setOnCheckedChangeListener(null)
        binding.clickListener = null
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        PreferenceUtils.put(this, AppConstants.isNotifyKey, isChecked)
        enabled = isChecked
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ivBack) {
            onBackPressed()
        }
    }

}
