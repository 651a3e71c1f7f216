/*
 * Adds one fetched page of courses to the activity's adapter and advances its page counter. An
 * empty page tells the load-more module that the list has ended.
 */
package com.ralvidex.guobiao.activity.teacher

import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel

internal class LoadCoursesSuspend(
    private val courses: List<CoursesCollectionGoodsModel>,
    private val activity: TeacherDetailActivity
) {
    // Returns the page index that was just filled, or Unit when there was nothing more to load
    suspend operator fun invoke(): Any {
        if (this.courses.isNotEmpty()) {
            this.activity.adapter.loadMoreModule.loadMoreComplete()
            // Page 0 is a fresh load, so old items are removed first.
            if (this.activity.page == 0) {
                this.activity.adapter.data.clear()
            }
            this.activity.adapter.data.addAll(this.courses)
            this.activity.adapter.notifyDataSetChanged()
            // For example, page 0 with five courses returns 0 and leaves page at 1.
            val page: Int = this.activity.page
            this.activity.page = page + 1
            return page
        } else {
            this.activity.adapter.loadMoreModule.loadMoreEnd()
            return Unit
        }
    }
}
