/*
 * Shows the questions asked about one course and lets the signed-in user post new questions and
 * delete them from a swipe-to-refresh list. The course id comes from the launching intent, and
 * every network call needs it. Each call runs on Dispatchers.IO inside scope, then switches to
 * Dispatchers.Main to change the views, the adapter or the loading indicators. A successful post
 * or delete updates the adapter in place instead of reloading the list, then sends the
 * commitQuestionAction broadcast. The soft keyboard and the text watcher keep the last item in
 * view and set whether sending is allowed.
 */
package com.ralvidex.guobiao.activity.course

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.CourseQuestionAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.CourseAskQuestionBinding
import com.ralvidex.guobiao.model.CoursesDetailCommentModel
import com.ralvidex.guobiao.model.CoursesDetailCommentUserModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseAskQuestionActivity : BaseActivity<CourseAskQuestionBinding>(),
    View.OnClickListener,
    TextWatcher,
    CourseQuestionAdapter.onCourseQuestionAdapterListener,
    OnKeyboardListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays empty until initData reads the intent extra, and loadQuestions returns early while it
     * is empty, so a missing extra means the list never loads.
     */
    private var productId = ""

    /**
     * Created on first use and given this activity, which implements the adapter's delete
     * callback.
     */
    private val adapter: CourseQuestionAdapter by lazy {
        CourseQuestionAdapter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_ask_question
    }

    override fun initBinding() {
        super.initBinding()
        binding.setListener(this)
        binding.edittext.addTextChangedListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Called by a pull gesture, when the swipe layout already shows its spinner, so it reloads
     * without scrolling to the end.
     */
    override fun onRefresh() {
        loadQuestions(false)
    }

    override fun initData() {
        super.initData()

        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(false)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, and the listener makes
        // onKeyboardChange scroll the list so the last item stays above the input.
        immersionBar.keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .setOnKeyboardListener(this)
            .init()

        productId = intent.getStringExtra(AppConstants.courseIdKey) ?: ""
        binding.setTitle(getString(R.string.courses_title))

        // The adapter's userId is set only for a signed-in user with a non-empty id; otherwise the
        // adapter keeps its own default.
        val user = UserHelper.user
        if (user != null && !user.user_id.isNullOrEmpty()) {
            adapter.userId = user.user_id!!
        }
    }

    override fun initViews() {
        super.initViews()
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Setting the spinner by hand is needed because a load started in code does not call
        // onRefresh; passing true leaves the first load scrolled to its last item.
        startRefresh()
    }

    private fun startRefresh() {
        binding.refreshLayout.isRefreshing = true
        loadQuestions(true)
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.setListener(null)
        binding.edittext.addTextChangedListener(null)
        binding.refreshLayout.setOnRefreshListener(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> onBackPressed()
            R.id.button -> submitQuestion()
        }
    }

    override fun onCourseQuestionAdapterItemDelete(
        item: CoursesDetailCommentModel,
        position: Int
    ) {
        // Nothing is deleted unless the user confirms in this dialog.
        MaterialDialog(this).apply {
            title(R.string.prompt)
            message(R.string.delete_comment_tip)
            positiveButton(R.string.delete)
            negativeButton(R.string.cancel)
            // This second positiveButton call only attaches the click action, since the label was
            // set above.
            positiveButton { deleteComment(item, position) }
            show()
        }
    }

    /**
     * 删除提问
     */
    private fun deleteComment(item: CoursesDetailCommentModel, position: Int) {
        showLoading(getString(R.string.text_in_delete))
        scope.launch(Dispatchers.IO) {
            try {
                val result = HttpRepository.apiService.deleteQuestion(
                    "del_comment_ms_id",
                    item.comment_id!!
                )
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Only a result of 100 counts as success. The item is removed by value, and
                    // then the row at the position the adapter reported is animated out.
                    if (result == 100) {
                        adapter.remove(item)
                        adapter.notifyItemRemoved(position)
                        showToast(getString(R.string.text_delete_success), true)
                        sendBroadcast(Intent(AppConstants.commitQuestionAction))
                    } else {
                        showToast(
                            getString(R.string.text_delete_fail),
                            false
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    showToast(getString(R.string.text_delete_fail), false)
                }
            }
        }
    }

    /**
     * Runs only when the keyboard opens; closing it leaves the scroll position as it was.
     */
    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
        if (isPopup) {
            scrollToBottom()
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Sending is allowed only when the text has characters other than whitespace, so "  "
        // disables the button and " a " enables it.
        binding.setSendEnabled(s.trim().isNotEmpty())
    }

    override fun afterTextChanged(s: Editable?) {

    }

    private fun scrollToBottom() {
        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    /**
     * 提交提问
     */
    private fun submitQuestion() {
        // Returns without feedback and without a loading dialog when nobody is signed in or the
        // user id is empty.
        val user = UserHelper.user ?: return
        if (user.user_id.isNullOrEmpty()) {
            return
        }

        showLoading(getString(R.string.text_in_submit))
        scope.launch(Dispatchers.IO) {
            try {
                val userId = user.user_id!!
                val question = binding.edittext.text.toString().trim()
                // The nickname falls back to the phone number. If both are null, the throw lands
                // in the catch block and shows the generic failure toast.
                val nickname = user.user_name ?: user.mobile_phone!!

                val result = HttpRepository.apiService.submitQuestion(
                    "add_comment_ms",
                    userId,
                    productId,
                    question,
                    "0",
                    nickname,
                    "5"
                )

                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // A non-negative result is taken as the new comment's id and becomes the first
                    // field of the local item. The value -408 gets its own failure message, and
                    // every other negative value gets the generic one.
                    if (result >= 0) {
                        // Builds the new question on the device so it appears at once without a
                        // reload. The time is in seconds, and the text is read again from the
                        // input before it is cleared below.
                        val item = CoursesDetailCommentModel(
                            result.toString(),
                            "",
                            "",
                            "",
                            "",
                            user.user_name ?: user.mobile_phone,
                            binding.edittext.text.toString().trim(),
                            "5",
                            (System.currentTimeMillis() / 1000).toString(),
                            "",
                            "",
                            "0",
                            user.user_id,
                            productId,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            null,
                            null,
                            CoursesDetailCommentUserModel(
                                user.user_id,
                                user.user_name ?: user.mobile_phone,
                                user.headimg,
                                user.sex
                            )
                        )
                        adapter.addData(item)
                        scrollToBottom()
                        // Clearing must come after the item is built, because the item reads its
                        // text from this field; the text watcher then disables sending again.
                        binding.edittext.text.clear()

                        showToast(getString(R.string.text_submit_question_success), true)
                        // Sent only after a successful post, the same as after a successful
                        // delete.
                        sendBroadcast(Intent(AppConstants.commitQuestionAction))
                    } else if (result == -408) {
                        showToast(
                            getString(R.string.text_submit_question_fail_408),
                            false
                        )
                    } else {
                        showToast(getString(R.string.text_submit_question_fail), false)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    showToast(getString(R.string.text_submit_question_fail), false)
                }
            }
        }
    }

    /**
     * Replaces the whole adapter data with one request of arguments 0 and 20, so rows added on the
     * device are dropped for the server's list. The spinner is turned off on success and on
     * failure, and a failed load keeps the rows already shown.
     */
    private fun loadQuestions(scrollToBottomAfterLoad: Boolean) {
        if (productId.isEmpty()) {
            return
        }
        scope.launch(Dispatchers.IO) {
            try {
                val result = HttpRepository
                    .apiService
                    .getCourseQuestion(
                        "sel_comment_ms_proid",
                        productId, 0, 20
                    )

                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false

                    adapter.data.clear()
                    adapter.data.addAll(result)
                    adapter.notifyDataSetChanged()

                    if (scrollToBottomAfterLoad) {
                        scrollToBottom()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                }
            }
        }
    }

}
