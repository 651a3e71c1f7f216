/*
 * Shows the signed-in user's system messages in a paged list with pull-to-refresh and load-more.
 * Both refresh and load-more go through requestMessages, which fetches the next page on the IO
 * dispatcher and applies the result on the main thread. The page field is the shared cursor:
 * refresh resets it to -1, and it advances only after a non-empty reply has been added to the
 * adapter. Listeners registered in initBinding are cleared again in releaseBinding.
 */
package com.ralvidex.guobiao.activity.mine.message

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.SystemMessageAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.AbstractRefreshListBinding
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SystemMessageActivity : BaseActivity<AbstractRefreshListBinding>(), OnRefreshListener, View.OnClickListener,
    OnLoadMoreListener {

    // Index of the last loaded page; -1 before the first load
    private var page: Int = -1
    /**
     * Rows asked for per request; a reply shorter than this is taken as the last page.
     */
    private var pageSize: Int = 20

    /**
     * onRefresh is called directly here rather than from a swipe, so the spinner is turned on by
     * hand first.
     */
    private fun startRefresh() {
        binding.refreshLayout.isRefreshing = true
        this.onRefresh()
    }

    private val messageAdapter by lazy { SystemMessageAdapter() }
    override fun getLayoutId(): Int = R.layout.activity_list1
    override fun initBinding() {
        super.initBinding()
        binding.refreshLayout.setOnRefreshListener(this@SystemMessageActivity)
        binding.clickListener = this@SystemMessageActivity
        messageAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun initData() {
        super.initData()
        binding.toolbarTitle = this.getString(R.string.text_system_message)
    }

    override fun initViews() {
        super.initViews()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this@SystemMessageActivity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = messageAdapter
        startRefresh()
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.refreshLayout.setOnRefreshListener(null)
        binding.clickListener = null

        messageAdapter.loadMoreModule.setOnLoadMoreListener(null)
    }

    override fun onRefresh() {
        // Resetting to -1 makes the next request ask for page 0 and clears the list on arrival.
        page = -1
        messageAdapter.data.clear()
        messageAdapter.notifyDataSetChanged()
        this@SystemMessageActivity.requestMessages()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_fragment_two_rows -> this@SystemMessageActivity.onBackPressed()
        }
    }

    override fun onLoadMore() {
        requestMessages()
    }

    private fun requestMessages() {
        val info = UserHelper.user ?: return
        val userID = info.user_id

        // With no user id nothing is fetched: the spinner stops and load-more is marked finished,
        // leaving the list empty.
        if (userID.isNullOrEmpty()) {
            binding.refreshLayout.isRefreshing = false
            messageAdapter.loadMoreModule.loadMoreEnd(false)
            return
        }

        scope.launch (Dispatchers.IO) {
            try {
                // Asks for page + 1. For example, after two full pages page is 1, so page 2 is
                // requested.
                val response = HttpRepository.apiService.getSystemSms(
                    hanshu = "select_ad_message",
                    currentPage = page + 1,
                    pageSize = pageSize,
                    user_id = info.user_id!!
                )

                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                    if (response.isNotEmpty()) {
                        // On the first page the reply replaces whatever the adapter currently
                        // holds instead of being appended to it.
                        if(page == -1) {
                            messageAdapter.data.clear()
                        }
                        messageAdapter.data.addAll(response)
                        messageAdapter.notifyDataSetChanged()
                        // For example, 13 rows against a pageSize of 20 ends load-more, while
                        // exactly 20 keeps it enabled for another request.
                        page++
                        if (response.size < pageSize) {
                            messageAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            messageAdapter.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        messageAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                }
            } catch (e: Exception) {
                // Any failure stops the spinner and ends load-more, so only a new refresh requests
                // data again.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                    messageAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
    }
}
