/*
 * Fills the course detail page from two inputs, the purchase flag and the course model. Each input
 * is kept in its own field and drawn by its own show method. initViews draws both, and each setter
 * redraws only once a view exists, so the setters may run before or after the view is made.
 */
package com.ralvidex.guobiao.activity.course.detail

import coil.load
import coil.transform.CircleCropTransformation
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.base.BaseFragment
import com.ralvidex.guobiao.databinding.AbstractWebPageBinding
import com.ralvidex.guobiao.model.CoursesDetailModel
import com.ralvidex.guobiao.utils.ImageUtils

/**
 * 课程详情页：课程名、是否已购买、老师和课程介绍。The setters may come before the page is shown;
 * the values are kept and shown when its view is made.
 */
class CourseDetailFragment : BaseFragment<AbstractWebPageBinding>() {
    private var isBuy = false
    private var courseDetail: CoursesDetailModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_course_detail

    override fun initViews() {
        super.initViews()
        showIsBuy()
        showCourseDetail()
    }

    fun setIsBuy(isBuy: Boolean) {
        this.isBuy = isBuy
        if (view != null) {
            showIsBuy()
        }
    }

    fun setCourseDetail(courseDetail: CoursesDetailModel?) {
        this.courseDetail = courseDetail
        if (view != null) {
            showCourseDetail()
        }
    }

    private fun showIsBuy() {
        binding.footerText = if (isBuy) getString(R.string.course_bought) else ""
    }

    private fun showCourseDetail() {
        val detail = courseDetail
        // A null detail keeps the loading state on and stops here, leaving the other fields as
        // they were.
        binding.loading = detail == null
        if (detail == null) {
            return
        }
        binding.headerText = detail.goods_name
        binding.label = detail.supplier_name
        binding.url = detail.Introduction
        // The teacher photo path is turned into a full URL and cropped to a circle.
        binding.iconView.load(ImageUtils.toFullUrl(detail.teacher_Img)) {
            transformations(CircleCropTransformation())
        }
        // The description is shown as inline HTML in UTF-8, with no base URL and no history URL.
        binding.webView.loadDataWithBaseURL(null, detail.goods_desc, "text/html", "utf-8", null)
    }
}
