/*
 * Shows the signed-in user's paid course orders as a paged list with pull-to-refresh and
 * load-more. The page counter is the shared state. reloadCourses resets it to -1 and empties the
 * adapter, then loadCourses requests page + 1 on the IO dispatcher. appendCourses runs on Main,
 * adds the results and advances the page. Tapping an item opens a course detail or a course gather
 * screen, chosen by its isct flag. Listeners are attached in initBinding and detached in
 * releaseBinding.
 */
package com.ralvidex.guobiao.activity.mine

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.MineClassAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.ActivityMyCourseListBinding
import com.ralvidex.guobiao.model.MyCourseModel
import com.ralvidex.guobiao.utils.helper.NavigationHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyCourseListActivity : BaseActivity<ActivityMyCourseListBinding>(), View.OnClickListener,
    OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    private val adapter: MineClassAdapter by lazy { MineClassAdapter() }

    /**
     * -1 means nothing is loaded yet; requests always ask for page + 1, so the first request after
     * a reload asks for page 0.
     */
    private var page = -1

    /**
     * Rows asked for per request, and also the count that decides whether another page may exist.
     */
    private var pageSize = 20


    override fun initBinding() {
        super.initBinding()

        binding.setOnClickListener(this)
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener(this@MyCourseListActivity)
        }
        binding.swipeRefresh.setOnRefreshListener(this)
        adapter.setOnItemClickListener(this)
    }

    override fun initData() {
        super.initData()
        binding.title = getString(R.string.myCourse)
    }

    override fun initViews() {
        super.initViews()
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MyCourseListActivity, RecyclerView.VERTICAL, false)
            adapter = this@MyCourseListActivity.adapter
        }
        // Setting isRefreshing by code shows the spinner but does not call onRefresh, so
        // refreshCourses starts the reload itself.
        refreshCourses()
    }

    private fun refreshCourses() {
        binding.swipeRefresh.isRefreshing = true
        reloadCourses()
    }

    override fun onLoadMore() {
        loadCourses()
    }

    override fun onRefresh() {
        reloadCourses()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as MyCourseModel
        // Items whose isct is neither "0" nor "1" do nothing when tapped.
        when (item.isct) {
            "0" -> {
                NavigationHelper.openCourseDetail(this, item.goods_id)
            }

            "1" -> {
                NavigationHelper.openCourseGather(this, item.goods_id)
            }
        }
    }

    private fun reloadCourses() {
        page = -1
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        loadCourses()
    }

    private fun loadCourses() {
        // With no user or an empty id, no request is made and the list stays as reloadCourses left
        // it.
        val userId = UserHelper.user?.user_id?.takeIf {
            it.isNotEmpty()
        } ?: return
        scope.launch(Dispatchers.IO) {
            try {
                val models = HttpRepository.apiService.getMyCourseList(
                    "sel_orders_user_id_ms",
                    userId,
                    page + 1,
                    pageSize,
                    1
                )

                withContext(Dispatchers.Main) {
                    appendCourses(models)
                }
            } catch (e: Exception) {
                // On failure the spinner stops and load-more is marked ended, so no more pages
                // load until the next refresh.
                withContext(Dispatchers.Main) {
                    binding.swipeRefresh.isRefreshing = false
                    adapter.loadMoreModule.loadMoreEnd()
                }
                e.printStackTrace()
            }
        }
    }

    private fun appendCourses(models: List<MyCourseModel>) {
        binding.swipeRefresh.isRefreshing = false
        if (models.isNotEmpty()) {
            // page -1 means this is the first page of a reload, so any rows still in the adapter
            // are dropped first.
            if (page == -1) {
                adapter.data.clear()
            }
            // Only orders whose pay_status is "2" are shown, but the paging check below uses the
            // unfiltered count. For example, if 20 rows come back and 5 are unpaid, 15 are shown
            // and load-more still completes, because 20 >= 20.
            val filterModels = models.filter {
                it.pay_status == "2"
            }
            adapter.data.addAll(filterModels)
            adapter.notifyDataSetChanged()

            if (models.size >= pageSize) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            // The page advances only when rows came back. After the first success it goes from -1
            // to 0, so the next request asks for page 1.
            page++
        } else {
            // An empty page ends load-more and leaves page unchanged.
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.setOnClickListener(null)
        adapter.loadMoreModule.setOnLoadMoreListener(null)
        binding.swipeRefresh.setOnRefreshListener(null)
        adapter.setOnItemClickListener(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                onBackPressed()
            }
        }
    }
}
