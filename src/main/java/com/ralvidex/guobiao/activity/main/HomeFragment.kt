/*
 * Builds the home page from five sections, each loaded on its own: banner, advertising row,
 * category grid, course sections and teacher row. It also loads the user's followed-teacher ids.
 * onRefresh starts one coroutine per part and stops the refresh spinner only after all of them
 * have finished, whether they succeeded or failed. Follow state reloads on refresh and on every
 * followChangeAction broadcast, including the one this fragment sends after a successful follow.
 */
package com.ralvidex.guobiao.activity.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalsalin.ktx.context.toast
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.SearchCourseActivity
import com.ralvidex.guobiao.adapter.HomeAdvertisingAdapter
import com.ralvidex.guobiao.adapter.HomeClassAdapter
import com.ralvidex.guobiao.adapter.HomeClassifyAdapter
import com.ralvidex.guobiao.adapter.HomeTeacherAdapter
import com.ralvidex.guobiao.adapter.ImageBannerAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseFragment
import com.ralvidex.guobiao.databinding.BannerHomeBinding
import com.ralvidex.guobiao.model.ClassifyModel
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import com.ralvidex.guobiao.model.CoursesCollectionModel
import com.ralvidex.guobiao.model.TeacherModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.NavigationHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//首页：轮播图、分类、课程分区、名师
class HomeFragment : BaseFragment<BannerHomeBinding>(), SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener, OnItemClickListener, HomeClassAdapter.HomeClassAdapterListener,
    HomeTeacherAdapter.onHomeTeacherAdapterListener {

    private val bannerAdapter by lazy { ImageBannerAdapter(listOf()) }
    private val advertisingAdapter by lazy { HomeAdvertisingAdapter() }
    private val classifyAdapter by lazy { HomeClassifyAdapter() }
    private val classAdapter by lazy { HomeClassAdapter(this, this) }
    private val teacherAdapter by lazy { HomeTeacherAdapter(this) }

    //关注变化后刷新老师的关注状态
    private val followReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the follow ids are reloaded, not the whole page.
            scope.launch { loadFollowIds() }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initViews() {
        super.initViews()
        binding.mBanner.setAdapter(bannerAdapter)
        binding.mBanner.addBannerLifecycleObserver(viewLifecycleOwner)

        // Categories sit in a four-column grid; the advertising and teacher rows scroll
        // horizontally.
        binding.mTopRecycler.layoutManager = GridLayoutManager(context, 4)
        binding.mTopRecycler.adapter = classifyAdapter
        binding.mMiddleRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.mMiddleRecycler.adapter = advertisingAdapter
        binding.mListRecycler.layoutManager = LinearLayoutManager(context)
        binding.mListRecycler.adapter = classAdapter
        binding.mBottomRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.mBottomRecycler.adapter = teacherAdapter

        classifyAdapter.setOnItemClickListener(this)
        teacherAdapter.setOnItemClickListener(this)
        binding.mRefreshLayout.setOnRefreshListener(this)
        binding.setHeaderClickListener(this)
        // Registered on the activity and unregistered in releaseViews; keep the two calls paired.
        requireActivity().registerReceiver(followReceiver, IntentFilter(AppConstants.followChangeAction))
    }

    override fun initData() {
        super.initData()
        // The spinner is turned on by hand because a direct call to onRefresh does not show it.
        binding.mRefreshLayout.isRefreshing = true
        onRefresh()
    }

    override fun releaseViews() {
        super.releaseViews()
        requireActivity().unregisterReceiver(followReceiver)
        classifyAdapter.setOnItemClickListener(null)
        teacherAdapter.setOnItemClickListener(null)
        binding.mRefreshLayout.setOnRefreshListener(null)
        binding.setHeaderClickListener(null)
    }

    /**
     * 各部分分别加载，一部分失败不影响其他部分
     */
    private fun <T> load(request: suspend () -> T, show: (T) -> Unit): Job = scope.launch {
        // An exception from either request or show is printed and ends only this part, so one
        // failed section leaves the others drawn.
        try {
            // request runs on IO; show runs after the switch back to the launching coroutine's
            // context.
            show(withContext(Dispatchers.IO) { request() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRefresh() {
        val api = HttpRepository.apiService
        scope.launch {
            // joinAll waits for all six jobs, so the spinner stops only after the slowest part is
            // done.
            listOf(
                load({ api.getSlide().data ?: listOf() }) { binding.mBanner.setDatas(it) },
                load({ api.getAdvertising("index_ads_new", "advertisement_flash") }) { advertisingAdapter.setList(it) },
                // 末尾追加“全部”分类（cat_id 为 0）
                load({ api.getHomeClassify("home_classify") }) {
                    // Seven categories from the server become eight items, and the last one is the
                    // text_all entry with id "0".
                    classifyAdapter.setList(it + ClassifyModel("0", getString(R.string.text_all)))
                },
                load({
                    // This endpoint's result is parsed with fastjson into a list of
                    // CoursesCollectionModel.
                    JSON.parseArray(api.getClassCategories("new_index_busdma", 1, 4, 2), CoursesCollectionModel::class.java)
                }) { classAdapter.setList(it) },
                load({ api.getTeacherList("supplier_list", 0, 10, 1, 0, 0) }) { teacherAdapter.setList(it) },
                scope.launch { loadFollowIds() }
            ).joinAll()
            // Runs after every part has finished, whether it succeeded or failed.
            binding.mRefreshLayout.isRefreshing = false
        }
    }

    /**
     * 读取自己关注的老师，更新老师卡片的关注状态
     */
    private suspend fun loadFollowIds() {
        val userId = UserHelper.user?.user_id
        // A guest gets an empty list, which clears every follow mark; a failed request returns
        // early and keeps the old marks.
        val ids = if (userId.isNullOrEmpty()) listOf() else try {
            HttpRepository.apiService.getMyFollowList("my_supplier", userId).map { it.supplierid }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Switches to Main before touching the adapter, whatever context the caller was running
        // in.
        withContext(Dispatchers.Main) {
            teacherAdapter.myFollowIdList = ids
            teacherAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.search) {
            startActivity(Intent(requireContext(), SearchCourseActivity::class.java))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A course item opens its collection page when is_collection is "1" and its detail page
        // when it is "0"; any other value does nothing.
        when (val item = adapter.getItem(position)) {
            is ClassifyModel -> NavigationHelper.openClassify(requireContext(), item)
            is TeacherModel -> NavigationHelper.openTeacherDetailFromModel(requireContext(), item)
            is CoursesCollectionGoodsModel -> when (item.is_collection) {
                "1" -> NavigationHelper.openCourseGatherFromModel(requireContext(), item)
                "0" -> NavigationHelper.openCourseDetailFromModel(requireContext(), item)
            }
        }
    }

    /**
     * "More" on a course section opens the full course list for that section's category id and
     * name.
     */
    override fun onHomeClassAdapterMoreClick(model: CoursesCollectionModel) {
        NavigationHelper.openCourseList(requireContext(), model.cat_id, model.cat_name)
    }

    /**
     * 关注老师：401 已关注，409 失败，其余为成功
     */
    override fun onHomeTeacherAdapterListenerFollowClick(item: TeacherModel) {
        UserHelper.requireLogin(requireActivity()) {
            // Falls back to an empty id when no user is stored.
            val userId = UserHelper.user?.user_id ?: ""
            scope.launch {
                // A thrown request is mapped to 409, so network errors show the follow-failed
                // toast.
                val result = try {
                    HttpRepository.apiService.setFollowTeacher("add_supplier_guanzhu", userId, item.supplier_id)
                } catch (e: Exception) {
                    409
                }
                when (result) {
                    401 -> toast(R.string.text_your_already_follow)
                    409 -> toast(R.string.text_follow_fail)
                    else -> {
                        toast(R.string.text_follow_success)
                        // The broadcast also reaches this fragment's followReceiver, which reloads
                        // the follow ids.
                        requireActivity().sendBroadcast(Intent(AppConstants.followChangeAction))
                    }
                }
            }
        }
    }
}
