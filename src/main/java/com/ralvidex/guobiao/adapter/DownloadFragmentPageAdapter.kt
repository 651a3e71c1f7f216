/*
 * Supplies the two ViewPager2 pages of the download screen and relays the screen's delete,
 * select-all and edit actions to them. Index 1 is the in-progress list and any other index is the
 * downloaded list. Each fragment is created lazily once and returned on every createFragment call.
 * This keeps the instances that receive the relayed actions the same as the pages the pager shows.
 */
package com.ralvidex.guobiao.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvidex.guobiao.activity.mine.download.DownloadFragment
import com.ralvidex.guobiao.activity.mine.download.DownloadedListFragment

/**
 * 下载 ViewPager2 适配器
 */
class DownloadFragmentPageAdapter(fm: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    // 懒加载创建已下载列表 Fragment
    private val downloadedFragment by lazy { DownloadedListFragment() }

    // 懒加载创建下载中/等待中列表 Fragment
    private val downloadListFragment by lazy { DownloadFragment() }

    /**
     * Position 0, and any position other than 1, maps to the downloaded list.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 1) {
            downloadListFragment
        } else {
            downloadedFragment
        }
    }

    /**
     * This count must stay in step with the index checks in createFragment, onDeleteClick and
     * onSelectAllClick.
     */
    override fun getItemCount(): Int {
        return 2 // 包含两个子页面：已下载, 下载中
    }

    /**
     * 根据当前页索引执行删除操作
     *
     * @param currentIndex 当前 ViewPager2 的页索引
     */
    fun onDeleteClick(currentIndex: Int) {
        // Uses the same index rule as createFragment, so the delete reaches the page being shown.
        if (currentIndex == 1) {
            downloadListFragment.deleteSelected()
        } else {
            downloadedFragment.deleteSelectedVideos()
        }
    }

    /**
     * 根据当前页索引执行全选操作
     *
     * @param currentIndex 当前 ViewPager2 的页索引
     */
    fun onSelectAllClick(currentIndex: Int) {
        if (currentIndex == 1) {
            downloadListFragment.toggleSelectAll()
        } else {
            downloadedFragment.toggleSelectAll()
        }
    }

    /**
     * 设置是否是编辑
     *
     * @param isEdit 当前是否是编辑模式
     */
    fun setEdit(isEdit: Boolean) {
        // 设置为编辑
        downloadListFragment.setEditMode(isEdit)
        //设置为编辑
        downloadedFragment.setEditMode(isEdit)
    }
}
