/*
 * Runs the VIP purchase screen. On start it shows the purchase entry and fetches the VIP price.
 * Tapping the price row opens a bottom dialog once the user is logged in; its radio group sets
 * payMethod and its pay button runs the WeChat or Alipay flow. Each flow creates an order,
 * registers it with bindRecharge, and hands off to the payment SDK only when that returns 100.
 * Every path, and both broadcast actions the receiver listens for, end in refreshVipStatus, which
 * resets the view state and reloads the price.
 */
package com.ralvidex.guobiao.activity.vip

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.RadioFilterBinding
import com.ralvidex.guobiao.databinding.ToggleBarBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.PayHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import com.ralvidex.guobiao.wxapi.WXPayEntryActivity
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.context.color

class VipActivity : BaseActivity<ToggleBarBinding>(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    private lateinit var popWindowBinding: RadioFilterBinding

    /**
     * Built on the first showPayDialog call and reused after that, so it stays null until the
     * price row is first tapped.
     */
    private var popupDialog: Dialog? = null

    /**
     * 支付方式, 1 微信支付, 2 支付宝支付
     */
    private var payMethod = 1

    /**
     * Filled in by loadVipCost. It stays 0.0 while the request is pending or if it failed, so the
     * dialog would then show and send "0.00".
     */
    private var vipPrice = 0.0
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }
    /**
     * Two fixed decimals, so 29.9 becomes "29.90". The same string is shown in the dialog and sent
     * as the payment amount.
     */
    private val decimalFormat: DecimalFormat by lazy { DecimalFormat("0.00") }
    /**
     * Held lazily as one instance so that releaseBinding unregisters the same object initBinding
     * registered.
     */
    private val broadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                refreshVipStatus()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun initBinding() {
        super.initBinding()
        binding.clickListener = this
        //自定义的广播用户信息改变
        //自定于vip支付成功
        val filter = IntentFilter().apply {
            addAction(AppConstants.userInfoChangeAction)
            addAction(AppConstants.vipPaySuccessAction)
        }
        // Must stay paired with unregisterReceiver in releaseBinding, or the receiver outlives the
        // activity.
        registerReceiver(broadcastReceiver, filter)
    }

    override fun initData() {
        super.initData()
        binding.toolbar.root.setBackgroundColor(
            color(R.color.navy_blue)
        )
        binding.subtitle = getString(R.string.mine_identity_vip)
    }

    override fun initViews() {
        super.initViews()
        refreshVipStatus()
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * Only the two payment radio ids change payMethod. Any other id leaves the previous choice,
     * which starts as 1 (WeChat).
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_wx_pay -> {
                payMethod = 1
            }

            R.id.rb_ali_pay -> {
                payMethod = 2
            }
        }
    }

    /**
     * 检查用户是否是vip
     */
    private fun refreshVipStatus() {
        // Both branches set the same state and reload the price. With a user id, the work is
        // launched through the scope and switched to Main. Without one, it runs directly on the
        // calling thread.
        UserHelper.user?.user_id?.let {
            scope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    binding.visible = true
                    binding.active = false
                    loadVipCost()
                }
            }
        } ?: run {
            binding.visible = true
            binding.active = false
            loadVipCost()
        }
    }

    private fun loadVipCost() {
        scope.launch(Dispatchers.IO) {
            try {
                val vipCost = HttpRepository.apiService.getVipCost("sel_vips")
                withContext(Dispatchers.Main) {
                    vipPrice = vipCost.money.toDouble()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_price -> {
                // binding.visible必为true才可点击
                if (binding.visible == true) {
                    //判断是否登陆
                    UserHelper.requireLogin(this) {
                        showPayDialog()
                    }
                }
            }

            R.id.close -> {
                popupDialog?.dismiss()
            }

            R.id.finish -> {
                onBackPressed()
            }

            R.id.tv_pay -> {
                startPayment()
            }
        }
    }

    /**
     * 显示支付popupWindow
     */
    private fun showPayDialog() {
        // The dialog is built only once. Its subtitle gets the price current at that moment, and a
        // price loaded later does not update the text.
        if (popupDialog == null) {
            popupDialog = Dialog(this, R.style.dialog_style)
            // 加载弹窗布局
            popWindowBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.pop_vip_pay, null, false)

            popupDialog?.run {
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                // 获取window
                window!!.setGravity(Gravity.BOTTOM) // 设置显示位置
                setContentView(popWindowBinding.root) // 设置布局
                window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                popWindowBinding.title = getString(R.string.mine_identity_vip)
                popWindowBinding.subtitle = decimalFormat.format(vipPrice)
            }
            // Close and pay clicks inside the dialog come back to this activity's onClick. The
            // radio group reports to onCheckedChanged.
            popWindowBinding.clickListener = this
            popWindowBinding.optionGroup.setOnCheckedChangeListener(this)
            popupDialog!!.window!!.setWindowAnimations(R.style.dialogWindowAnim)
        }
        popupDialog?.show()
    }

    private fun startPayment() {
        // Both branches dismiss the dialog and need a logged-in user id. Without one, the dialog
        // closes and no payment starts. Any other payMethod value does nothing.
        scope.launch(Dispatchers.IO) {
            when (payMethod) {
                1 -> {
                    popupDialog?.dismiss()
                    UserHelper.user?.user_id?.let {
                        wxPay(it, decimalFormat.format(vipPrice))
                    }
                }

                2 -> {
                    popupDialog?.dismiss()
                    UserHelper.user?.user_id?.let {
                        aliPay(it, decimalFormat.format(vipPrice))
                    }
                }
            }
        }
    }

    /**
     * The order is first created for the amount and "vip". A thrown error turns into null and
     * skips straight to the final refresh.
     */
    private suspend fun wxPay(userId: String, amount: String) {
        val info = try {
            HttpRepository.apiService.wxPay(amount, "vip")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (info?.order != null) {
            val result = try {
                // The fourth argument is 0 here and 1 in aliPay; the other arguments follow the
                // same pattern in both flows. A thrown error maps to -1, so the SDK step is
                // skipped.
                HttpRepository.apiService.bindRecharge(
                    "add_play_order_list", userId, amount, 0, 0, info.out_trade_no
                )
            } catch (e: Exception) {
                -1
            }
            // Only 100 launches WeChat payment. For example, -1 or any other code falls through to
            // the refresh below.
            if (result == 100) {
                WXPayEntryActivity.payWithOrder(this, info.order!!, object : WXPayEntryActivity.PaymentLauncher.PayListener() {
                    // Success and error both refresh the status, so the screen is reset whatever
                    // the payment result.
                    override fun onSuccess(resp: com.tencent.mm.opensdk.modelbase.BaseResp) = refreshVipStatus()
                    override fun onError(errType: WXPayEntryActivity.PaymentLauncher.PayListener.PayErrorType, errorMsg: String?, resp: com.tencent.mm.opensdk.modelbase.BaseResp?) = refreshVipStatus()
                })
                // Returning here skips the fallback refresh, because the listener callbacks handle
                // it instead.
                return
            }
        }
        withContext(Dispatchers.Main) {
            refreshVipStatus()
        }
    }

    private suspend fun aliPay(userId: String, amount: String) {
        val info = try {
            HttpRepository.apiService.aliPay(amount, "vip")
        } catch (e: Exception) {
            null
        }
        // Unlike wxPay, the Alipay order string must also be non-empty, not just present.
        if (info != null && info.order.isNotEmpty()) {
            val result = try {
                HttpRepository.apiService.bindRecharge(
                    "add_play_order_list", userId, amount, 1, 0, info.out_trade_no
                )
            } catch (e: Exception) {
                -1
            }
            if (result == 100) {
                // PayHelper receives the same refresh for both outcomes, matching the WeChat
                // listener.
                PayHelper.pay(info.order, this, { refreshVipStatus() }, { refreshVipStatus() })
                return
            }
        }
        // Reached on any failure before the SDK handoff, so the screen is still reset on Main.
        withContext(Dispatchers.Main) { refreshVipStatus() }
    }
}
