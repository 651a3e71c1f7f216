/*
 * Hosts the two download pages in a ViewPager2 and passes the toolbar buttons on to the page
 * adapter: select all, delete and the edit-mode toggle, each applied to the page now shown. The
 * listed pages report their selection counts back through updateSelectionState, which drives the
 * bound visible and expanded flags. A receiver rewrites the storage usage line whenever a download
 * completes or is deleted. It is registered in initBinding and unregistered in releaseBinding, so
 * these two must stay paired.
 */
package com.ralvidex.guobiao.activity.mine.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.DownloadFragmentPageAdapter
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.ViewPagerBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.StorageInfo

class DownloadActivity : BaseActivity<ViewPagerBinding>(), View.OnClickListener {
    /**
     * Flipped only by the subtitle click, then pushed to the adapter so every page shares one edit
     * state.
     */
    private var editMode: Boolean = false
    private val adapter: DownloadFragmentPageAdapter by lazy {
        DownloadFragmentPageAdapter(
            supportFragmentManager,
            lifecycle
        )
    }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The badge value is the selected page index, so it is 0 for the first page and 1 for
            // the second.
            binding.badgeCount = position
        }
    }
    // Refreshes the storage usage text when a download finishes or is deleted
    private val broadcastReceiver by lazy {
        object:BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent) {
                when(intent.action){
                    AppConstants.downloadVideoCompleteAction, AppConstants.downloadVideoDeleteAction -> {
                        // Shows the storage label followed by used/total, as recomputed from
                        // StorageInfo at the moment the broadcast arrives.
                        binding.countView.text = "${getString(R.string.storage_space)} ${StorageInfo.usedSpace()}/${StorageInfo.totalSpace()}"
                    }
                }
            }
        }
    }

    override fun initBinding() {
        binding.clickListener = this
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        val intentFilter = IntentFilter()
        intentFilter.addAction(AppConstants.downloadVideoDeleteAction)
        intentFilter.addAction(AppConstants.downloadVideoCompleteAction)
        // Only the two actions added above reach this receiver, and it must be unregistered with
        // the same instance in releaseBinding.
        registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun initViews() {
        binding.pager.adapter = adapter
    }

    override fun initData() {
        super.initData()
        binding.subtitle = getString(R.string.download_videos)
        binding.title = getString(R.string.title_download)
        binding.badgeCount = 0
        binding.expanded = false
        binding.countView.text =
            "${getString(R.string.storage_space)} ${StorageInfo.usedSpace()}/${StorageInfo.totalSpace()}"
    }

    override fun releaseBinding() {
        binding.clickListener = null
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Unregistering a receiver that was never registered throws, so this relies on initBinding
        // having run first.
        unregisterReceiver(broadcastReceiver)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_download
    }

    fun updateSelectionState(selectedCount: Int, totalCount: Int) {
        // visible is true only when all items are selected and the list is not empty. For example,
        // 3 of 3 gives true, 2 of 3 gives false, and 0 of 0 also gives false; expanded is true
        // once at least one item is selected.
        binding.visible = selectedCount == totalCount && totalCount != 0
        binding.expanded = selectedCount > 0
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.leftBtn -> {
                this.onBackPressed()
            }

            R.id.rightTab2 -> {
                binding.pager.currentItem = 1
            }

            R.id.rightTab1 -> {
                binding.pager.currentItem = 0
            }

            // The current page index (0 or 1) tells the adapter which page's list to act on.
            R.id.selectAll -> {
                adapter.onSelectAllClick(binding.pager.currentItem)
            }

            R.id.deleteView -> {
                adapter.onDeleteClick(binding.pager.currentItem)
            }

            // The subtitle acts as the edit switch: the title changes to the cancel text while
            // editing, and loading mirrors editMode.
            R.id.subtitle -> {
                editMode = !editMode
                binding.title = getString(if (editMode) R.string.cancel else R.string.title_download)
                adapter.setEdit(editMode)
                binding.loading = editMode
            }
        }
    }


}
