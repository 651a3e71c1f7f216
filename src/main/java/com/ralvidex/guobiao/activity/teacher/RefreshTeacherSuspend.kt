/*
 * Exposes the activity's refreshTeacherData call as a suspend invokable.
 */
package com.ralvidex.guobiao.activity.teacher

internal class RefreshTeacherSuspend(private val activity: TeacherDetailActivity) {
    suspend operator fun invoke() {
        this.activity.refreshTeacherData()
    }
}
