/*
 * Sends a follow request from the given user for the teacher shown in TeacherDetailActivity, then
 * hides the loading indicator and reports the outcome on the main thread. Code 401 means already
 * followed, 409 means failure (any thrown exception also becomes 409), and any other code counts
 * as success.
 */
package com.ralvidex.guobiao.activity.teacher

import android.content.Intent
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.model.UserInfo
import com.ralvidex.guobiao.utils.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FollowTeacherSuspend(
    private val info: UserInfo,
    private val activity: TeacherDetailActivity
) {
    suspend operator fun invoke() {
        var code: Int
        try {
            // A null user_id throws inside the try, so it also ends as a failed follow.
            code = HttpRepository.apiService
                .setFollowTeacher("add_supplier_guanzhu", this.info.user_id!!, this.activity.teacherId)
        } catch (e: Exception) {
            // Any failure of the request is reported as a failed follow
            code = 409
        }
        // The activity's views are touched here, so this step runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            activity.dismissLoading()
            when (code) {
                401 -> {
                    activity.showFollowResult(activity.getString(R.string.text_your_already_follow), false)
                }
                409 -> {
                    activity.showFollowResult(activity.getString(R.string.text_follow_fail), false)
                }
                else -> {
                    activity.showFollowResult(activity.getString(R.string.text_follow_success), true)
                    // Only a successful follow sends followChangeAction.
                    activity.sendBroadcast(Intent(AppConstants.followChangeAction))
                }
            }
        }
    }
}
