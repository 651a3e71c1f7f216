/*
 * Lists the signed-in user's completed downloads from the ObjectBox store and lets the user
 * select, delete or play them. In edit mode a tap toggles the item's selection; otherwise it opens
 * DownloadPlayerActivity. After every change to the list or the selection, the counts are sent to
 * the host through updateSelectionState, and the activity is cast to DownloadActivity for this.
 * Deleting removes each record, but deletes the video file only when no remaining record has the
 * same gv_url. It then broadcasts the delete action so the host refreshes its storage line.
 */
package com.ralvidex.guobiao.activity.mine.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.DownloadedListAdapter
import com.ralvidex.guobiao.base.BaseFragment
import com.ralvidex.guobiao.databinding.FragmentListBinding
import com.ralvidex.guobiao.model.DownloadVideoModel
import com.ralvidex.guobiao.model.DownloadVideoModel_
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.ObjectBoxManager
import com.ralvidex.guobiao.utils.helper.UserHelper
import com.ralvidex.guobiao.weight.MyCircleProgressButton

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadedListFragment : BaseFragment<FragmentListBinding>(), OnItemClickListener {
    /**
     * Holds every DownloadVideoModel record; this fragment queries it, reads single records by id
     * and removes records.
     */
    private val videoBox = ObjectBoxManager.boxStore.boxFor(
        DownloadVideoModel::class.java
    )
    private val adapter: DownloadedListAdapter by lazy {
        DownloadedListAdapter()
    }
    // Appends a newly finished download to the list
    private val broadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    AppConstants.downloadVideoCompleteAction -> {
                        // A value of -1 means the broadcast carried no id, so nothing is added.
                        val insertedId = intent.getLongExtra(AppConstants.downloadModeIdKey, -1)
                        if (insertedId != -1L) {
                            val entity = videoBox.get(insertedId)
                            entity?.let {
                                adapter.addData(it)
                                // addData puts the record at the end, so the new row's index is
                                // size - 1.
                                adapter.notifyItemInserted(adapter.data.size - 1)
                                (activity as DownloadActivity).updateSelectionState(
                                    adapter.selectedData.size, adapter.data.size
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    override fun initViews() {
        super.initViews()
        adapter.setOnItemClickListener(this)
        activity?.registerReceiver(
            broadcastReceiver,
            IntentFilter(AppConstants.downloadVideoCompleteAction)
        )
    }

    override fun initListeners() {
        super.initListeners()
        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.list.adapter = adapter
        // With no item animator, the notifyItemChanged calls on selection redraw the row without
        // an animation.
        binding.list.itemAnimator = null

        loadDownloadedVideos()
    }

    // Loads the finished downloads of the signed-in user
    private fun loadDownloadedVideos() {
        // With no user, or an empty user id, the list simply stays empty.
        val currentUser = UserHelper.user ?: return
        val userId = currentUser.user_id
        if (userId.isNullOrEmpty()) {
            return
        }
        // Only records with both the user's id and the completed status are loaded, so rows still
        // downloading are not shown.
        val downloadedVideos = videoBox.query(
            DownloadVideoModel_.user_id.equal(currentUser.user_id!!).and(
                DownloadVideoModel_.download_status.equal(
                    MyCircleProgressButton.STATUS_COMPLETED
                )
            )
        )
            .build().find()

        adapter.addData(downloadedVideos)
    }

    override fun releaseViews() {
        super.releaseViews()
        adapter.setOnItemClickListener(null)
        // Pairs with the registration in initViews; each receiver registered there must be
        // unregistered here exactly once.
        activity?.unregisterReceiver(broadcastReceiver)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        // In edit mode a tap adds the item to the selection or removes it, then refreshes only
        // that row and the host's counts.
        if (this.adapter.isEdit) {
            if (this.adapter.selectedData.contains(item)) {
                this.adapter.selectedData.remove(item)
            } else {
                this.adapter.selectedData.add(item)
            }
            this.adapter.notifyItemChanged(position)
            (activity as DownloadActivity).updateSelectionState(
                this.adapter.selectedData.size, this.adapter.data.size
            )
        } else {
            // Outside edit mode the tap opens the player with the item's course id, gv id and
            // course name.
            val intent = Intent(requireContext(), DownloadPlayerActivity::class.java)
            intent.putExtra(AppConstants.courseIdKey, item.good_id)
            intent.putExtra(AppConstants.gvIdKey, item.gv_id)
            intent.putExtra(AppConstants.courseNameKey, item.good_name)
            requireContext().startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as DownloadActivity).updateSelectionState(
            adapter.selectedData.size, adapter.data.size
        )
    }

    /**
     * Deletes every selected item from the store and the list, then clears the selection and
     * updates the host.
     */
    fun deleteSelectedVideos() {
        adapter.selectedData.forEach {
            videoBox.remove(it.id)
            adapter.remove(it)

            // This query runs after this record was removed, so any result is another record that
            // still uses the same video URL.
            val list = videoBox.query(
                DownloadVideoModel_.gv_url.equal(
                    it.gv_url
                )
            )
                .build().find()
            if (list.isEmpty()) {
                //需要删除视频资源
                val videoFile = File(
                    AppConstants.videoDir + "/" + it.gv_url
                        .split("/")
                        .last()
                )
                if (videoFile.exists()) {
                    // The file is deleted on the IO dispatcher, so the method returns before it is
                    // gone.
                    scope.launch(Dispatchers.IO) {
                        videoFile.delete()
                    }
                }
            }
        }
        adapter.selectedData.clear()
        (activity as DownloadActivity).updateSelectionState(
            adapter.selectedData.size, adapter.data.size
        )

        // DownloadActivity's receiver recomputes the storage line when it gets this action.
        activity?.sendBroadcast(Intent(AppConstants.downloadVideoDeleteAction))
    }

    fun toggleSelectAll() {
        // With an empty list there is nothing to select, and updateSelectionState would report
        // false flags anyway.
        if (adapter.data.isEmpty()) {
            return
        }
        // Selects all unless every item is already selected. For example, 2 of 5 selected becomes
        // 5 of 5, while 5 of 5 becomes 0.
        if (adapter.selectedData.size != adapter.data.size) {
            adapter.selectedData.clear()
            adapter.selectedData.addAll(adapter.data)
        } else {
            adapter.selectedData.clear()
        }

        adapter.notifyDataSetChanged()

        (activity as DownloadActivity).updateSelectionState(
            adapter.selectedData.size, adapter.data.size
        )
    }

    /**
     * Every row is redrawn so that each one shows or hides its edit state.
     */
    fun setEditMode(edit: Boolean) {
        adapter.isEdit = edit
        adapter.notifyDataSetChanged()
    }
}
