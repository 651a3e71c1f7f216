/*
 * Shows the signed-in user's coupons in a vertical list with pull-to-refresh, sorted so the latest
 * end date comes first. initViews wires up the RecyclerView and starts the first load through
 * refreshCoupons. refreshCoupons shows the spinner and then follows the same onRefresh path that a
 * swipe uses. loadCoupons fetches on the IO dispatcher and, back on the main thread, replaces the
 * adapter's data and stops the spinner. The action button opens CouponConversionActivity for a
 * result, and a RESULT_OK return with AppConstants.requestCode reloads the list.
 */
package com.ralvidex.guobiao.activity.mine.coupon

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.CouponListAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.ActivityMineCouponBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 优惠券列表
 */
class CouponListActivity : BaseActivity<ActivityMineCouponBinding>(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter is created on first access in initViews, so attaching the list and every later
     * reload share one instance whose data list is cleared and refilled.
     */
    private val adapter: CouponListAdapter by lazy { CouponListAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_coupon
    }

    override fun initBinding() {
        binding.clickListener = this
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        loadCoupons()
    }

    override fun initData() {
        super.initData()

        binding.btn = getString(R.string.use_coupon)
        binding.title = getString(R.string.my_coupon)
    }

    override fun initViews() {
        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        binding.list.adapter = adapter

        // The first load runs only after the adapter is attached, so the first result has a list
        // to fill.
        refreshCoupons()
    }

    override fun releaseBinding() {
        binding.clickListener = null
        binding.refreshLayout.setOnRefreshListener(null)
    }

    private fun refreshCoupons() {
        // Setting isRefreshing in code does not fire the refresh listener, so the load is started
        // directly on the next line.
        binding.refreshLayout.isRefreshing = true
        onRefresh()
    }

    private fun loadCoupons() {
        val user = UserHelper.user
        user?.let {
            val userId = user.user_id
            // A null or empty id ends the refresh at once without sending a request.
            if (!userId.isNullOrEmpty()) {
                scope.launch(Dispatchers.IO) {
                    try {
                        val list = HttpRepository.apiService.getCouponList(
                            "sl_user_bonus",
                            userId
                        )
                        withContext(Dispatchers.Main) {
                            binding.refreshLayout.isRefreshing = false
                            adapter.data.clear()
                            // use_end_date is parsed as a Long and sorted descending, so coupons
                            // ending at 200 and 100 appear as 200, then 100. If any value fails to
                            // parse, the catch block stops the spinner and the old data stays in
                            // place.
                            adapter.data.addAll(list.sortedByDescending {
                                it.use_end_date.toLong()
                            })
                            adapter.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On failure only the spinner is reset, and the coupons shown before stay
                        // in the list.
                        withContext(Dispatchers.Main) {
                            binding.refreshLayout.isRefreshing = false
                        }
                    }
                }
            } else {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks must pass. Leaving the conversion screen with back returns RESULT_CANCELED,
        // which leaves the list untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == AppConstants.requestCode) {
            refreshCoupons()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.tvAction -> {
                startActivityForResult(
                    Intent(this, CouponConversionActivity::class.java),
                    AppConstants.requestCode
                )
            }
        }
    }
}
