/*
 * Lists a course's questions in a vertical RecyclerView. The id arrives through setCourseId.
 * loadQuestions fetches on creation, on each new id while the view exists, and on each
 * commitQuestionAction broadcast. Each result replaces the adapter's data on the main thread.
 */
package com.ralvidex.guobiao.activity.course.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.CourseQuestionAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseFragment
import com.ralvidex.guobiao.databinding.RecyclerListBinding
import com.ralvidex.guobiao.model.CoursesDetailCommentModel
import com.ralvidex.guobiao.utils.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 课程问答页：the course's questions with their answers, reloaded when a question is asked or
 * deleted (commitQuestionAction). Asking and deleting are done in CourseAskQuestionActivity, so no
 * user is set on the adapter and its delete buttons stay hidden.
 */
class CourseQuestionsFragment : BaseFragment<RecyclerListBinding>(),
    CourseQuestionAdapter.onCourseQuestionAdapterListener {
    private var courseId = ""
    private val adapter: CourseQuestionAdapter by lazy { CourseQuestionAdapter(this) }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadQuestions()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_course_catalog

    override fun initViews() {
        super.initViews()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // Registered on the context here and unregistered in releaseViews, so broadcasts trigger
        // reloads only while the view exists.
        requireContext().registerReceiver(broadcastReceiver, IntentFilter(AppConstants.commitQuestionAction))
    }

    override fun initData() {
        super.initData()
        loadQuestions()
    }

    override fun releaseViews() {
        super.releaseViews()
        requireContext().unregisterReceiver(broadcastReceiver)
    }

    /**
     * This page offers no delete action, so the callback does nothing.
     */
    override fun onCourseQuestionAdapterItemDelete(item: CoursesDetailCommentModel, position: Int) = Unit

    fun setCourseId(courseId: String) {
        this.courseId = courseId
        // Before the view exists, the id is only stored; a later loadQuestions call, such as the
        // one in initData, uses it.
        if (view != null) {
            loadQuestions()
        }
    }

    private fun loadQuestions() {
        // Without an id there is nothing to fetch, so no request is sent.
        if (courseId.isEmpty()) {
            return
        }
        scope.launch(Dispatchers.IO) {
            try {
                // One request with the fixed arguments 0 and 20; no further batches are ever
                // requested.
                val result = HttpRepository.apiService.getCourseQuestion("sel_comment_ms_proid", courseId, 0, 20)
                withContext(Dispatchers.Main) {
                    // The view may be gone by the time the answer arrives; the result is then
                    // dropped instead of touching a released binding.
                    if (view == null) {
                        return@withContext
                    }
                    adapter.data.clear()
                    adapter.data.addAll(result)
                    adapter.notifyDataSetChanged()
                    // An empty result sets visible to false.
                    binding.visible = adapter.data.isNotEmpty()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
