/*
 * Shows a paged list of courses for one category, with a right-side drawer of category tabs that
 * narrows the list, a search box that switches the request to keyword search, and pull-to-refresh
 * plus load-more paging. initViews fetches the tab tree and starts the first refresh. Each refresh
 * resets currentPage to -1, cancels the pending request and empties the list; loadCourses then
 * fetches page currentPage + 1 on the IO dispatcher and applies the rows on the main thread. The
 * drawer's confirm button and the keyboard action both restart from the first page, while the
 * adapter's load-more callback asks for the next one. Listeners are attached in initBinding and
 * detached again in releaseBinding.
 */
package com.ralvidex.guobiao.activity.course

import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.mine.MyCourseListActivity
import com.ralvidex.guobiao.activity.mine.download.DownloadActivity
import com.ralvidex.guobiao.adapter.CourseListAdapter
import com.ralvidex.guobiao.adapter.SearchFiltrateTabAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.DrawerContentBinding
import com.ralvidex.guobiao.model.CourseClassifyTabModel
import com.ralvidex.guobiao.model.CourseClassifyTabSubModel
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.NavigationHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity implements the refresh, click, load-more, item-click and editor-action callbacks
 * itself, so every listener registered in initBinding is this same instance.
 */
class CourseListActivity : BaseActivity<DrawerContentBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener, OnLoadMoreListener, OnItemClickListener,
    TextView.OnEditorActionListener {

    override fun getLayoutId(): Int = R.layout.activity_course_list

    private var pageTitle = ""
    /**
     * Category id from the launching intent, used for the tab tree and as the course filter
     * whenever no sub-tab has been chosen.
     */
    private var categoryId = ""

    /**
     * Both selections are written only by applyTabSelection and stay null until the drawer is
     * confirmed once.
     */
    private var selectedTab: CourseClassifyTabModel? = null
    private var selectedSubTab: CourseClassifyTabSubModel? = null

    // 当前页码
    private var currentPage = -1
    // 每页大小
    private var pageSize = 20
    // The request in flight, dropped when a refresh starts over
    private var loadJob: Job? = null

    private val courseAdapter: CourseListAdapter by lazy { CourseListAdapter() }
    private val searchTabAdapter: SearchFiltrateTabAdapter by lazy { SearchFiltrateTabAdapter() }

    override fun initData() {
        super.initData()
        this.pageTitle = intent.getStringExtra(AppConstants.catNameKey) ?: ""
        this.categoryId = intent.getStringExtra(AppConstants.catIdKey) ?: ""
        binding.title = this.pageTitle
    }

    override fun initViews() {
        super.initViews()

        binding.mGridView.setHasFixedSize(true)
        binding.mGridView.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )

        binding.mGridView.adapter = courseAdapter

        binding.mRecyclerView.setHasFixedSize(false)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )

        binding.mRecyclerView.adapter = searchTabAdapter
        binding.mRecyclerView.itemAnimator = null

        // The tab request and the first course request run as separate coroutines, so either may
        // finish first; the course request does not wait for the tabs.
        loadCategoryTabs()

        startRefresh()
    }

    override fun initBinding() {
        super.initBinding()
        binding.clickListener = this

        binding.mRefreshLayout.setOnRefreshListener(this)
        courseAdapter.loadMoreModule.setOnLoadMoreListener(this)
        courseAdapter.setOnItemClickListener(this)
        binding.etSearch.setOnEditorActionListener(this)
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
        binding.mRefreshLayout.setOnRefreshListener(null)
        courseAdapter.loadMoreModule.setOnLoadMoreListener(null)
        courseAdapter.setOnItemClickListener(null)
        binding.etSearch.setOnEditorActionListener(null)
    }

    /**
     * Setting isRefreshing does not invoke the refresh listener, so onRefresh is called directly
     * here; a pull gesture reaches onRefresh with the spinner already showing.
     */
    private fun startRefresh() {
        binding.mRefreshLayout.isRefreshing = true
        onRefresh()
    }

    override fun onRefresh() {
        currentPage = -1
        // Cancelling the previous job keeps a response for an old page or filter from being
        // appended after the list has been reset.
        loadJob?.cancel()
        courseAdapter.data.clear()
        courseAdapter.notifyDataSetChanged()
        loadCourses()
    }

    private fun loadCourses() {
        loadJob = scope.launch(Dispatchers.IO) {
            try {
                val apiService = HttpRepository.apiService
                // A chosen sub-tab's id replaces the intent's category; the "All" entry added in
                // loadCategoryTabs carries its parent tab's id.
                val categoryId = selectedSubTab?.id ?: this@CourseListActivity.categoryId
                // Worked example: after a refresh currentPage is -1, so page 0 is requested;
                // success raises currentPage to 0, and the next load-more asks for page 1.
                val pageIndex = this@CourseListActivity.currentPage + 1
                val pageSize = this@CourseListActivity.pageSize
                val keyword = binding.etSearch.text.toString().trim()

                // A blank search field gives the category listing sorted by the "sort" field,
                // descending; any text uses the search endpoint with the same category and paging
                // values.
                val result = if (keyword.isEmpty()) {
                    // 分类
                    apiService.getClassifyTabCourseList(
                        "category_get_goods", categoryId, pageIndex, pageSize,
                        -1, 0, 0,
                        "sort", "DESC"
                    )
                } else {
                    // 搜索
                    apiService.searchCourseList(
                        "search_video", categoryId, pageIndex, pageSize, keyword)
                }

                withContext(Dispatchers.Main) {
                    // 加载完成
                    binding.mRefreshLayout.isRefreshing = false

                    // 有数据
                    if (result.isNotEmpty()) {
                        // 重新加载(清空数据)
                        if (this@CourseListActivity.currentPage == -1) {
                            // The list is cleared again here, so the first page replaces whatever
                            // rows it holds.
                            courseAdapter.data.clear()
                        }

                        // 数据塞入adapter
                        courseAdapter.data.addAll(result)
                        courseAdapter.notifyDataSetChanged()

                        // 页码自增1
                        this@CourseListActivity.currentPage += 1

                        // 不足一页则没有更多
                        if (result.size < pageSize) {
                            // With pageSize 20, a reply of 12 rows ends paging, while exactly 20
                            // rows marks the load complete so reaching the bottom requests another
                            // page. An empty reply also ends paging but leaves currentPage
                            // unchanged.
                            courseAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            courseAdapter.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        // 后台无数据
                        courseAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } catch (e: Exception) {
                // A failure stops the refresh spinner and marks load-more failed, so it can be
                // retried.
                e.printStackTrace()
                // currentPage is not advanced on failure, so a retry through load-more asks for
                // the same page again.
                withContext(Dispatchers.Main) {
                    binding.mRefreshLayout.isRefreshing = false
                    courseAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * If the tab request fails, the list stays empty but the final main-thread block still runs,
     * giving the drawer no tabs and no opened entry.
     */
    private fun loadCategoryTabs() {
        val tabs = arrayListOf<CourseClassifyTabModel>()

        scope.launch(Dispatchers.IO) {
            try {
                val apiService= HttpRepository.apiService
                val result = apiService.getCourseClassifyTab("get_categories_tree", categoryId)
                withContext(Dispatchers.Main) {
                    tabs.addAll(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            withContext(Dispatchers.Main) {
                // Each tab gets an "All" sub-entry keyed by its own id, so choosing it filters by
                // the parent category itself; putting under that same key again replaces the
                // earlier entry.
                tabs.forEach { it.cat_id.put(it.id, CourseClassifyTabSubModel(
                    it.id, getString(R.string.text_all)
                )) }

                searchTabAdapter.data.addAll(tabs)
                // The first tab starts expanded; with no tabs this is null.
                searchTabAdapter.open = searchTabAdapter.data.firstOrNull()
                searchTabAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.mBackBtn -> {
                // 返回
                onBackPressed()
            }
            R.id.mFiltrateBtn -> {
                // 打开筛选栏
                binding.mDrawerLayout.openDrawer(Gravity.RIGHT)
            }
            // Confirming reads the tab and sub-entry currently held by the drawer adapter, closes
            // the drawer and reloads from the first page.
            R.id.mCloseFiltrateBtn -> {
                // 确定(关闭->加载数据)
                applyTabSelection(searchTabAdapter.tab, searchTabAdapter.selected)
            }
            R.id.mDownloadBtn -> {
                // Opening downloads or favourites is handed to UserHelper.requireLogin as a block
                // rather than started directly.
                UserHelper.requireLogin(this) {
                    // 我的下载
                    startActivity(Intent(this, DownloadActivity::class.java))
                }
            }
            R.id.mCollectionBtn -> {
                UserHelper.requireLogin(this) {
                    // 我的收藏
                    startActivity(Intent(this, MyCourseListActivity::class.java))
                }
            }
            else -> {

            }
        }
    }

    private fun applyTabSelection(tab: CourseClassifyTabModel?, sub: CourseClassifyTabSubModel?) {
        selectedTab = tab
        selectedSubTab = sub

        // 关闭侧边栏
        binding.mDrawerLayout.closeDrawer(Gravity.RIGHT)

        // With a sub-entry chosen the title becomes the tab name, a middle dot and the sub-entry
        // name; otherwise the title from the intent comes back.
        binding.title = if (selectedSubTab == null) {
            pageTitle
        } else {
            "${selectedTab?.name}·${selectedSubTab?.name}"
        }

        // 刷新数据
        startRefresh()
    }

    /**
     * Any editor action, whatever its actionId, restarts loading; the keyword is read from the
     * field inside loadCourses, so clearing the field and confirming returns to the category
     * listing. Returning true consumes the action.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // 刷新数据
        startRefresh()

        // 失去焦点
        binding.etSearch.clearFocus()

        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds only while every row of the course adapter is a
        // CoursesCollectionGoodsModel.
        val item = adapter.getItem(position) as CoursesCollectionGoodsModel

        // Tapping a row toggles its favourite state: "0" adds, "1" removes, and any other value
        // does nothing.
        if (item.is_collection == "0") {
            // 添加收藏
            NavigationHelper.addCollection(this, item)
        } else if (item.is_collection == "1"){
            // 取消收藏
            NavigationHelper.cancelCollection(this, item)
        }
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Unlike onRefresh, nothing is reset here, so the request asks for currentPage + 1 and its
        // rows are appended to the list.
        loadCourses()
    }
}
