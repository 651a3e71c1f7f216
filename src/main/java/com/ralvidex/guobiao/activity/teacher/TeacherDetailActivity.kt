/*
 * Shows one teacher's profile, the current user's follow state and a paged course list. The
 * teacher id and the first title arrive in the intent. initViews then starts the profile load
 * through RefreshTeacherSuspend and the first course page through onLoadMore, side by side. A tap
 * on the follow label goes through UserHelper.requireLogin and FollowTeacherSuspend, and
 * showFollowResult reloads the profile only after a success. Course rows open either a gathering
 * or a single course, depending on is_collection.
 */
package com.ralvidex.guobiao.activity.teacher

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.TeacherClassListAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.BaseItemCardBinding
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.ImageUtils
import com.ralvidex.guobiao.utils.helper.NavigationHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//老师详情：资料、课程（分页）、关注
class TeacherDetailActivity : BaseActivity<BaseItemCardBinding>(), View.OnClickListener,
    OnLoadMoreListener, OnItemClickListener {

    /**
     * Empty when the intent has no teacherIdKey extra; requests are then sent with an empty id.
     */
    var teacherId = ""

    //下一页课程的页码，0 表示重新加载
    var page = 0

    val adapter by lazy { TeacherClassListAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_teacher_detail

    override fun initData() {
        super.initData()
        teacherId = intent.getStringExtra(AppConstants.teacherIdKey) ?: ""
        // Shown until refreshTeacherData replaces it with the name from the server.
        binding.teacherName = intent.getStringExtra(AppConstants.titleKey)
    }

    override fun initViews() {
        super.initViews()
        binding.clickListener = this
        binding.labelView.setOnClickListener(this)
        binding.optionList.layoutManager = LinearLayoutManager(this)
        binding.optionList.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener(this)
        // Not awaited; onLoadMore below starts its own coroutine, so the profile and the courses
        // load in parallel.
        scope.launch { RefreshTeacherSuspend(this@TeacherDetailActivity)() }
        onLoadMore()
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
        adapter.loadMoreModule.setOnLoadMoreListener(null)
        adapter.setOnItemClickListener(null)
    }

    /**
     * 读取老师资料和自己是否已关注
     */
    suspend fun refreshTeacherData() {
        try {
            val api = HttpRepository.apiService
            val teacher = api.getTeacherDetail("get_supplier_detail", teacherId)
            val userId = UserHelper.user?.user_id
            // Short-circuits: with no logged-in id the follow list is not requested, and the
            // teacher shows as not followed.
            val followed = !userId.isNullOrEmpty() &&
                    api.getMyFollowList("my_supplier", userId).any { it.supplierid == teacherId }
            // Every field is set in one main-thread block, after both requests. If either request
            // throws, none of the views change.
            withContext(Dispatchers.Main) {
                binding.teacherName = teacher.supplier_name
                // Each count is joined with its label; for example, guangzhu 12 gives "12关注".
                binding.followCount = "${teacher.guangzhu}关注"
                binding.studentCount = "${teacher.students}学员"
                binding.courseCount = "${teacher.goods}课程"
                binding.introduction = teacher.Introduction
                binding.followed = followed
                binding.arrowView.load(ImageUtils.toFullUrl(teacher.teacher_Img)) {
                    transformations(CircleCropTransformation())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFollowResult(msg: String, success: Boolean) {
        showToast(msg, success)
        if (success) {
            // Success reloads the profile, so the follower count and the follow flag come from the
            // server again.
            scope.launch { RefreshTeacherSuspend(this@TeacherDetailActivity)() }
        }
    }

    override fun onClick(v: View) {
        if (v == binding.labelView) {
            UserHelper.requireLogin(this) {
                showLoading(getString(R.string.text_requesting))
                // The loading dialog appears before the coroutine starts. The user is read inside
                // the block given to requireLogin.
                scope.launch { FollowTeacherSuspend(UserHelper.user!!, this@TeacherDetailActivity)() }
            }
        } else {
            // 工具栏只显示返回键
            onBackPressed()
        }
    }

    override fun onLoadMore() {
        scope.launch {
            val courses: List<CoursesCollectionGoodsModel> = try {
                // Asks for 20 courses at the current page number.
                HttpRepository.apiService.getTeacherClass("supplier_goods_list", teacherId, page, 20)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed request is passed on as an empty page, so LoadCoursesSuspend runs
                // either way.
                listOf()
            }
            LoadCoursesSuspend(courses, this@TeacherDetailActivity)()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as CoursesCollectionGoodsModel
        // Values other than "1" and "0" open nothing.
        when (item.is_collection) {
            "1" -> NavigationHelper.openCourseGatherFromModel(this, item)
            "0" -> NavigationHelper.openCourseDetailFromModel(this, item)
        }
    }
}
