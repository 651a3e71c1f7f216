/*
 * Shows a single labeled row for telephone service contact. Tapping it starts a call through the
 * application context's callPhone helper and shows a short calling toast, and the back arrow
 * closes the screen. The click handler is set in initBinding and cleared in releaseBinding.
 */
package com.ralvidex.guobiao.activity.mine

import android.view.View
import com.jalsalin.ktx.context.appContext
import com.jalsalin.ktx.context.callPhone
import com.jalsalin.ktx.context.toastShort
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.LabelRowBinding

class ServiceActivity : BaseActivity<LabelRowBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_service
    }

    override fun initBinding() {
        super.initBinding()
        binding.clickListener = this
    }

    override fun initData() {
        super.initData()
        binding.title = getString(R.string.service_tele)
        binding.subtitle = ""
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvLabel -> {
                // The toast follows the call request immediately, without waiting on any result
                // from it.
                appContext.callPhone("")
                toastShort(R.string.calling)
            }
        }
    }

}
