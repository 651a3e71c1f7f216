/*
 * Lets the signed-in user type a coupon code and redeem it through the API. Typing in the code
 * field toggles the convert button's enabled flag through the TextWatcher callback. Tapping
 * convert calls convertCoupon, which sends the trimmed code and user id on the IO dispatcher and
 * switches back to the main thread for the outcome. On a 200 response it sets the activity result
 * to OK and broadcasts the coupon-change action so listeners can reload; otherwise it toasts the
 * server message.
 */
package com.ralvidex.guobiao.activity.mine.coupon

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jalsalin.ktx.context.toast
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.CouponConversionBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 优惠券转换
 */
class CouponConversionActivity : BaseActivity<CouponConversionBinding>(), View.OnClickListener,
    TextWatcher {

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_conversion
    }

    override fun initBinding() {
        super.initBinding()
        // The layout's click bindings route both the back icon and the convert button to onClick
        // in this class.
        binding.clickListener = this

        binding.edCode.addTextChangedListener(this)
    }

    override fun initData() {
        super.initData()
        binding.title = getString(R.string.use_coupon)
        // The button starts disabled, and only onTextChanged turns it on once the field holds
        // non-blank text.
        binding.convertEnabled = false
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null


        binding.edCode.addTextChangedListener(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.tvConvert -> {
                convertCoupon()
            }
        }
    }

    private fun convertCoupon() {
        val user = UserHelper.user
        val userId = user?.user_id

        // Redemption is skipped with no feedback when the code is blank after trimming (for
        // example "  ") or when no user id is available.
        if (binding.edCode.text.trim().isNotEmpty() && !userId.isNullOrEmpty()) {
            scope.launch(Dispatchers.IO) {
                try {
                    val response = HttpRepository.apiService.convertCoupon(
                        "code_exchange",
                        userId,
                        binding.edCode.text.trim().toString()
                    )
                    withContext(Dispatchers.Main) {
                        if (response.code == 200) {
                            // CouponListActivity checks RESULT_OK together with its request code
                            // to decide whether to reload its list.
                            setResult(Activity.RESULT_OK)

                            sendBroadcast(Intent(AppConstants.couponChangeAction))
                        } else {
                            // A non-200 response with a null msg shows nothing to the user.
                            response.msg?.let { this@CouponConversionActivity.toast(it) }
                        }
                    }
                } catch (e: Exception) {
                    // Network or parsing failures are only logged, and the user gets no message.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Whitespace-only input keeps the button disabled, which matches the trim check in
        // convertCoupon.
        binding.convertEnabled = s.trim().isNotEmpty()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
