/*
 * Hosts the main tabbed screen and runs the account-related background checks around it. On
 * creation, initViews sets up a ViewPager2 with the fragment adapter, then starts a user-info
 * refresh, a VIP expiry check, a registration bonus request, login-validity polling, coupon
 * polling and an update check. A broadcast receiver registered in initBinding reruns parts of that
 * sequence on login, user-info change and logout actions. The two polling loops run in GlobalScope
 * and are held in loginCheckJob and couponJob, so each restart cancels the previous loop and
 * onDestroy cancels both; the one-shot requests use activityScope. releaseBinding undoes the
 * receiver and page-callback registrations made in initBinding.
 */
package com.ralvidex.guobiao.activity

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.pelnemex.dlnasender.api.DLNASender
import com.ralvidex.guobiao.MyApplication
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.mine.coupon.CouponListActivity
import com.ralvidex.guobiao.adapter.MainFragmentPageAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.CouponDialogBinding
import com.ralvidex.guobiao.databinding.MainTabsBinding
import com.ralvidex.guobiao.databinding.VipExpireDialogBinding
import com.ralvidex.guobiao.model.CouponModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.DownloadManager
import com.ralvidex.guobiao.utils.VersionComparator
import com.ralvidex.guobiao.utils.VersionUtils
import com.ralvidex.guobiao.utils.helper.UserHelper
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.context.toast

class MainActivity : BaseActivity<MainTabsBinding>() {

    /**
     * Kept as a field so releaseBinding can unregister the same instance that initBinding
     * registered; being lateinit, initBinding must run before releaseBinding.
     */
    private lateinit var viewPagerCallback: ViewPager2.OnPageChangeCallback

    /**
     * 登录有效性检测的协程
     */
    private var loginCheckJob: Job? = null

    /**
     * 优惠券检测
     */
    private var couponJob: Job? = null

    // VIP提醒间隔时间一个月
    private val tipIntervalMillis = 30 * 24 * 60 * 60 * 1000L

    /**
     * Created lazily on first access in initBinding, and that same instance is later passed to
     * unregisterReceiver.
     */
    private val broadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    // A login reruns the VIP check, the bonus request and the login poll, but does
                    // not restart coupon polling; that happens on the user-info change action.
                    AppConstants.loginSuccessAction -> {
                        // VIP会员到期提醒
                        checkVipStatus()
                        // 注册成功赠送
                        requestRegisterBonus()
                        // 启动登录有效性检测
                        restartLoginValidityCheck()
                    }
                    AppConstants.userInfoChangeAction -> {
                        // 启动登录有效性检测
                        restartLoginValidityCheck()
                        // 启动领取优惠券
                        loadCouponList()
                    }
                    // Only the login poll is stopped here; couponJob is left untouched.
                    AppConstants.logoutAction -> {
                        loginCheckJob?.cancel()
                    }
                }
            }
        }
    }

    /**
     * 判断是否为最新版本
     */
    private fun checkAppUpdate() {
        // Runs on the IO dispatcher; any exception from the request becomes null, so the update
        // check is skipped without a message.
        activityScope.launch(Dispatchers.IO) {
            val versionModel = try {
                HttpRepository.apiService.checkUploadVersion(
                    "sel_new_Versions",
                    0,
                    "Android",
                    with(VersionUtils) { this@MainActivity.versionName },
                    ""
                )
            } catch (e: Exception) {
                null
            }
            if (versionModel != null) {
                // Only a result of exactly -1 triggers the prompt; 0 or any other value leaves the
                // app as it is.
                val compare = VersionComparator.compare(with(VersionUtils) { this@MainActivity.versionName }, versionModel.version_name)

                if (compare == -1) {
                    // A newer version with an empty download URL shows no dialog.
                    if (versionModel.version_url.isNotEmpty()) {
                        // alwaysShowDownLoadDialog is true and onlyWifi is false, so the prompt
                        // allows downloading on any network.
                        update.UpdateAppUtils.getInstance().apkUrl(versionModel.version_url).updateTitle("发现新版本v${versionModel.version_name}")
                            .updateContent(versionModel.content)
                            .updateConfig(model.UpdateConfig().apply { alwaysShowDownLoadDialog = true; onlyWifi = false })
                            .uiConfig(model.UiConfig("CUSTOM", 2131427584))
                            .update()
                    }
                }
            }
        }
    }

    /**
     * 检测vip状态
     */
    private fun checkVipStatus() {
        // Returns before any network call when there is no stored user or the user id is null or
        // empty.
        val userInfo = UserHelper.getUserInfo() ?: return
        if (userInfo.user_id.isNullOrEmpty()) return
        activityScope.launch(Dispatchers.IO) {
            val vipService = try {
                @Suppress("UnnecessaryVariable") val vipName = "sel_is_vip"
                HttpRepository.apiService.isVip(vipName, userInfo.user_id!!)
            } catch (e: Exception) {
                null
            }
            // 切换线程, UI刷新必须在主线程更新
            withContext(Dispatchers.Main) {
                vipService?.let {
                    // Only is_tips values 0 and 1 go on to the expiry check; any other value shows
                    // nothing.
                    when (it.is_tips) {
                        0,
                        1 -> {
                            // end_time is in seconds, so it is scaled to milliseconds before
                            // subtracting now. If expiry is 10 days away, the difference is
                            // 864,000,000 ms, which falls within the 2,592,000,000 ms window, so
                            // the dialog shows. An already expired date (negative) or one more
                            // than 30 days away returns from the let block without a dialog.
                            val endTimestamp = it.end_time.toLong() * 1000 - System.currentTimeMillis()
                            if (endTimestamp < 0 || endTimestamp > tipIntervalMillis) return@let

                            val userName = userInfo.user_name ?: "用户"
                            // Uses the default locale and time zone, so the displayed date follows
                            // device settings.
                            val formatter = SimpleDateFormat("yyyy-MM-dd")
                            // Unix时间戳转时间
                            val date = formatter.format(it.end_time.toLong() * 1000)
                            showVipExpireDialog(userName, date)
                        }
                    }
                }
            }
        }
    }

    /**
     * 登录有效性检测
     */
    private fun restartLoginValidityCheck() {
        // Cancels before the early returns, so even a logged-out call stops the previous loop.
        loginCheckJob?.cancel()
        val userInfo = UserHelper.getUserInfo() ?: return
        if (userInfo.user_id.isNullOrEmpty()) return
        // Launched in GlobalScope rather than activityScope, so this loop stops only through
        // loginCheckJob being cancelled.
        loginCheckJob = GlobalScope.launch(Dispatchers.IO) {
            while (isActive) {
                val loginState = try {
                    // 请求接口检测登录是否有效
                    HttpRepository.apiService.checkLoginInValidity("sel_hash", userInfo.user_id!!, userInfo.hash)
                } catch (e: Exception) {
                    null
                }

                // A null result (failed request) counts as still logged in and waits for the next
                // round; only a returned value below 1, such as 0, clears the user.
                if (loginState != null && loginState < 1) {
                    // Cancelling its own job makes isActive false, so the continue below ends the
                    // while loop without the 60 second delay.
                    loginCheckJob?.cancel()
                    UserHelper.saveUserInfo(null)
                    showLoginExpired()
                    // Opens MainActivity from whichever activity is current; nothing starts if
                    // none is recorded.
                    MyApplication.instance.getCurrentActivity()?.get()?.apply {
                        startActivity(
                            Intent(
                                this,
                                MainActivity::class.java
                            )
                        )
                    }
                    continue
                }

                // 60秒后开始下次循环
                delay(60000)
            }
        }
    }

    /**
     * 登录成功后 优惠券
     */
    private fun loadCouponList() {
        couponJob?.cancel()
        val userInfo = UserHelper.getUserInfo() ?: return
        val userId = userInfo.user_id ?: return
        // Runs in GlobalScope and polls until couponJob is cancelled, either by the next
        // loadCouponList call or by onDestroy.
        couponJob = GlobalScope.launch(Dispatchers.IO) {
            while (isActive) {
                val couponList = try {
                    // 优惠券列表
                    HttpRepository.apiService.getCouponList("sel_bonue_tx", userId)
                } catch (e: Exception) {
                    null
                }
                // Every round waits 10 seconds before asking again. A non-empty list shows only
                // its first coupon.
                if (!couponList.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        MyApplication.instance.getCurrentActivity()?.get()?.apply {
                            // The dialog is attached to the current activity, which can differ
                            // from this MainActivity.
                            showCouponDialog(couponList[0], this)
                        }
                    }
                }
                delay(10000)
            }
        }
    }

    /**
     * 注册成功后抽红包
     */
    private fun requestRegisterBonus() {
        val userInfo = UserHelper.getUserInfo() ?: return
        val userId = userInfo.user_id ?: return
        activityScope.launch(Dispatchers.IO) {
            val redEnvelope = try {
                // 注册成功红包
                HttpRepository.apiService.getRedEnvelope("register_bonus", userId)
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                // The dialog appears only when the response has code 0 and non-null data; failed
                // or empty responses show nothing.
                if (redEnvelope != null && redEnvelope.code == 0 && redEnvelope.data != null) {
                    redEnvelope.data?.apply {
                        showRedEnvelopeDialog(type_money, type_name)
                    }
                }
            }
        }
    }


    /**
     * 刷新本地用户信息
     */
    private fun refreshUserInfo() {
        // Fetches the user by id and overwrites the stored copy; a null response leaves the stored
        // copy unchanged.
        val userInfo = UserHelper.getUserInfo()
        if (userInfo == null) return
        if (userInfo.user_id.isNullOrEmpty()) return
        activityScope.launch(Dispatchers.IO) {
            val user = try {
                // ID查询用户
                HttpRepository.apiService.getUserInfo("sel_user_id", userInfo.user_id!!)
            } catch (e: Exception) {
                null
            }
            // 刷新保存用户信息
            user?.apply { UserHelper.saveUserInfo(this) }
        }
    }

    /**
     * 优惠券
     */
    private fun showCouponDialog(couponInfo: CouponModel, activity: Activity) {
        // The dialog uses the passed activity, while the view is inflated with this activity's
        // layoutInflater.
        val dialog = Dialog(activity, R.style.dialog)
        val couponBinding = DataBindingUtil.inflate<CouponDialogBinding>(
            layoutInflater, R.layout.dialog_red_envelope, null, false
        )
        //type为1显示折扣券,否则显示固额优惠券
        if (couponInfo.type == "1") {
            couponBinding.setAmount("${couponInfo.type_money.toDouble() / 10}折")
            couponBinding.setTitle("恭喜您获得${couponInfo.type_money.toDouble() / 10}折优惠券")
        } else {
            // Whole amounts drop their decimals: "20.00" becomes 20.0, which equals 20.0, so the
            // text is "20". "20.5" fails that check, so the raw string "20.5" is shown.
            couponBinding.setAmount("${if (couponInfo.type_money.toDouble() == couponInfo.type_money.toDouble().toInt().toDouble()) {
                couponInfo.type_money.toDouble().toInt()
            } else {
                couponInfo.type_money
            }}")
            couponBinding.setUnit("￥")
            couponBinding.setTitle("恭喜您获得${if (couponInfo.type_money.toDouble() == couponInfo.type_money.toDouble().toInt().toDouble()) {
                couponInfo.type_money.toDouble().toInt()
            } else {
                couponInfo.type_money
            }}元优惠券")
        }
        // Neither back nor an outside touch closes the dialog; only the two buttons below do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setContentView(couponBinding.getRoot())
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the ic_close and btn_details ids are handled; clicks on other views do nothing.
        couponBinding.setOnClick { v: View ->
            when (v.id) {
                R.id.ic_close -> {
                    dialog.dismiss()
                }
                R.id.btn_details -> {
                    dialog.dismiss()
                    // The coupon list opens only after UserHelper.requireLogin lets the user
                    // through.
                    UserHelper.requireLogin(activity) {
                        startActivity(Intent(activity, CouponListActivity::class.java))
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * 现金红包
     */
    private fun showRedEnvelopeDialog(amount: String, type: String) {
        // Reuses the coupon binding and layout, so its details button also leads to the coupon
        // list.
        val dialog = Dialog(this, R.style.dialog)
        val couponBinding = DataBindingUtil.inflate<CouponDialogBinding>(
            layoutInflater, R.layout.dialog_red_envelope, null, false
        )
        // Same whole-number formatting as the coupon dialog, e.g. "5.0" is shown as "5" and "5.5"
        // stays "5.5".
        couponBinding.setAmount("${if (amount.toDouble() == amount.toDouble().toInt().toDouble()) {
            amount.toDouble().toInt()
        } else {
            amount
        }}")
        couponBinding.setTitle("恭喜您获得$type")
        couponBinding.setDescription("${if (amount.toDouble() == amount.toDouble().toInt().toDouble()) {
            amount.toDouble().toInt()
        } else {
            amount
        }}元现金红包")
        couponBinding.setUnit("￥")
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setContentView(couponBinding.getRoot())
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        couponBinding.setOnClick { v: View ->
            when (v.id) {
                R.id.ic_close -> {
                    dialog.dismiss()
                }
                R.id.btn_details -> {
                    dialog.dismiss()
                    UserHelper.requireLogin(this) {
                        startActivity(Intent(this, CouponListActivity::class.java))
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * VIP会员到期提醒功能
     */
    private fun showVipExpireDialog(userName: String, date: String) {
        val dialog = Dialog(this, R.style.dialog)
        val hintBinding = DataBindingUtil.inflate<VipExpireDialogBinding>(
            layoutInflater, R.layout.dialog_vip_hint, null, false
        )
        hintBinding.setContent(
            "尊敬的 $userName,您好! \n" +
                    "您的全年VIP,将于" + date + "到期。\n" +
                    "现在续费可享7折专属优惠,请及时续费继续尊享全年VIP特权。"
        )
        // Unlike the coupon and red envelope dialogs, this one closes on back or an outside touch.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setContentView(hintBinding.getRoot())
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        hintBinding.setOnClick { v: View ->
            when (v.id) {
                R.id.btn_details -> {
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initBinding() {
        // Keeps selectedTab in step when the user swipes pages instead of tapping a tab.
        viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.selectedTab = position
            }
        }
        binding.viewPager.registerOnPageChangeCallback(viewPagerCallback)

        val intentFilter = IntentFilter().apply {
            addAction(AppConstants.loginSuccessAction)
            addAction(AppConstants.userInfoChangeAction)
            addAction(AppConstants.logoutAction)
        }
        // Listens for the three account actions handled in broadcastReceiver.
        registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun initViews() {
        MyApplication.instance.onMainCreated()
        binding.viewPager.apply {
            // ViewPager2 keeps up to four pages on each side of the current one alive, so
            // switching tabs does not recreate their fragments.
            offscreenPageLimit = 4
            adapter = MainFragmentPageAdapter(supportFragmentManager, lifecycle)
        }
        binding.selectedTab = 0

        // These calls run in order, but refreshUserInfo finishes asynchronously, so the checks
        // that follow read the user stored before the refresh completes.
        refreshUserInfo()
        checkVipStatus()
        requestRegisterBonus()
        restartLoginValidityCheck()
        loadCouponList()
        checkAppUpdate()
    }

    fun changeTab(v: View) {
        // The view's tag must be a numeric string, e.g. "2" selects tab 2; a non-numeric tag
        // throws NumberFormatException and a null tag fails the cast.
        val position = (v.tag as String).toInt()
        binding.apply {
            selectedTab = position
            // Passing false switches pages at once without a scroll animation.
            viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private var lastBackPressTime: Long = 0

    override fun onBackPressed() {
        // A second press within 3500 ms exits. For example, a press 2 s after the toast calls
        // super; a press 4 s later shows the toast again and resets the timer.
        if (System.currentTimeMillis() - lastBackPressTime > 3500) {
            lastBackPressTime = System.currentTimeMillis()
            this.toast("再次返回退出app")
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The two polling loops live in GlobalScope, so they keep running unless they are
        // cancelled here.
        loginCheckJob?.cancel()
        couponJob?.cancel()
        DownloadManager.pauseAll()
        DLNASender.getInstance().destroy()
    }

    override fun releaseBinding() {
        // Reverses both registrations made in initBinding, using the same callback and receiver
        // instances.
        binding.viewPager.unregisterOnPageChangeCallback(viewPagerCallback)
        unregisterReceiver(broadcastReceiver)
    }
}
