/*
 * Shows the signed-in user's orders in a paged list with pull-to-refresh and load-more, and opens
 * the order detail screen when a row is tapped. Refresh sets page back to -1 and clears the list.
 * Each load then asks for page + 1 on the IO dispatcher and applies the result on the main thread.
 * The page counter is shared by refresh and load-more and only moves forward after a non-empty
 * response.
 */
package com.ralvidex.guobiao.activity.mine.order

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.MineOrderAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.ActivityMyCourseListBinding
import com.ralvidex.guobiao.model.MyCourseModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderListActivity :
    BaseActivity<ActivityMyCourseListBinding>(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener,
    OnLoadMoreListener {

    private val adapter by lazy { MineOrderAdapter() }

    // -1 means no page has been loaded yet; each request asks for page + 1
    private var page = -1
    /**
     * Also serves as the end-of-data test: a response with fewer rows than this means there is no
     * further page.
     */
    private var pageSize = 20

    override fun getLayoutId() = R.layout.activity_order

    private fun startRefresh() {
        // The spinner is switched on by hand because calling onRefresh directly does not make
        // SwipeRefreshLayout show its indicator.
        binding.swipeRefresh.isRefreshing = true;onRefresh()
    }

    private fun loadOrders() {
        // Without a user or with an empty user id, the method returns before any request is made.
        val userId = UserHelper.user?.user_id?.takeIf(String::isNotEmpty) ?: return
        scope.launch(Dispatchers.IO) {
            try {
                // For example, the first load asks for page 0 (page is -1). If it returns rows,
                // page becomes 0 and the next load-more asks for page 1.
                val orders = HttpRepository.apiService.getMyCourseList(
                    "sel_orders_user_id_ms",
                    userId,
                    page + 1, pageSize,
                    1
                )
                withContext(Dispatchers.Main) {
                    binding.swipeRefresh.isRefreshing = false
                    // An empty or short page ends load-more. For example, 12 rows against a size
                    // of 20 ends it, while exactly 20 marks it complete so that scrolling asks
                    // again.
                    if (orders.isNotEmpty()) {
                        // Clearing only on the first page lets that page replace whatever is
                        // shown, while later pages are appended.
                        if (page == -1) adapter.data.clear()
                        // The page number advances only here, so an empty or failed page is
                        // requested again with the same number.
                        adapter.data.addAll(orders);adapter.notifyDataSetChanged();page++
                        if (orders.size < pageSize) adapter.loadMoreModule.loadMoreEnd(false) else adapter.loadMoreModule.loadMoreComplete()
                    } else adapter.loadMoreModule.loadMoreEnd(false)
                }
            } catch (e: Exception) {
                // On any exception the spinner stops and load-more is ended, so the list does not
                // keep retrying by itself.
                withContext(Dispatchers.Main) {
                    binding.swipeRefresh.isRefreshing = false;adapter.loadMoreModule.loadMoreEnd(
                        false
                    )
                };e.printStackTrace()
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);binding.recyclerView.layoutManager =
            LinearLayoutManager(this@OrderListActivity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter;adapter.setOnItemClickListener(this)
    }

    override fun initBinding() {
        // Registers the listeners that releaseBinding later removes again.
        binding.clickListener = this;binding.swipeRefresh.setOnRefreshListener(this);adapter.loadMoreModule.setOnLoadMoreListener(
            this
        );adapter.setOnItemClickListener(this)
    }

    override fun onRefresh() {
        // Resets the page to -1 so the following request starts from page 0.
        page = -1;adapter.data.clear();adapter.notifyDataSetChanged();loadOrders()
    }

    override fun initData() {
        super.initData();binding.title = getString(R.string.select_card)
    }

    override fun initViews() {
        super.initViews();initRecyclerView();startRefresh()
    }

    override fun releaseBinding() {
        binding.clickListener = null;binding.swipeRefresh.setOnRefreshListener(null);adapter.loadMoreModule.setOnLoadMoreListener(
            null
        );adapter.setOnItemClickListener(null)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.back) onBackPressed()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Intent(this, OrderDetailActivity::class.java).apply {
            putExtra(
                AppConstants.orderIdKey,
                (adapter.getItem(position) as MyCourseModel).order_id
            )
        }.also {
            startActivity(it)
        }
    }

    override fun onLoadMore() {
        loadOrders()
    }
}
