/*
 * Opens the app's course list, course detail, course collection and teacher detail screens by
 * putting ids and names into explicit Intents under AppConstants keys, and toggles a course's
 * favourite state on the server. The FromModel methods read fields from a model and pass them to
 * the id-based methods, so each screen's extras are set in one place. The favourite toggle needs a
 * logged-in user from UserHelper. It sends the request on the IO dispatcher, then on the main
 * thread writes the returned state into the item and shows a toast.
 */
package com.ralvidex.guobiao.utils.helper

import android.content.Context
import android.content.Intent
import com.ralvidex.guobiao.activity.course.CourseDetailActivity
import com.ralvidex.guobiao.activity.course.CourseGatherActivity
import com.ralvidex.guobiao.activity.course.CourseListActivity
import com.ralvidex.guobiao.activity.teacher.TeacherDetailActivity
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.api.HttpRepository
import com.jalsalin.ktx.context.toast
import com.ralvidex.guobiao.model.ClassifyModel
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import com.ralvidex.guobiao.model.TeacherModel
import com.ralvidex.guobiao.utils.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 路由页面的辅助类，集中处理页面的打开行为
 */
object NavigationHelper {

    /**
     * 打开视频列表页面
     *
     * @param context Context
     * @param classifyModel ClassifyModel 视频分类数据
     */
    fun openClassify(context: Context, classifyModel: ClassifyModel) {
        // The category id and name are passed on unchanged and become the list screen's extras.
        openCourseList(context, classifyModel.cat_id, classifyModel.cat_name)
    }

    /**
     * 打开视频列表页面
     *
     * @param context Context
     * @param cat_id String 视频分类ID
     * @param cat_name String 视频分类名称
     */
    fun openCourseList(context: Context, cat_id: String, cat_name: String) {
        val intent = Intent(context, CourseListActivity::class.java)
        intent.putExtra(AppConstants.catIdKey, cat_id)
        intent.putExtra(AppConstants.catNameKey, cat_name)
        // No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an Activity context.
        context.startActivity(intent)
    }

    /**
     * 打开视频详情页面
     *
     * @param context Context
     * @param coursesCollectionGoodsModel CoursesCollectionGoodsModel 视频实体
     */
    fun openCourseDetailFromModel(context: Context, coursesCollectionGoodsModel: CoursesCollectionGoodsModel) {
        // A null goods_id becomes an empty id, so the detail screen still opens, but with nothing
        // to load by.
        openCourseDetail(context, coursesCollectionGoodsModel.goods_id ?: "")
    }

    /**
     * 打开视频详情页面
     *
     * @param context Context
     * @param goods_id String 视频ID
     */
    fun openCourseDetail(context: Context, goods_id: String) {
        val intent = Intent(context, CourseDetailActivity::class.java)
        // The gather screen reads its id under this same courseIdKey.
        intent.putExtra(AppConstants.courseIdKey, goods_id)
        context.startActivity(intent)
    }

    /**
     * Goods and courses share one detail screen, so this only forwards to openCourseDetail.
     */
    fun openGoodsDetail(context: Context, goods_id: String) = openCourseDetail(context, goods_id)

    /**
     * 打开视频集合详情页面
     *
     * @param context Context
     * @param coursesCollectionGoodsModel CoursesCollectionGoodsModel 视频实体
     */
    fun openCourseGatherFromModel(context: Context, coursesCollectionGoodsModel: CoursesCollectionGoodsModel) {
        // A null goods_id is sent on as an empty id, as in openCourseDetailFromModel.
        openCourseGather(context, coursesCollectionGoodsModel.goods_id ?: "")
    }

    /**
     * 打开视频集合详情页面
     *
     * @param context Context
     * @param goods_id String 视频集合ID
     */
    fun openCourseGather(context: Context, goods_id: String) {
        val intent = Intent(context, CourseGatherActivity::class.java)
        intent.putExtra(AppConstants.courseIdKey, goods_id)
        context.startActivity(intent)
    }

    /**
     * 打开老师详情页面
     *
     * @param context Context
     * @param teacherModel TeacherModel 老师实体
     */
    fun openTeacherDetailFromModel(context: Context, teacherModel: TeacherModel) {
        // openTeacherDetail takes the name before the id, the reverse of how callers might expect
        // the model's fields.
        openTeacherDetail(context, teacherModel.supplier_name, teacherModel.supplier_id)
    }

    /**
     * 打开老师详情页面
     *
     * @param context Context
     * @param supplier_name String 老师姓名
     * @param supplier_id String 老师ID
     */
    fun openTeacherDetail(context: Context, supplier_name: String, supplier_id: String) {
        val intent = Intent(context, TeacherDetailActivity::class.java)
        // The teacher's name travels under titleKey, not a teacher-specific key.
        intent.putExtra(AppConstants.titleKey, supplier_name)
        intent.putExtra(AppConstants.teacherIdKey, supplier_id)
        context.startActivity(intent)
    }

    /**
     * 收藏课程 / 取消收藏：goods.php?hanshu=shoucang 切换收藏状态，返回 1 已收藏、0 已取消
     */
    fun addCollection(context: Context, item: CoursesCollectionGoodsModel) = editCollection(context, item)

    /**
     * Add and cancel both run the same toggle, so which one is called makes no difference. The
     * server's reply alone decides whether the item ends up collected.
     */
    fun cancelCollection(context: Context, item: CoursesCollectionGoodsModel) = editCollection(context, item)

    private fun editCollection(context: Context, item: CoursesCollectionGoodsModel) {
        // Reading user can load and parse the stored login when nothing is in memory yet.
        val userId = UserHelper.user?.user_id
        // A null or empty id only shows the login toast, and no request is sent.
        if (userId.isNullOrEmpty()) {
            context.toast(R.string.please_login)
            return
        }
        // The coroutine starts on Main so the item update and toasts run on the UI thread. Only
        // the request moves to IO.
        CoroutineScope(Dispatchers.Main).launch {
            val result = try {
                withContext(Dispatchers.IO) {
                    // The server receives an empty id when goods_id is null.
                    HttpRepository.apiService.editCollected("shoucang", userId, item.goods_id ?: "")
                }
            } catch (e: Exception) {
                // Any exception becomes -1, which shows the failure toast and leaves is_collection
                // as it was.
                e.printStackTrace()
                -1
            }
            // Only 1 and 0 change is_collection. Example: a reply of 1 sets it to "1" and shows
            // the success toast, while any other value only shows the failure toast.
            when (result) {
                1 -> {
                    item.is_collection = "1"
                    context.toast(R.string.disc_text_collect_success)
                }
                0 -> {
                    item.is_collection = "0"
                    context.toast(R.string.disc_text_collect_cancel)
                }
                else -> context.toast(R.string.disc_text_collect_fail)
            }
        }
    }
}
