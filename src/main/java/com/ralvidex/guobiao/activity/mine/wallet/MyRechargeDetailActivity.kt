/*
 * Shows the signed-in user's recharge records in a pull-to-refresh list. Swipe gestures and
 * refreshData both go through onRefresh to fetchRechargeList. That method requests the records on
 * the IO dispatcher, then on the main thread replaces the adapter data and stops the spinner.
 * initBinding attaches the click and refresh listeners, and releaseBinding detaches them.
 */
package com.ralvidex.guobiao.activity.mine.wallet

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.RechargeDetailAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.RefreshListBinding
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyRechargeDetailActivity : BaseActivity<RefreshListBinding>(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private val adapter by lazy {
        RechargeDetailAdapter()
    }

    override fun getLayoutId() = R.layout.activity_recharge_detail

    private fun fetchRechargeList() {
        // No request is made unless a user with a non-empty user_id is present.
        val user = UserHelper.user ?: return
        val userId = user.user_id ?: return
        if (userId.isEmpty()) return

        scope.launch(Dispatchers.IO) {
            try {
                val rechargeList = HttpRepository.apiService.getRechargeList(
                    "sel_chongzhi",
                    user.user_id!!,
                )
                // View and adapter changes must happen on the main thread, so the result is handed
                // back to Main before touching them.
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                    val data = adapter.data
                    // Clearing before addAll replaces the list instead of appending, so repeated
                    // refreshes add no duplicate rows. A null change_time counts as 0, so times 5,
                    // null and 9 end up as 9, 5, null.
                    data.clear()
                    // Newest records first
                    data.addAll(rechargeList.sortedWith { m2, m1 -> (m1.change_time?.toLong() ?: 0L).compareTo((m2.change_time?.toLong() ?: 0L)) })
                    // The whole list changed, so a full data-set notification is used.
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                // A failure is only logged, and the list keeps its previous contents while the
                // spinner is still stopped.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                }
            }
        }
    }

    private fun refreshData() {
        // Calling onRefresh from code does not start the spinner, so it is switched on here first.
        binding.refreshLayout.isRefreshing = true
        onRefresh()
    }

    override fun onRefresh() {
        fetchRechargeList()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                this@MyRechargeDetailActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = this@MyRechargeDetailActivity.adapter
        }
    }

    override fun initBinding() {
        binding.clickListener = this
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun initData() {
        super.initData()
        binding.title = getString(R.string.my_chongzhi)
    }

    override fun initViews() {
        super.initViews()
        setupRecyclerView()
        refreshData()
    }

    override fun releaseBinding() {
        binding.clickListener = null
        binding.refreshLayout.setOnRefreshListener(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The include's right-back icon acts as back navigation.
            R.id.includeIvRightBack -> onBackPressed()
        }
    }
}
