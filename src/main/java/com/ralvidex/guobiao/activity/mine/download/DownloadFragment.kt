/*
 * Shows the signed-in user's unfinished video downloads from ObjectBox and lets the user start,
 * pause, select, delete or play them. loadDownloads fills the adapter once. Taps on a row's
 * download button reach onDownloadListAdapterItemDownListener, which changes the row's status and
 * hands the model to DownloadManager. The manager's callbacks find the row by good_id and gv_id,
 * update its status or remove it, and refresh the pause-all flag, the row count and the
 * downloading count. Listener registration in initViews and removal in releaseViews bracket those
 * callbacks, and the host activity must be a DownloadActivity because it is cast to one.
 */
package com.ralvidex.guobiao.activity.mine.download

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.DownloadListAdapter
import com.ralvidex.guobiao.base.BaseFragment
import com.ralvidex.guobiao.databinding.FragmentDownloadBinding
import com.ralvidex.guobiao.model.DownloadVideoModel
import com.ralvidex.guobiao.model.DownloadVideoModel_
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.DownloadManager
import com.ralvidex.guobiao.utils.ObjectBoxManager
import com.ralvidex.guobiao.utils.helper.UserHelper
import com.ralvidex.guobiao.weight.MyCircleProgressButton
import java.io.File

class DownloadFragment: BaseFragment<FragmentDownloadBinding>(), OnItemClickListener,
    DownloadListAdapter.onDownloadListAdapterListener, View.OnClickListener,
    DownloadManager.DownloadListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_download_list
    }

    /**
     * ObjectBox box of DownloadVideoModel rows; put returns the id it assigns, and that id is the
     * key used for removal and in broadcasts.
     */
    private val videoBox = ObjectBoxManager.boxStore.boxFor(DownloadVideoModel::class.java)

    /**
     * The fragment is passed as the adapter's listener, so each row's download button calls back
     * into onDownloadListAdapterItemDownListener.
     */
    private val adapter: DownloadListAdapter by lazy {
        DownloadListAdapter(this)
    }


    override fun initViews() {
        super.initViews()
        adapter.setOnItemClickListener(this)
        binding.clickListener = this
        // Must be paired with removeListener in releaseViews, or the manager would keep calling
        // callbacks that touch a released binding.
        DownloadManager.addListener(this)
    }

    override fun releaseViews() {
        super.releaseViews()
        adapter.setOnItemClickListener(null)
        binding.clickListener = null
        DownloadManager.removeListener(this)
    }


    override fun initData() {
        super.initData()
        // The counter label starts at zero downloading; the callbacks below rewrite it with the
        // live count.
        binding.selectedText = getString(R.string.selected_s,0)

    }

    override fun initListeners() {
        super.initListeners()

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // With no item animator, the many notifyItemChanged calls from onProgress redraw rows in
        // place rather than running change animations.
        binding.recyclerView.itemAnimator = null
        // Runs only after the adapter is attached, so the rows it adds show at once.
        loadDownloads()

    }

    private fun loadDownloads() {
        // With no user, or an empty user_id, nothing is loaded and binding.count keeps its initial
        // value.
        UserHelper.user?.user_id?.let {userId ->
            if (userId.isNotEmpty()) {
                // Only unfinished downloads for the current user are queried. The list is reversed
                // so the newest stored entries, with the highest ids, appear first.
                val downloads = videoBox.query(
                    DownloadVideoModel_.user_id.equal(userId)
                        .and(DownloadVideoModel_.download_status.notEqual(MyCircleProgressButton.STATUS_COMPLETED))
                ).build().find()

                // addData appends to whatever the adapter already holds, so the list is correct
                // only when this runs once on an empty adapter.
                adapter.addData(downloads.reversed())
                binding.count = adapter.data.size
            }

        }

    }

    override fun onClick(v: View) {

        // Only the pause-all/start-all area is handled; clicks from any other view are ignored.
        if (v.id == R.id.out_wrap_linear_layout) {
            // Whether any item is actively downloading decides between pause-all and start-all.
            val anyDownloading = adapter.data.any {
                it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
            }

            // The same button does both jobs: if at least one row is downloading, every running or
            // waiting row is stopped; otherwise every idle row is started.
            if (anyDownloading) {
                pauseAllTasks()
                binding.pauseAll = false
            } else {
                startAllTasks()
                binding.pauseAll = true
            }
        }
    }

    //开始所有任务
    private fun startAllTasks() {
        // Reuses the per-row toggle, so each not-downloaded, paused or failed row either goes to
        // WAITING and is queued, or becomes COMPLETED at once if its file is already on disk.
        adapter.data.forEachIndexed { index, model ->
            if (model.download_status == MyCircleProgressButton.STATUS_NOT_DOWNLOADED ||
                model.download_status == MyCircleProgressButton.STATUS_PAUSED ||
                model.download_status == MyCircleProgressButton.STATUS_FAILED
            ) {
                onDownloadListAdapterItemDownListener(model, index)
            }
        }
    }

    /**
     * Through the per-row toggle, DOWNLOADING rows become PAUSED and WAITING rows become
     * NOT_DOWNLOADED, each with a cancel sent to the manager.
     */
    private fun pauseAllTasks() {
        adapter.data.forEachIndexed { index, model ->
            if (model.download_status == MyCircleProgressButton.STATUS_DOWNLOADING ||
                model.download_status == MyCircleProgressButton.STATUS_WAITING)
            {
                onDownloadListAdapterItemDownListener(model, index)
            }
        }
    }

    /**
     * Per-row state machine. A model with an empty gv_url is ignored. A model whose id is 0 has
     * not yet been stored, so put saves it and gives it an id before it is cancelled, queued or
     * broadcast.
     */
    override fun onDownloadListAdapterItemDownListener(model: DownloadVideoModel, position: Int) {
        if (model.gv_url.isEmpty()) {
            return
        }
        if (model.id == 0L) {
            model.id = videoBox.put(model)
        }

        // Running goes to paused, waiting goes back to not-downloaded, and any idle state (failed,
        // paused, not-downloaded) tries to start.
        when (model.download_status) {
            MyCircleProgressButton.STATUS_DOWNLOADING -> {
                model.download_status = MyCircleProgressButton.STATUS_PAUSED
                adapter.notifyItemChanged(position)
                DownloadManager.cancelDownload(model)
                // 检查是否有按钮直接可以点击
                val anyDownloading = adapter.data.any {
                    it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
                }
                // pauseAll stays true only while some other row is still downloading.
                binding.pauseAll = anyDownloading

            }

            MyCircleProgressButton.STATUS_WAITING -> {
                model.download_status = MyCircleProgressButton.STATUS_NOT_DOWNLOADED
                adapter.notifyItemChanged(position)
                DownloadManager.cancelDownload(model)
                // 检查是否有按钮直接可以点击
                val anyDownloading = adapter.data.any {
                    it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
                }
                binding.pauseAll = anyDownloading

            }
            MyCircleProgressButton.STATUS_FAILED,
            MyCircleProgressButton.STATUS_PAUSED,
            MyCircleProgressButton.STATUS_NOT_DOWNLOADED -> {
                // Set before the file check so the button shows pause-all as soon as a start is
                // requested.
                binding.pauseAll = true

                // The local file name is the last path segment of gv_url; for example, a URL
                // ending in a/b/lesson1.mp4 is looked for as videoDir/lesson1.mp4.
                val fileName = model.gv_url.split("/").last()
                val fullPath = AppConstants.videoDir + "/" + fileName
                val file = File(fullPath)
                // A file already on disk counts as a finished download. The row is marked
                // COMPLETED and saved, but it stays in the list, unlike in onDownloadComplete.
                if (file.exists()) {
                    // 更新内存中的模型
                    model.download_status = MyCircleProgressButton.STATUS_COMPLETED
                    model.download_progress = 100
                    adapter.notifyItemChanged(position)

                    // 更新 ObjectBox
                    videoBox.put(model)

                    //发送广播
                    val intent = Intent(AppConstants.downloadVideoCompleteAction)
                    intent.putExtra(AppConstants.downloadModeIdKey,model.id)
                    requireContext().sendBroadcast(intent)

                    // 检查全部暂停按钮的显示,如果有按钮直接可以点击
                    val anyDownloading = adapter.data.any {
                        it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
                    }
                    binding.pauseAll = anyDownloading

                    val downloadingCount = adapter.data.count {
                        it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
                    }

                    // 更新数量
                    binding.count = adapter.data.size
                    // 更新全部按钮状态
                    binding.selectedText = getString(R.string.selected_s, downloadingCount)
                } else {

                    // The row waits until DownloadManager reports progress, which onProgress turns
                    // into DOWNLOADING.
                    model.download_status = MyCircleProgressButton.STATUS_WAITING
                    adapter.notifyItemChanged(position)
                    DownloadManager.addToQueue(model)
                }
            }
        }
    }

    /**
     * Rows are matched on the good_id and gv_id pair rather than by instance. If no row matches,
     * for example after it was deleted, the callback does nothing.
     */
    override fun onDownloadError(model: DownloadVideoModel) {
        // Mark the matching item as failed when an error occurs
        val position = adapter.data.indexOfFirst {
            it.good_id == model.good_id && it.gv_id == model.gv_id
        }
        if (position != -1) {
            val itemToUpdate = adapter.data[position]
            // Only the in-memory row is marked failed; nothing is written to the box here.
            itemToUpdate.download_status = MyCircleProgressButton.STATUS_FAILED

            adapter.notifyItemChanged(position)
            // 检查全部暂停按钮的显示,如果有按钮直接可以点击
            val anyDownloading = adapter.data.any {
                it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
            }
            binding.pauseAll = anyDownloading

            // The number of DOWNLOADING rows fills the selected_s label.
            val downloadingCount = adapter.data.count {
                it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
            }

            // 更新全部按钮状态
            binding.selectedText = getString(R.string.selected_s, downloadingCount)

        }
    }

    /**
     * A finished row leaves this list; the broadcast carries the stored id of the list's own row,
     * not of the incoming model.
     */
    override fun onDownloadComplete(model: DownloadVideoModel) {

        val position = adapter.data.indexOfFirst {
            it.good_id == model.good_id && it.gv_id == model.gv_id
        }
        if (position != -1) {
            val itemToRemove = adapter.data[position]
            // 移除该项（remove 自己通知适配器）
            adapter.remove(itemToRemove)
            // 发送广播
            val intent = Intent(AppConstants.downloadVideoCompleteAction)
            intent.putExtra(AppConstants.downloadModeIdKey,itemToRemove.id)
            requireContext().sendBroadcast(intent)

            // 检查全部暂停按钮的显示,如果有按钮直接可以点击
            val anyDownloading = adapter.data.any {
                it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
            }
            binding.pauseAll = anyDownloading

            val downloadingCount = adapter.data.count {
                it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
            }

            // 更新数量
            binding.count = adapter.data.size

            // 更新全部按钮状态
            binding.selectedText = getString(R.string.selected_s, downloadingCount)

        }
    }

    /**
     * Every progress report forces DOWNLOADING, so a WAITING row switches to downloading on its
     * first report.
     */
    override fun onProgress(model: DownloadVideoModel, progress: Int) {
        // Update the progress of the item in the adapter
        val position = adapter.data.indexOfFirst {
            it.good_id == model.good_id && it.gv_id == model.gv_id
        }
        if (position != -1) {
            val itemToUpdate = adapter.data[position]
            itemToUpdate.download_status = MyCircleProgressButton.STATUS_DOWNLOADING
            itemToUpdate.download_progress = progress
            adapter.notifyItemChanged(position)
            // 检查全部暂停按钮的显示,如果有按钮直接可以点击
            val anyDownloading = adapter.data.any {
                it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
            }
            binding.pauseAll = anyDownloading

            // 获取下载中状态的数量
            val downloadingCount = adapter.data.count {
                it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
            }
            // 更新全部按钮状态
            binding.selectedText = getString(R.string.selected_s, downloadingCount)
        }
    }

    override fun onDownloadCancelled(model: DownloadVideoModel) {
        // 当一个下载被取消动作的回调
        val position = adapter.data.indexOfFirst {
            it.good_id == model.good_id && it.gv_id == model.gv_id
        }
        if (position != -1) {
            val itemToUpdate = adapter.data[position]

            // A cancelled row that was only waiting returns to not-downloaded; any other cancelled
            // row becomes paused so it can be resumed.
            if (itemToUpdate.download_status == MyCircleProgressButton.STATUS_WAITING) {
                itemToUpdate.download_status = MyCircleProgressButton.STATUS_NOT_DOWNLOADED
            } else {
                itemToUpdate.download_status = MyCircleProgressButton.STATUS_PAUSED
            }

            adapter.notifyItemChanged(position)
            // 检查全部暂停按钮的显示,如果有按钮直接可以点击
            val anyDownloading = adapter.data.any {
                it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
            }
            binding.pauseAll = anyDownloading
            val downloadingCount = adapter.data.count {
                it.download_status == MyCircleProgressButton.STATUS_DOWNLOADING
            }

            // 更新全部按钮状态
            binding.selectedText = getString(R.string.selected_s, downloadingCount)
        }
    }




    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model = adapter.getItem(position)
        // In edit mode a tap toggles the row's membership in the selection and reports the new
        // counts to the host DownloadActivity; otherwise it opens the player with the course and
        // video ids.
        if (adapter.isEdit) {
            if (adapter.selectedData.contains(model)) {
                adapter.selectedData.remove(model)
            } else {
                adapter.selectedData.add(model)
            }
            adapter.notifyItemChanged(position)
            (activity as DownloadActivity).updateSelectionState(adapter.selectedData.size,adapter.data.size)
        } else {
            // Perform play action
             val intent = Intent(requireContext(), DownloadPlayerActivity::class.java)
            intent.putExtra(AppConstants.courseIdKey,model.good_id)
            intent.putExtra(AppConstants.gvIdKey,model.gv_id)
            intent.putExtra(AppConstants.courseNameKey,model.good_name)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Each selected row has its download cancelled, its box record removed by id and its adapter
     * row removed. The selection is then cleared, the host and count are refreshed, and a delete
     * broadcast with no extras is sent.
     */
    fun deleteSelected() {
        adapter.selectedData.forEach {
            DownloadManager.cancelDownload(it)
            videoBox.remove(it.id)
            adapter.remove(it)
        }
        adapter.selectedData.clear()
        // Update edit header view
        (activity as DownloadActivity).updateSelectionState(adapter.selectedData.size,adapter.data.size)
        // Update count
        binding.count = adapter.data.size
        activity?.sendBroadcast(Intent(AppConstants.downloadVideoDeleteAction))
    }


    fun toggleSelectAll() {
        if (adapter.data.isEmpty()) return
        // Only sizes are compared. For example, with 5 rows and 2 selected, all 5 become selected;
        // with 5 of 5 selected, the selection is emptied.
        if (adapter.selectedData.size != adapter.data.size) {
            adapter.selectedData.clear()
            adapter.selectedData.addAll(adapter.data)
        } else {
            adapter.selectedData.clear()
        }
        // A full refresh is needed because any number of rows may have changed their selected
        // state.
        adapter.notifyDataSetChanged()
        (activity as DownloadActivity).updateSelectionState(adapter.selectedData.size,adapter.data.size)
    }

    fun setEditMode(isEdit: Boolean) {
        adapter.isEdit = isEdit
        // Every row has to redraw to show or hide its selection state.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        // Reports the counts to the host again whenever the fragment becomes visible.
        super.onResume()
        (activity as DownloadActivity).updateSelectionState(adapter.selectedData.size,adapter.data.size)
    }



}
