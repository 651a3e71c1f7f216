/*
 * Shows teachers in a two-column grid with pull-to-refresh and load-more paging. onRefresh resets
 * page to 0, and loadTeachers then replaces the list and also reloads the ids of followed
 * teachers. onLoadMore fetches the next page and appends it. Every load ends by stopping both
 * refresh indicators and updating the empty-state flag.
 */
package com.ralvidex.guobiao.activity.main

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.TeacherListAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseFragment
import com.ralvidex.guobiao.databinding.ListRefreshBinding
import com.ralvidex.guobiao.model.TeacherModel
import com.ralvidex.guobiao.utils.helper.NavigationHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.launch

//名师列表
class FormationFragment : BaseFragment<ListRefreshBinding>(), SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener, OnItemClickListener, View.OnClickListener {

    private val adapter by lazy { TeacherListAdapter() }

    /**
     * Also the end-of-data threshold: any page shorter than this means there is nothing more to
     * load.
     */
    private val pageSize = 20

    //下一次请求的页码（从 0 开始）
    private var page = 0

    override fun getLayoutId(): Int = R.layout.fragment_formation

    override fun initViews() {
        super.initViews()
        binding.itemList.layoutManager = GridLayoutManager(context, 2)
        binding.itemList.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.clickListener = this
    }

    override fun initData() {
        super.initData()
        // The spinner is turned on here because onRefresh does not turn it on itself.
        binding.refreshing = true
        onRefresh()
    }

    override fun releaseViews() {
        super.releaseViews()
        // Clears the listeners set in initViews so that no callback reaches a released view.
        adapter.loadMoreModule.setOnLoadMoreListener(null)
        adapter.setOnItemClickListener(null)
        binding.refreshLayout.setOnRefreshListener(null)
        binding.clickListener = null
    }

    override fun onRefresh() {
        page = 0
        loadTeachers()
    }

    override fun onLoadMore() {
        loadTeachers()
    }

    private fun loadTeachers() {
        scope.launch {
            try {
                val api = HttpRepository.apiService
                val list = api.getTeacherList("supplier_list", page, pageSize, 1, 0, 0)
                // Page 0 means a refresh, so the list is replaced and the follow marks reloaded;
                // any later page is appended.
                if (page == 0) {
                    // 刷新时一并读取自己关注的老师
                    val userId = UserHelper.user?.user_id
                    // A guest gets an empty follow-id list and makes no follow request.
                    adapter.myFollowIdList = if (userId.isNullOrEmpty()) listOf()
                    else api.getMyFollowList("my_supplier", userId).map { it.supplierid }
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                // page advances only after a success, so a failed load retries the same page. With
                // 45 teachers, pages 0 and 1 bring 20 each, page 2 brings 5, and because 5 < 20
                // loading ends.
                page++
                if (list.size < pageSize) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure also marks load-more as failed, even when the failed load was a
                // refresh.
                adapter.loadMoreModule.loadMoreFail()
            }
            binding.refreshing = false
            binding.refreshLayout.isRefreshing = false
            // The binding shows the list when this is true and the retry hint otherwise.
            binding.empty = adapter.data.isNotEmpty()
        }
    }

    //空列表时点击提示重新加载
    override fun onClick(v: View) {
        // Takes the same path as a pull to refresh, with the spinner turned on by hand.
        binding.refreshing = true
        onRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the detail page of the tapped teacher's model.
        NavigationHelper.openTeacherDetailFromModel(requireContext(), adapter.getItem(position) as TeacherModel)
    }
}
