/*
 * Searches courses by keyword with paged loading, and keeps a history of search keywords in an
 * ObjectBox box that is shown as tappable labels. A search starts from the search button or a
 * label tap through submitSearch, which records or refreshes the keyword in both the box and the
 * in-memory labels list, then resets paging through onRefresh. searchCourses runs the request on
 * the IO dispatcher and applies results on the main thread. currentPage, searchJob and the course
 * adapter's data are shared by refresh, load-more and those results.
 */
package com.ralvidex.guobiao.activity.course

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalsalin.ktx.ui.hideKeyboard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.CourseListAdapter
import com.ralvidex.guobiao.adapter.SearchLabelListAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.SearchListBinding
import com.ralvidex.guobiao.model.LabelModel
import com.ralvidex.guobiao.utils.ObjectBoxManager
import com.ralvidex.guobiao.utils.helper.NavigationHelper
import io.objectbox.Box
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchCourseActivity : BaseActivity<SearchListBinding>(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, OnItemClickListener,
    OnLoadMoreListener, View.OnFocusChangeListener {
    /**
     * Index of the last page loaded, with -1 meaning none yet, so the next request asks for page
     * currentPage + 1; after two full pages it is 1 and the next request asks for page 2.
     */
    private var currentPage = -1
    /**
     * A response shorter than this ends load-more.
     */
    private var pageSize = 20
    // The search in flight, dropped when a new search or refresh starts over
    private var searchJob: Job? = null
    private val courseAdapter by lazy { CourseListAdapter() }
    private val labelAdapter by lazy { SearchLabelListAdapter() }

    private val labelBox: Box<LabelModel> = ObjectBoxManager.boxStore.boxFor(LabelModel::class.java)

    /**
     * Stored labels, newest first; the label adapter is handed this list in initViews, so
     * submitSearch edits it in place and then notifies the adapter.
     */
    private val labels: MutableList<LabelModel> = mutableListOf()

    /**
     * Every listener set here is cleared again in releaseBinding, so the two lists must change
     * together.
     */
    override fun initBinding() {
        super.initBinding()
        binding.clickListener = this
        binding.refreshLayout.setOnRefreshListener(this)
        courseAdapter.loadMoreModule.setOnLoadMoreListener(this)
        courseAdapter.setOnItemClickListener(this)
        labelAdapter.setOnItemClickListener(this)
        binding.etSearch.onFocusChangeListener = this
    }

    /**
     * Cancels the previous job and empties the rows before requesting again, so paging restarts
     * from page 0.
     */
    override fun onRefresh() {
        currentPage = -1
        searchJob?.cancel()
        courseAdapter.data.clear()
        courseAdapter.notifyDataSetChanged()
        searchCourses()
    }

    override fun initData() {
        super.initData()
        binding.title = getString(R.string.title_search_course)
        // Orders history by updateTime, latest first, matching the order submitSearch keeps.
        labels.addAll(labelBox.all.sortedByDescending { it.updateTime })
    }

    override fun initViews() {
        super.initViews()
        binding.resultList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SearchCourseActivity, RecyclerView.VERTICAL, false)
            adapter = courseAdapter
        }
        labelAdapter.setNewInstance(labels)
        binding.listView.setHasFixedSize(false)
        // Flexbox wraps the labels into rows instead of a single column.
        binding.listView.layoutManager = FlexboxLayoutManager(this)
        binding.listView.adapter = labelAdapter
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
        binding.refreshLayout.setOnRefreshListener(null)
        courseAdapter.loadMoreModule.setOnLoadMoreListener(null)
        courseAdapter.setOnItemClickListener(null)
        labelAdapter.setOnItemClickListener(null)
        binding.etSearch.onFocusChangeListener = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_image -> {
                // Moving focus to the refresh layout takes it off the search field, which clears
                // emptyVisible through onFocusChange.
                binding.refreshLayout.requestFocus()
                binding.etSearch.hideKeyboard()
            }
            R.id.search_button -> {
                submitSearch()
            }
            R.id.back_button -> {
                onBackPressed()
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // emptyVisible is true only while the search field has focus.
        binding.emptyVisible = hasFocus
    }

    /**
     * Both adapters report clicks here, and the adapter's type tells them apart; a course with an
     * is_collection value other than "0" or "1" opens nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CourseListAdapter) {
            adapter.getItem(position).let {
                when (it.is_collection) {
                    "0" -> {
                        NavigationHelper.openCourseDetailFromModel(this, it)
                    }

                    "1" -> {
                        NavigationHelper.openCourseGatherFromModel(this, it)
                    }
                }
            }
        } else if (adapter is SearchLabelListAdapter) {
            adapter.getItem(position).let {
                // The label's title replaces the field text, so the search, and the history
                // update, use that title.
                binding.etSearch.setText(it.title)
                submitSearch()
            }
        }
    }

    override fun onLoadMore() {
        searchCourses()
    }

    /**
     * A keyword that is blank after trimming only cancels the search and empties the list;
     * otherwise the untrimmed text is matched against history, so "a " and "a" count as different
     * labels.
     */
    private fun submitSearch() {
        binding.refreshLayout.requestFocus()
        binding.etSearch.hideKeyboard()
        val keyword = binding.etSearch.text.toString()
        if (keyword.trim().isNotEmpty()) {
            val exists = labels.any { it.title == keyword }
            if (!exists) {
                val label = LabelModel(title = keyword)
                // put returns the id the box assigned, and it is kept on the label so later put
                // and remove calls hit the same row.
                label.id = labelBox.put(label)
                labels.add(0, label)
                // keep only the 20 most recent search labels
                if (labels.size > 20) {
                    // With 21 labels, subList(20, 21) holds the single oldest label, which is
                    // removed from the box and the list.
                    val oldLabels = labels.subList(20, labels.size)
                    labelBox.remove(oldLabels)
                    labels.removeAll(oldLabels)
                }
            } else {
                // An existing label gets a fresh updateTime and is saved, and the sort below then
                // moves it to the front.
                labels.filter { it.title == keyword }[0].apply {
                    updateTime = System.currentTimeMillis()
                    labelBox.put(this)
                }
                labels.sortByDescending { it.updateTime }
            }
            labelAdapter.notifyDataSetChanged()
            // onRefresh does not show the spinner itself, so it is switched on here before the
            // search starts.
            binding.refreshLayout.isRefreshing = true
            onRefresh()
        } else {
            searchJob?.cancel()
            courseAdapter.data.clear()
            courseAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取课程
     */
    private fun searchCourses() {
        val keyword = binding.etSearch.text
        // Nothing is requested for a blank field; inside the job the field text is read again and
        // trimmed for the request.
        if (keyword.trim().isNotEmpty()) {
            searchJob = scope.launch(Dispatchers.IO) {
                try {
                    val list = HttpRepository.apiService.searchCourseList(
                        "search_video", "-1", currentPage + 1,
                        pageSize, binding.etSearch.text.trim().toString()
                    )
                    withContext(Dispatchers.Main) {
                        binding.refreshLayout.isRefreshing = false
                        if (list.isNotEmpty()) {
                            // A page of -1 means this response is the first page of a fresh
                            // search, so it replaces whatever rows the list holds.
                            if (currentPage == -1) {
                                courseAdapter.data.clear()
                            }
                            courseAdapter.data.addAll(list)
                            courseAdapter.notifyDataSetChanged()

                            // currentPage advances only after a non-empty response, so an empty or
                            // failed page is asked for again on the next load-more.
                            ++currentPage
                            // With pageSize 20, a response of 20 rows leaves load-more open, and a
                            // response of 13 rows ends it.
                            if (list.size < pageSize) {
                                courseAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                courseAdapter.loadMoreModule.loadMoreComplete()
                            }
                        } else {
                            courseAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure the spinner stops and load-more shows its failed state;
                    // currentPage is unchanged, so a retry asks for the same page.
                    withContext(Dispatchers.Main) {
                        binding.refreshLayout.isRefreshing = false
                        courseAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        // Layout the base activity inflates into SearchListBinding.
        return R.layout.activity_search_course
    }
}
