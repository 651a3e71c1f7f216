package com.ralvidex.guobiao.activity.mine.message

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.CourseAskQuestionActivity
import com.ralvidex.guobiao.adapter.QuestionMessageAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.AbstractRefreshListBinding
import com.ralvidex.guobiao.model.QuestionMessageModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的问答===问答消息
 */
class QuestionMessageActivity : BaseActivity<AbstractRefreshListBinding>(),
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        OnItemClickListener,
        OnLoadMoreListener {

    override fun getLayoutId() = R.layout.activity_list1

    /**
     * 页数
     */
    private var page = -1

    /**
     * 页数大小
     */
    private var pageSize = 20

    /**
     * 问答消息适配器
     */
    private val adapter: QuestionMessageAdapter by lazy {
        QuestionMessageAdapter()
    }

    /**
     * 开始刷新
     */
    private fun startRefresh() {
        // Calling onRefresh directly does not show the spinner, so it is turned on here first.
        binding.refreshLayout.isRefreshing = true
        onRefresh()
    }

    /**
     * 获取问答消息
     */
    private fun fetchMessages() {
        UserHelper.user?.let {
            // With no user id no request is made, and the spinner is stopped so the list does not
            // stay loading.
            if (it.user_id.isNullOrEmpty()) {
                binding.refreshLayout.isRefreshing = false
                return
            }

            scope.launch(Dispatchers.IO) {
                try {
                    val list = HttpRepository.apiService.getQuestionSms(
                        "sel_msm_user_id",
                            it.user_id!!,
                        100)
                    // Adapter and view updates must run on the main thread.
                    withContext(Dispatchers.Main) {
                        binding.refreshLayout.isRefreshing = false
                        // An empty result leaves both the list and page unchanged.
                        if (list.isNotEmpty()) {
                            if (page == -1) {
                                adapter.data.clear()
                            }
                            adapter.data.addAll(list)
                            adapter.notifyDataSetChanged()

                            page++
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure only stops the spinner, and items already shown stay.
                    withContext(Dispatchers.Main) {
                        binding.refreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }


    override fun initBinding() {
        super.initBinding()

        binding.refreshLayout.setOnRefreshListener(this)
        binding.clickListener = this
        adapter.setOnItemClickListener(this)
    }

    override fun onRefresh() {
        // Resets paging before fetching so the result is treated as a first page.
        page = -1
        adapter.data.clear()
        adapter.notifyDataSetChanged()

        fetchMessages()
    }

    override fun initData() {
        super.initData()

        binding.toolbarTitle = getString(R.string.message_question)
    }

    override fun initViews() {
        super.initViews()

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // 开始刷新
        startRefresh()
    }

    override fun releaseBinding() {
        super.releaseBinding()

        binding.refreshLayout.setOnRefreshListener(null)
        binding.clickListener = null
        adapter.setOnItemClickListener(null)

    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_fragment_two_rows) {
            onBackPressed()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items are QuestionMessageModel, and goods_id is passed as the course id of the question
        // screen.
        val model = adapter.getItem(position) as QuestionMessageModel

        val intent = Intent(this, CourseAskQuestionActivity::class.java)
        intent.putExtra(AppConstants.courseIdKey, model.goods_id)
        startActivity(intent)
    }


    override fun onLoadMore() {
        fetchMessages()
    }
}
