/*
 * Shows course categories as a three-level browser: a horizontal row of main categories, a
 * vertical menu of subcategories for the chosen main category, and a paged course list for the
 * chosen subcategory. loadTabs fills the main row and selects the first tab. selectTab then
 * selects that tab's first subcategory, and selectSubTab calls onRefresh, which resets paging and
 * calls loadCourses. Requests run on Dispatchers.IO and hand results to applyCourses on Main; page
 * and loadJob are shared by refresh and load-more. Item clicks open a course collection or course
 * detail, and the toolbar opens downloads (through UserHelper.requireLogin) or search.
 */
package com.ralvidex.guobiao.activity.main

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.SearchCourseActivity
import com.ralvidex.guobiao.activity.mine.download.DownloadActivity
import com.ralvidex.guobiao.adapter.ClassListAdapter
import com.ralvidex.guobiao.adapter.ClassMenuAdapter
import com.ralvidex.guobiao.adapter.ClassTabAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseFragment
import com.ralvidex.guobiao.databinding.ClassFragmentBinding
import com.ralvidex.guobiao.model.CourseClassifyTabModel
import com.ralvidex.guobiao.model.CourseClassifyTabSubModel
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import com.ralvidex.guobiao.utils.helper.NavigationHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//课程分类列表
class CourseClassifyFragment : BaseFragment<ClassFragmentBinding>(), OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, View.OnClickListener {

    private val tabAdapter by lazy { ClassTabAdapter() }

    //加载更多的分页参数
    private val pageSize = 20
    /**
     * -1 means nothing loaded yet; requests ask for page + 1 and applyCourses increments page
     * after each non-empty result, e.g. -1 requests 0, then 0 requests 1.
     */
    private var page = -1
    // The request in flight, dropped when a refresh starts over
    private var loadJob: Job? = null


    //主类目点击监听
    private val tabClickListener by lazy {
        // Clicking the already selected main category does nothing, so it does not trigger a
        // reload.
        OnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as CourseClassifyTabModel
            if (tabAdapter.selected != data) {
                selectTab(data)
            }
        }
    }

    private val menuAdapter by lazy { ClassMenuAdapter() }

    //子类目点击事件
    private val menuClickListener by lazy {
        // As with main categories, only a different subcategory triggers selectSubTab and a
        // reload.
        OnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as CourseClassifyTabSubModel
            if (menuAdapter.selected != data) {
                selectSubTab(data)
            }
        }
    }

    private val listAdapter by lazy { ClassListAdapter() }

    //全部课程主分类
    private val allTab: CourseClassifyTabModel by lazy {
        // Local entry that is not fetched from the server; loadTabs always puts it first, so it is
        // the tab selected at startup.
        CourseClassifyTabModel("0", "全部课程")
    }

    /**
     * 加载子类目下的课程
     */
    private fun loadCourses(id: String) {
        // The job is kept so onRefresh can cancel it; load-more calls also overwrite it with their
        // own request.
        loadJob = scope.launch(Dispatchers.IO) {
            try {
                val list = HttpRepository.apiService.getClassifyTabCourseList(
                    "category_get_goods", id, page + 1, pageSize, -1, 0, 0, "sort", "DESC"
                )
                withContext(Dispatchers.Main) {
                    applyCourses(list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure page is unchanged, so the next load-more retries the same page
                // number.
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * 设置加载后的课程列表
     */
    private fun applyCourses(list: List<CoursesCollectionGoodsModel>) {
        binding.refreshLayout.isRefreshing = false
        if (list.isNotEmpty()) {
            // Clears anything already shown before the first page is added.
            if (page == -1) {
                listAdapter.data.clear()
            }
            listAdapter.data.addAll(list)
            listAdapter.notifyDataSetChanged()
            page++
            if (list.size < pageSize) {
                listAdapter.loadMoreModule.loadMoreEnd()
            } else {
                listAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            listAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * 加载主类目
     */
    private fun loadTabs() {
        // Built locally so the "all courses" entry comes first even if the category request fails,
        // in which case it is the only tab.
        val tabs = mutableListOf<CourseClassifyTabModel>()
        tabs.add(allTab)
        scope.launch(Dispatchers.IO) {
            try {
                val list = HttpRepository.apiService.getCourseClassifyTab("get_categories_tree", "0")
                withContext(Dispatchers.Main) {
                    tabs.addAll(list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after both success and failure, so the tab row is never left empty.
            withContext(Dispatchers.Main) {
                //为每个主类目追加“全部”子类目
                tabs.forEach {
                    // Each main category gets an extra "all" subcategory keyed by its own id, so
                    // its menu always has at least one entry and selectTab's first() has an item
                    // to return.
                    it.cat_id[it.id] =
                        CourseClassifyTabSubModel(it.id, getString(R.string.text_all))
                }
                tabAdapter.data.addAll(tabs)
                selectTab(tabAdapter.data.first())
            }
        }
    }


    /**
     * 初始化列表
     */
    private fun setupRecyclerViews() {
        //顶部分类
        binding.tabList.setHasFixedSize(false)
        binding.tabList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tabList.adapter = tabAdapter

        //侧边滑定义
        binding.menuList.itemAnimator = null
        binding.menuList.setHasFixedSize(true)
        binding.menuList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.menuList.adapter = menuAdapter

        //课程列表
        binding.courseList.setHasFixedSize(true)
        binding.courseList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.courseList.adapter = listAdapter
    }


    /**
     * 切换选定的子分类
     */
    private fun selectSubTab(data: CourseClassifyTabSubModel) {
        //切换选择并更新
        menuAdapter.selected = data
        menuAdapter.notifyDataSetChanged()
        //重新加载课程
        binding.refreshLayout.isRefreshing = true
        onRefresh()
    }


    /**
     * 选择分类
     */
    private fun selectTab(data: CourseClassifyTabModel) {
        //切换选择并更新
        tabAdapter.selected = data
        tabAdapter.notifyDataSetChanged()
        //更新菜单数据
        menuAdapter.data.clear()
        // Sorted by numeric id, e.g. ids "12", "5", "0" become 0, 5, 12; an id that is not a
        // number makes toInt throw.
        menuAdapter.data.addAll(data.cat_id.values.sortedBy { it.id.toInt() })
        selectSubTab(menuAdapter.data.first())
    }


    /**
     * Used both by pull-to-refresh and by selectSubTab; it does nothing until a subcategory is
     * selected.
     */
    override fun onRefresh() {
        //存在选中的子类目时重新加载
        menuAdapter.selected?.let {
            //加载数据
            page = -1
            // Cancels a request for the previous subcategory so its results are not added to the
            // new list.
            loadJob?.cancel()
            listAdapter.data.clear()
            listAdapter.notifyDataSetChanged()
            loadCourses(it.id)
        }

    }


    /**
     * Attaches the click, load-more and refresh listeners that releaseViews removes.
     */
    override fun initViews() {
        super.initViews()
        tabAdapter.setOnItemClickListener(tabClickListener)
        menuAdapter.setOnItemClickListener(menuClickListener)

        listAdapter.loadMoreModule.setOnLoadMoreListener(this)
        binding.refreshLayout.setOnRefreshListener(this)

        listAdapter.setOnItemClickListener(this)
        binding.setClickListener(this)

    }

    /**
     * Lists must be set up before loadTabs, whose result fills tabAdapter and selects the first
     * tab.
     */
    override fun initListeners() {
        super.initListeners()
        setupRecyclerViews()
        loadTabs()
    }

    //释放
    override fun releaseViews() {
        super.releaseViews()
        tabAdapter.setOnItemClickListener(null)
        menuAdapter.setOnItemClickListener(null)

        listAdapter.loadMoreModule.setOnLoadMoreListener(null)
        binding.refreshLayout.setOnRefreshListener(null)

        listAdapter.setOnItemClickListener(null)
        binding.setClickListener(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_class
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.download -> {
                activity?.run {
                    // Opening downloads goes through UserHelper.requireLogin; search opens
                    // directly.
                    UserHelper.requireLogin(this) {
                        activity?.startActivity(Intent(requireContext(), DownloadActivity::class.java))
                    }
                }
            }
            R.id.search -> {
                activity?.startActivity(Intent(requireContext(), SearchCourseActivity::class.java))
            }
        }
    }

    /**
     * 点击打开课程详情
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as CoursesCollectionGoodsModel
        // "1" opens the collection screen and "0" the single-course detail; any other value is
        // ignored.
        when (data.is_collection) {
            "1" -> {
                NavigationHelper.openCourseGatherFromModel(this.requireContext(), data)
            }
            "0" -> {
                NavigationHelper.openCourseDetailFromModel(this.requireContext(), data)
            }
        }
    }

    //回到fragment更新数据
    override fun onResume() {
        super.onResume()
        // Rebinds all three lists on return without refetching anything.
        tabAdapter.notifyDataSetChanged()
        menuAdapter.notifyDataSetChanged()
        listAdapter.notifyDataSetChanged()
    }

    override fun onLoadMore() {
        // page is not reset here, so this fetches page + 1 for the current subcategory.
        menuAdapter.selected?.let {
            loadCourses(it.id)
        }
    }


}
