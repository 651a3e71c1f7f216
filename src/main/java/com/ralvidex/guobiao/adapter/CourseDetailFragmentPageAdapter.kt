/*
 * Supplies three fixed pages for the course detail pager: details, catalog and questions. Each
 * fragment is created lazily and kept by this adapter. The setters therefore pass course data,
 * purchase state and course id to the same instances the pager shows, whether they are called
 * before or after the pages are created.
 */
package com.ralvidex.guobiao.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvidex.guobiao.activity.course.detail.CourseCatalogFragment
import com.ralvidex.guobiao.activity.course.detail.CourseDetailFragment
import com.ralvidex.guobiao.activity.course.detail.CourseQuestionsFragment
import com.ralvidex.guobiao.model.CoursesDetailModel

class CourseDetailFragmentPageAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = 3

    /**
     * Positions past 2 fall back to the detail page, though getItemCount keeps the pager within 0
     * to 2.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> detailFragment
            1 -> catalogFragment
            2 -> questionsFragment
            else -> detailFragment
        }
    }

    /**
     * Created on first use, either by createFragment or by one of the setters.
     */
    private val detailFragment: CourseDetailFragment by lazy {
        CourseDetailFragment()
    }

    private val catalogFragment: CourseCatalogFragment by lazy {
        CourseCatalogFragment()
    }

    private val questionsFragment: CourseQuestionsFragment by lazy {
        CourseQuestionsFragment()
    }

    fun setCourseId(courseId: String) {
        questionsFragment.setCourseId(courseId)
    }

    /**
     * Purchase state controls both the detail page and whether catalog entries can be selected.
     */
    fun setIsBuy(isBuy: Boolean){
        detailFragment.setIsBuy(isBuy)
        catalogFragment.setSelectable(isBuy)
    }

    /**
     * A null model is passed on unchanged to both pages.
     */
    fun setCoursesDetailModel(coursesDetailModel: CoursesDetailModel?) {
        detailFragment.setCourseDetail(coursesDetailModel)
        catalogFragment.setCourseDetail(coursesDetailModel)
    }
}
