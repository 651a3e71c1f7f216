/*
 * Shows a checkout screen for one course. It reads the cover, title, lesson count, price and id
 * from the launching intent, fills the binding, and fetches the user's applicable coupons in the
 * background. Choosing a coupon in a bottom dialog updates the displayed payable amount.
 * Submitting creates an order once, recomputes the price with the same coupon rule, and hands off
 * to WeChat, Alipay or balance payment according to the checked radio button. Network calls run on
 * Dispatchers.IO inside scope, UI work switches to Main, and a successful payment broadcasts the
 * outcome and closes the activity.
 */
package com.ralvidex.guobiao.activity.course.buy

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.mm.opensdk.modelbase.BaseResp as WxBaseResp
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.vip.VipActivity
import com.ralvidex.guobiao.adapter.BuyCouponListAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.api.model.BaseResp
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.FrameListBinding
import com.ralvidex.guobiao.databinding.OptionsPanelBinding
import com.ralvidex.guobiao.model.CouponModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.ImageUtils
import com.ralvidex.guobiao.utils.helper.PayHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import com.ralvidex.guobiao.wxapi.WXPayEntryActivity
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.context.dp

class CourseBuyActivity : BaseActivity<OptionsPanelBinding>(), View.OnClickListener,
    OnItemClickListener {
    /**
     * Lesson count from the intent, defaulting to 0, shown through the lesson_with_plus string.
     */
    private var lessonCount: Int = 0
    /**
     * Null until showCouponDialog first builds the dialog; that instance and its binding are then
     * reused for every later opening.
     */
    private var couponDialog: Dialog? = null
    private var couponDialogBinding: FrameListBinding? = null

    private var coverUrl = ""
    private var courseTitle = ""
    private var coursePrice = ""
    private var courseId: String = ""

    /**
     * Filled by loadCoupons, which appends rather than replaces; the adapter receives a copy of
     * these items only when the dialog is first built.
     */
    private var coupons = mutableListOf<CouponModel>() // 卡券列表

    /**
     * The adapter also holds the chosen coupon in selected, which onItemClick, submitOrder and
     * finishWithResult all read as the single record of the user's choice.
     */
    private val couponAdapter by lazy { BuyCouponListAdapter() }

    /**
     * Always formats to two decimals, e.g. 160.0 becomes "160.00".
     */
    private val priceFormat = DecimalFormat("0.00")

    /**
     * Empty until an order is created. Once it is set, later submits skip order creation and go
     * straight to payment with the same order.
     */
    private var orderId = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_course_buy
    }

    override fun initBinding() {
        super.initBinding()

        binding.clickListener = this
        couponAdapter.setOnItemClickListener(this)
    }

    /**
     * initViews displays the fields read here, so they must be set before it runs. A missing extra
     * becomes "" or 0.
     */
    override fun initData() {
        super.initData()
        binding.titleText = getString(R.string.buy)
        coverUrl = intent.getStringExtra(AppConstants.courseImageKey) ?: ""
        courseTitle = intent.getStringExtra(AppConstants.courseNameKey) ?: ""
        lessonCount = intent.getIntExtra(AppConstants.courseVideoSizeKey, 0)
        coursePrice = intent.getStringExtra(AppConstants.coursePriceKey) ?: ""
        courseId = intent.getStringExtra(AppConstants.courseIdKey) ?: ""

        loadCoupons()
    }

    override fun initViews() {
        super.initViews()


        binding.imageView.load(ImageUtils.toFullUrl(coverUrl)) {
            crossfade(true)
            transformations(
                RoundedCornersTransformation(
                    4.dp.toFloat(), 4.dp.toFloat(),
                    4.dp.toFloat(), 4.dp.toFloat()
                )
            )
        }
        binding.name = courseTitle
        binding.code = getString(R.string.lesson_with_plus, lessonCount)
        // Both labels start at the full price; onItemClick later replaces summary when a coupon is
        // chosen.
        binding.label = "￥$coursePrice"
        binding.summary = "￥$coursePrice"
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
        couponAdapter.setOnItemClickListener(null)
        couponDialogBinding?.clickListener = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_1 -> {
                onBackPressed()
            }
            R.id.go_vip -> {
                startActivity(Intent(this, VipActivity::class.java))
            }
            // The coupon row opens the dialog only when at least one coupon has been loaded, so it
            // does nothing while the list is empty.
            R.id.coupon_layout -> {
                if (coupons.size > 0) {
                    showCouponDialog()
                }
            }
            R.id.submit -> {
                submitOrder()
            }
            // Dismisses the coupon dialog if it exists; before the dialog is first built this does
            // nothing.
            R.id.container -> {
                couponDialog?.dismiss()
            }
        }
    }

    /**
     * 加载优惠券
     */
    private fun loadCoupons() {
        // Nothing is fetched when there is no user info, no user id or no course id; coupons then
        // stays empty and the coupon row stays inert.
        UserHelper.getUserInfo()?.also {
            val userId = it.user_id
            if (userId.isNullOrEmpty()) {
                return
            }
            // 校验课程id是否为空
            if (courseId.isEmpty())
                return

            scope.launch(Dispatchers.IO) {
                // An exception is turned into a response with code -1. That code fails the code ==
                // 1 check below, so nothing is added.
                val baseCoupons = try {
                    HttpRepository.apiService.getCouponWithCourse("userAndId", courseId, userId)
                } catch (e: Exception) {
                    BaseResp<List<CouponModel>>(-1)
                }

                withContext(Dispatchers.Main) {
                    val coupons = baseCoupons.data
                    if (baseCoupons.code == 1 && coupons != null) {
                        // The qualified name is needed because the local coupons shadows the
                        // field.
                        this@CourseBuyActivity.coupons.addAll(coupons)
                        // The selected flag tells the layout whether any coupon is available.
                        binding.selected = this@CourseBuyActivity.coupons.size > 0
                    }
                }
            }
        }
    }

    private fun showCouponDialog() {
        // The adapter's data is copied from coupons only inside this block, when the dialog is
        // built.
        if (couponDialog == null) {
            couponDialog = Dialog(this, R.style.BottomDialogTheme)
            couponDialogBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.pop_coupon_list, null, false
            )
            val recyclerView: RecyclerView = couponDialogBinding!!.recyclerView
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(this)
            couponAdapter.apply {
                data.addAll(this@CourseBuyActivity.coupons)
            }
            recyclerView.adapter = couponAdapter
            couponDialog!!.apply {
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                // Anchoring the window to the bottom and setting a full-width layout makes the
                // dialog appear as a bottom sheet.
                window!!.setGravity(Gravity.BOTTOM)

                setContentView(couponDialogBinding!!.root)
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                couponDialogBinding!!.clickListener = this@CourseBuyActivity

                window!!.setWindowAnimations(R.style.BottomDialogAnimTheme)
            }
        }

        couponDialog?.show()
    }

    /**
     * 提交订单
     */
    private fun submitOrder() {
        // Without a logged-in user id the method returns before showing the loading indicator.
        UserHelper.getUserInfo()?.also { userInfo ->
            if (userInfo.user_id.isNullOrEmpty()) {
                return
            }
            showLoading("loading...")
            scope.launch(Dispatchers.IO) {
                // 提交订单
                if (orderId.isEmpty()) {
                    val newOrderId = try {
                        // Sends the selected coupon's bonus_id, or "" when no coupon is chosen.
                        HttpRepository.apiService.postOrder("and_order_video", courseId, userInfo.user_id!!, 0, couponAdapter.selected?.bonus_id ?: "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -1
                    }

                    // Both a failed call and an exception give -1. In that case orderId stays
                    // empty and the payment block below is skipped.
                    if (newOrderId > -1) {
                        orderId = newOrderId.toString()
                    } else {
                        withContext(Dispatchers.Main) {
                            dismissLoading()
                            showToast(getString(R.string.text_commit_fail), false)
                        }
                    }
                }

                if (orderId.isNotEmpty()) {
                    // Without a coupon, coursePrice is passed as received. With type "1",
                    // type_money is a percentage: price "200" and type_money "80" give 200 × 0.80
                    // = "160.00". Otherwise the amount is subtracted with a floor of 0.01: 50 − 20
                    // gives "30.00", and 50 − 60 gives "0.01".
                    val price =
                    if (couponAdapter.selected == null) { // 无优惠券
                        coursePrice
                    } else {
                        val coupon = couponAdapter.selected!!
                        var payPrice = ""
                        if (coupon.type == "1") {
                            val multiplier = coupon.type_money.toDouble() / 100
                            payPrice = priceFormat.format(coursePrice.toDouble() * multiplier)
                        } else {
                            payPrice =
                            priceFormat.format(if (coursePrice.toDouble() - coupon.type_money.toDouble() < 0) 0.01 else coursePrice.toDouble() - coupon.type_money.toDouble())
                        }
                        payPrice
                    }

                    // The checked radio button picks the channel. Balance payment takes only the
                    // order and user id, not the computed price.
                    when (binding.optionGroup.checkedRadioButtonId) {
                        R.id.wx_pay -> { // 微信支付
                            payByWxPay(orderId, price)
                        }
                        R.id.alipay -> { // 支付宝支付
                            payByAlipay(orderId, price)
                        }
                        R.id.balance_pay -> { // 余额支付
                            payByBalance(orderId, userInfo.user_id!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * 余额支付
     */
    private suspend fun payByBalance(orderId: String, userId: String) {
        // An exception maps to -1, which falls into the generic failure branch.
        val result = try {
            HttpRepository.apiService.balancePay("pay_video_order", orderId, userId, 0)
        } catch (e: Exception) {
            -1
        }

        withContext(Dispatchers.Main) {
            dismissLoading()
            // The server code 100 means success, 406 shows the insufficient-balance message, and
            // any other code shows a generic failure.
            when (result) {
                100 -> {
                    showToast(getString(R.string.text_pay_success), true)
                    // Only the balance path sends rechargePaySuccessAction, and it does so before
                    // finishWithResult.
                    sendBroadcast(Intent(AppConstants.rechargePaySuccessAction))
                    finishWithResult()
                }
                406 -> {
                    showToast("余额不足", false)
                }
                else -> {
                    showToast("支付失败", false)
                }
            }
        }
    }

    /**
     * 支付宝支付
     */
    private suspend fun payByAlipay(orderId: String, price: String) {
        // A null result, an exception or an empty order string all skip the handoff and end in the
        // failure toast at the bottom.
        val payInformation = try {
            HttpRepository.apiService.aliPay(price,"dd")
        } catch (e: Exception) {
            null
        }

        if (payInformation != null && payInformation.order.isNotEmpty()) {
            // Links the course order to the gateway's out_trade_no. Only a result of 100 proceeds
            // to PayHelper.
            val bindResult = try {
                HttpRepository.apiService.bindOrder1(
                    "up_order_id",
                    orderId,
                    2,
                    0,
                    payInformation.out_trade_no
                )
            } catch (e: Exception) {
                -1
            }

            if (bindResult == 100) {
                // Both callbacks switch to Main through scope before touching the UI. The return
                // below prevents the fallback failure toast from also showing.
                PayHelper.pay(payInformation.order, this, {
                    // 支付成功
                    scope.launch(Dispatchers.Main) {
                        dismissLoading()
                        showToast(getString(R.string.text_pay_success), true)
                        finishWithResult()
                    }

                }, { _ ->
                    // 支付失败
                    scope.launch(Dispatchers.Main) {
                        dismissLoading()
                        showToast(getString(R.string.text_pay_fail), false)
                    }
                })
                return
            }
        }

        // Reached whenever any step fails before the payment is handed to the payment SDK.
        withContext(Dispatchers.Main) {
            dismissLoading()
            showToast(getString(R.string.text_pay_fail), false)
        }
    }

    /**
     * 微信支付
     */
    private suspend fun payByWxPay(orderId: String, price: String) {
        // Follows the same steps as payByAlipay. Here the order only has to be non-null, and the
        // result arrives through the PayListener callbacks.
        val payInformation = try {
            HttpRepository.apiService.wxPay(price, "dd")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (payInformation != null && payInformation.order != null) {
            val bindResult = try {
                HttpRepository.apiService.bindOrder1(
                    "up_order_id",
                    orderId,
                    1,
                    0,
                    payInformation.out_trade_no
                )
            } catch (e: Exception) {
                -1
            }
            if (bindResult == 100) {
                WXPayEntryActivity.payWithOrder(this, payInformation.order!!, object: WXPayEntryActivity.PaymentLauncher.PayListener() {
                    override fun onError(
                        errType: WXPayEntryActivity.PaymentLauncher.PayListener.PayErrorType,
                        errorMsg: String?,
                        resp: WxBaseResp?
                    ) {
                        scope.launch(Dispatchers.Main) {
                            dismissLoading()
                            // The listener's error message is shown when present; otherwise the
                            // generic failure text is used.
                            showToast(errorMsg ?: getString(R.string.text_pay_fail), false)
                        }
                    }

                    override fun onSuccess(resp: WxBaseResp) {
                        // 支付成功
                        scope.launch(Dispatchers.Main) {
                            dismissLoading()
                            showToast(getString(R.string.text_pay_success), true)
                            finishWithResult()
                        }
                    }
                })
                return
            }
        }

        withContext(Dispatchers.Main) {
            dismissLoading()
            showToast(getString(R.string.text_pay_fail), false)
        }
    }

    /**
     * The coupon-change broadcast is sent only when a coupon was used. The course-paid broadcast
     * carries courseId so receivers know which course was bought.
     */
    private fun finishWithResult() {
        if (couponAdapter.selected != null) {
            sendBroadcast(Intent(AppConstants.couponChangeAction))
        }
        sendBroadcast(Intent(AppConstants.coursePaySuccessAction).also {
            it.putExtra(AppConstants.courseIdKey, courseId)
        })

        finish()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val coupon: CouponModel = couponAdapter.getItem(position)
        // Tapping the already selected coupon clears the selection; tapping another coupon
        // replaces it. notifyDataSetChanged redraws every row so the previous highlight updates.
        couponAdapter.selected = if(couponAdapter.selected == coupon) null else coupon
        couponAdapter.notifyDataSetChanged()

        if (couponAdapter.selected == null) { // 没有选中优惠券
            binding.summary = "￥$coursePrice"
            binding.hint = ""
        } else {
            if (coupon.type == "1") { // 折扣
                // Price "200" with type_money "80" gives a summary of "160.00" and a hint of "-
                // ￥8.0折", since 80 / 10 = 8.0.
                binding.summary = priceFormat.format(coursePrice.toDouble() * (coupon.type_money.toDouble() / 100))
                binding.hint = "- ￥${coupon.type_money.toDouble()/ 10}折"
            } else { // 非折扣
                // Uses the same floor of 0.01 as submitOrder, so a coupon larger than the price
                // shows "￥0.01".
                binding.summary =
                    "￥${priceFormat.format(if (coursePrice.toDouble() - coupon.type_money.toDouble() < 0) 0.01 else coursePrice.toDouble() - coupon.type_money.toDouble())}"
                val price = coupon.type_money.toDouble()
                // Whole amounts drop their decimals, so "20.0" shows as "20", while "12.5" keeps
                // the original string.
                val priceStr = if (price == price.toInt().toDouble()) {
                    price.toInt().toString()
                } else {
                    coupon.type_money
                }
                binding.hint = "- ￥$priceStr"
            }
        }
    }
}
