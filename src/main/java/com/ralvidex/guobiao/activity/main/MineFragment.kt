/*
 * Shows the user's profile and account figures on the "mine" tab and sends taps on its rows to
 * other screens. On setup, initViews registers a broadcast receiver for five actions, initData
 * takes a snapshot of the current user, and initListeners calls refreshUserView, which fills the
 * header and starts four loaders. Each loader either fetches a value through
 * HttpRepository.apiService inside scope or writes a zero or false default when no user id is
 * known or the call throws. Broadcasts and onResume re-run single loaders, and releaseViews
 * unregisters the receiver registered in initViews.
 */
package com.ralvidex.guobiao.activity.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import coil.load
import coil.loadAny
import coil.transform.CircleCropTransformation
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.login.GuidanceLoginActivity
import com.ralvidex.guobiao.activity.mine.FollowActivity
import com.ralvidex.guobiao.activity.mine.MyCourseListActivity
import com.ralvidex.guobiao.activity.mine.ServiceActivity
import com.ralvidex.guobiao.activity.mine.SettingActivity
import com.ralvidex.guobiao.activity.mine.coupon.CouponListActivity
import com.ralvidex.guobiao.activity.mine.download.DownloadActivity
import com.ralvidex.guobiao.activity.mine.message.MessageActivity
import com.ralvidex.guobiao.activity.mine.order.OrderListActivity
import com.ralvidex.guobiao.activity.mine.user.UserInfoActivity
import com.ralvidex.guobiao.activity.mine.wallet.MyWalletActivity
import com.ralvidex.guobiao.activity.vip.VipActivity
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseFragment
import com.ralvidex.guobiao.base.H5Activity
import com.ralvidex.guobiao.databinding.BaseGridBinding
import com.ralvidex.guobiao.model.UserInfo
import com.ralvidex.guobiao.model.VipModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.ImageUtils
import com.ralvidex.guobiao.utils.helper.UserHelper
import java.text.DecimalFormat
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.app.ActivityUtils

/**
 * Hosts the "mine" tab: the user header, balance, coupon count, message counts and VIP flag, plus
 * navigation rows.
 */
class MineFragment : BaseFragment<BaseGridBinding>(), View.OnClickListener {

    /**
     * Snapshot of UserHelper.user taken in initData and on userInfoChangeAction; null means signed
     * out, and every loader except loadVipStatus reads it rather than UserHelper.
     */
    private var userInfo: UserInfo? = null
    /**
     * Always prints two decimals, so 0L becomes "0.00", the same text the balance fallbacks write.
     */
    private val priceFormat = DecimalFormat("0.00")

    /**
     * Lazy so that initViews and releaseViews register and unregister the same receiver object.
     */
    private val broadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    AppConstants.rechargePaySuccessAction -> loadBalance()
                    AppConstants.couponChangeAction -> loadCouponCount()
                    // Re-reads the shared user and redraws everything, which also re-runs all four
                    // loaders.
                    AppConstants.userInfoChangeAction -> {
                        userInfo = UserHelper.user
                        refreshUserView()
                    }
                    // Clearing a count only zeroes the local binding value and does not call the
                    // server.
                    AppConstants.systemMessageCountClearAction -> {
                        binding.systemMessageCount = 0
                    }
                    AppConstants.answerMessageCountClearAction -> {
                        binding.answerMessageCount = 0
                    }
                }
            }
        }
    }

    /**
     * Shows the balance string returned by the API as it is; with no user id, or on any exception,
     * it shows "0.00" instead.
     */
    private fun loadBalance() {
        if (userInfo?.user_id != null) {
            scope.launch(Dispatchers.IO) {
                try {
                    val balance = HttpRepository.apiService.getMyBalance("sel_user_je", userInfo!!.user_id!!)
                    binding.balance = balance
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.balance = "0.00"
                }
            }
        } else {
            binding.balance = "0.00"
        }
    }

    /**
     * Listens for the five actions handled in broadcastReceiver's when block; an action missing
     * here would never reach onReceive.
     */
    override fun initViews() {
        super.initViews()
        binding.clickListener = this
        val intentFilter = IntentFilter(AppConstants.rechargePaySuccessAction)
        intentFilter.addAction(AppConstants.couponChangeAction)
        intentFilter.addAction(AppConstants.userInfoChangeAction)
        intentFilter.addAction(AppConstants.systemMessageCountClearAction)
        intentFilter.addAction(AppConstants.answerMessageCountClearAction)
        // Skipped when the fragment has no activity, yet releaseViews always calls unregister.
        activity?.registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun initData() {
        super.initData()
        userInfo = UserHelper.user
    }

    override fun initListeners() {
        super.initListeners()
        // Runs the first fill of the view here, after initData has set userInfo, so the header
        // reflects the snapshot and not null.
        refreshUserView()
    }

    override fun releaseViews() {
        super.releaseViews()
        binding.clickListener = null
        // Must be paired with the registration in initViews for every view lifecycle.
        activity?.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Signed out, it shows placeholders and the app icon. Signed in, it shows the name and avatar.
     * Either way it then re-runs all loaders, which set their own zero defaults when there is no
     * user.
     */
    private fun refreshUserView() {
        if (userInfo == null) {
            binding.userName = getString(R.string.please_login)
            binding.balance = priceFormat.format(0L)
            binding.couponCount = "0"
            binding.headView.load(R.mipmap.icon) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
        } else {
            binding.userName = userInfo!!.user_name
            val headRawUrl = userInfo!!.headimg
            // The avatar may come inline as a data URI; decode it instead of loading a URL
            if (!headRawUrl.isNullOrEmpty() && headRawUrl.startsWith("data:image/")) {
                val commaIndex = headRawUrl.indexOf(",")
                val imageBytes = Base64.decode(headRawUrl.substring(max(commaIndex, 0)), Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                binding.headView.load(bitmap) {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
            } else {
                // Falls back to the app icon when headimg is null or empty; any other value is
                // expanded with ImageUtils.toFullUrl.
                binding.headView.loadAny(
                    if (headRawUrl.isNullOrEmpty()) R.mipmap.icon else ImageUtils.toFullUrl(headRawUrl)
                ) {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
            }
        }
        // Coupons, balance, message counts and VIP state are fetched independently, so one failure
        // leaves the others unaffected.
        loadCouponCount()
        loadBalance()
        loadMessageCount()
        loadVipStatus()
    }

    /**
     * Unlike the other loaders, this reads UserHelper.user directly and treats an empty id like a
     * missing one, setting vipActive to false.
     */
    private fun loadVipStatus() {
        val user = UserHelper.user
        if (user == null || user.user_id.isNullOrEmpty()) {
            binding.vipActive = false
            return
        }
        scope.launch(Dispatchers.IO) {
            var vipModel: VipModel? = null
            try {
                vipModel = HttpRepository.apiService.isVip("sel_is_vip", user.user_id!!)
            } catch (e: Exception) {
                // keep null
            }
            // The flag is written on the main dispatcher. A failed request leaves vipModel null,
            // which ends up as false.
            withContext(Dispatchers.Main) {
                if (vipModel != null) {
                    // The times are treated as seconds and scaled to milliseconds; for example,
                    // start_time 1700 becomes 1,700,000 ms before the comparison with
                    // currentTimeMillis.
                    val startTime = vipModel.start_time.toLong() * 1000
                    val endTime = vipModel.end_time.toLong() * 1000
                    val now = System.currentTimeMillis()
                    // Both ends are inclusive, so a now equal to endTime still counts as active.
                    binding.vipActive = startTime <= now && now <= endTime
                } else {
                    binding.vipActive = false
                }
            }
        }
    }

    /**
     * The count shown is the number of entries in the returned list, for example three coupons
     * gives "3"; it is "0" on error or with no user.
     */
    private fun loadCouponCount() {
        if (userInfo?.user_id != null) {
            scope.launch(Dispatchers.IO) {
                try {
                    val couponList = HttpRepository.apiService.getCouponList("sl_user_bonus", userInfo!!.user_id!!)
                    binding.couponCount = couponList.size.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.couponCount = "0"
                }
            }
        } else {
            binding.couponCount = "0"
        }
    }

    override fun getLayoutId() = R.layout.fragment_mine

    /**
     * Most rows go through UserHelper.requireLogin before opening. The user row checks login
     * itself, and service, setting and VIP open without any login check.
     */
    override fun onClick(v: View) {
        when (v) {
            // Signed out, this opens the login guide; signed in, it opens the profile editor. The
            // choice is based on the local snapshot.
            binding.userRow -> if (userInfo == null) {
                ActivityUtils.startActivity(Intent(requireContext(), GuidanceLoginActivity::class.java))
            } else {
                ActivityUtils.startActivity(Intent(requireContext(), UserInfoActivity::class.java))
            }
            binding.couponFrame -> activity?.run {
                UserHelper.requireLogin(this) {
                    startActivity(Intent(this, CouponListActivity::class.java))
                }
            }
            binding.walletFrame -> activity?.run {
                UserHelper.requireLogin(this) {
                    startActivity(Intent(this, MyWalletActivity::class.java))
                }
            }
            binding.myCourseRow -> activity?.run {
                UserHelper.requireLogin(this) {
                    startActivity(Intent(this, MyCourseListActivity::class.java))
                }
            }
            binding.downloadRow -> activity?.run {
                UserHelper.requireLogin(this) {
                    startActivity(Intent(this, DownloadActivity::class.java))
                }
            }
            binding.followRow -> activity?.run {
                UserHelper.requireLogin(this) {
                    startActivity(Intent(this, FollowActivity::class.java))
                }
            }
            // Passes the current counts to MessageActivity so it can show which categories have
            // new items.
            binding.messageRow -> activity?.run {
                UserHelper.requireLogin(this) {
                    val newMessageIntent = Intent(this@run, MessageActivity::class.java)
                    newMessageIntent.putExtra(AppConstants.systemNewMessageKey, binding.systemMessageCount)
                    newMessageIntent.putExtra(AppConstants.answerNewMessageKey, binding.answerMessageCount)
                    startActivity(newMessageIntent)
                }
            }
            binding.orderRow -> activity?.run {
                UserHelper.requireLogin(this) {
                    startActivity(Intent(this@run, OrderListActivity::class.java))
                }
            }
            binding.serviceRow -> activity?.run {
                startActivity(Intent(this@run, ServiceActivity::class.java))
            }
            binding.settingRow -> activity?.run {
                this@MineFragment.startActivity(Intent(this@run, SettingActivity::class.java))
            }
            binding.vipButton -> activity?.run {
                this@MineFragment.startActivity(Intent(this@run, VipActivity::class.java))
            }
            // Returns without doing anything if the fragment is detached. Inside the login
            // callback it re-reads UserHelper.user, so a user who has just signed in is picked up.
            binding.agentRow -> {
                val host = activity ?: return
                UserHelper.requireLogin(host) {
                    val user = UserHelper.user
                    // The agent page URL carries the user id as a query parameter, so no page
                    // opens without an id.
                    if (user != null && user.user_id != null) {
                        startActivity(Intent(requireContext(), H5Activity::class.java).apply {
                            putExtra(
                                AppConstants.titleKey,
                                getString(R.string.agent_partner)
                            )
                            putExtra(
                                AppConstants.urlKey,
                                "http://www.portal.example/duilie/html/dx_index.html?id=${user.user_id!!}"
                            )
                        })
                    }
                }
            }
        }
    }

    /**
     * Zeroes both counts unless the response code is 0 and data is present. Otherwise it shows the
     * server's system and comments values.
     */
    private fun loadMessageCount() {
        if (userInfo?.user_id != null) {
            scope.launch(Dispatchers.IO) {
                try {
                    val messageCount =
                        HttpRepository.apiService.getSystemNewMessageCount("select_message_count", userInfo!!.user_id!!)
                    val counts = messageCount.data
                    if (messageCount.code == 0 && counts != null) {
                        binding.systemMessageCount = counts.system
                        binding.answerMessageCount = counts.comments
                    } else {
                        binding.systemMessageCount = 0
                        binding.answerMessageCount = 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.systemMessageCount = 0
                    binding.answerMessageCount = 0
                }
            }
        } else {
            binding.systemMessageCount = 0
            binding.answerMessageCount = 0
        }
    }

    /**
     * Refreshes only the coupon count on each resume; the other figures update through broadcasts
     * or refreshUserView.
     */
    override fun onResume() {
        super.onResume()
        loadCouponCount()
    }

}
