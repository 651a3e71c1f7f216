/*
 * Plays a course's downloaded videos from a list and can cast the current one to a DLNA device.
 * Startup reads the course title and id from the intent, loads the signed-in user's stored records
 * for that course into the list adapter, then selects one video and sets it up without starting
 * it. List taps switch videos through playVideo, which prefers a finished local file over the
 * remote URL. Download taps drive a per-row status machine with DownloadManager, whose callbacks
 * update the same adapter rows. Casting is set up in onResume, a device is picked from a bottom
 * dialog, and projectionCallback switches the player in and out of projection mode.
 */
package com.ralvidex.guobiao.activity.mine.download

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnemex.dlnasender.api.Constant
import com.pelnemex.dlnasender.api.DLNASender
import com.pelnemex.dlnasender.api.bean.DeviceInfo
import com.pelnemex.dlnasender.api.bean.MediaInfo
import com.pelnemex.dlnasender.api.listener.DLNADeviceConnectListener
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.ControlActivity
import com.ralvidex.guobiao.adapter.CourseVideoDownloadListAdapter
import com.ralvidex.guobiao.adapter.ProjectionDeviceListAdapter
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.AbstractListContainerBinding
import com.ralvidex.guobiao.databinding.BaseCoverVideoBinding
import com.ralvidex.guobiao.model.DownloadVideoModel
import com.ralvidex.guobiao.model.DownloadVideoModel_
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.DownloadManager
import com.ralvidex.guobiao.utils.ImageUtils
import com.ralvidex.guobiao.utils.MediaUrlHelper
import com.ralvidex.guobiao.utils.ObjectBoxManager
import com.ralvidex.guobiao.utils.helper.UserHelper
import com.ralvidex.guobiao.weight.MyCircleProgressButton
import io.objectbox.Box
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import com.jalsalin.ktx.context.toast

class DownloadPlayerActivity : BaseActivity<BaseCoverVideoBinding>(), View.OnClickListener,
    OnItemClickListener, CourseVideoDownloadListAdapter.onCourseVideoDownloadListAdapterListener,
    DownloadManager.DownloadListener {
    /**
     * Holds the rows and the selected row. Selection, playback and the download callbacks below
     * all look up and mutate these same objects.
     */
    private val videoAdapter: CourseVideoDownloadListAdapter by lazy {
        CourseVideoDownloadListAdapter(this)
    }
    /**
     * Null until the first video is prepared, because it is only created in onPrepared.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Set in onResume and onPause. Together with isPlaying, it decides whether a configuration
     * change is passed to the player.
     */
    private var isPaused: Boolean = false
    /**
     * Becomes true on the first prepare and is never reset. onDestroy releases the player only
     * when it is true.
     */
    private var isPlaying: Boolean = false
    /**
     * Built on the first showProjectionPopup and reused after that. projectionDialogBinding is
     * assigned in the same block, so it is only valid once the popup has been shown.
     */
    private var projectionDialog: Dialog? = null
    private lateinit var projectionDialogBinding: AbstractListContainerBinding
    /**
     * Course id from the intent, or empty when absent. loadVideoList reads it, so initData must
     * have run first.
     */
    private var goodId: String = ""
    private val videoBox: Box<DownloadVideoModel> =
        ObjectBoxManager.boxStore.boxFor(DownloadVideoModel::class.java)
    private val projectionDeviceAdapter: ProjectionDeviceListAdapter by lazy { ProjectionDeviceListAdapter() }
    /**
     * Merges each device list reported by discovery into the device adapter, matching by name. For
     * example, if the adapter holds "TV" and the callback reports "TV" and "Box", only "Box" is
     * added. Entries are only added here, never removed.
     */
    private val registryListener: DLNARegistryListener by lazy {
        object : DLNARegistryListener() {
            override fun onDeviceChanged(devices: List<DeviceInfo>) {
                for (deviceInfo in devices) {
                    val isSame = projectionDeviceAdapter.data.any { it.name == deviceInfo.name }
                    if (!isSame) {
                        projectionDeviceAdapter.data.add(deviceInfo)
                    }
                }
                projectionDeviceAdapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Reacts to DLNA method results. It is added on each startProjection and removed again once a
     * stop is seen.
     */
    private val projectionCallback: WXDLNAMethodCallback by lazy {
        object : WXDLNAMethodCallback {

            override fun onSuccess(method: String?, args: Any?) {
                when (method) {
                    "Start" -> {
                        // Work is posted to the main dispatcher because it touches views and
                        // orientation handling. The thread the callback arrives on is not relied
                        // upon.
                        scope.launch(Dispatchers.Main) {
                            // While casting, rotation handling is turned off so that turning the
                            // phone does not take the local player fullscreen.
                            orientationUtils?.setEnable(false)
                            orientationUtils?.setRotateWithSystem(false)
                            binding.coverVideo.setProjectionScreen(true)
                        }
                    }

                    "Stop" -> {
                        scope.launch(Dispatchers.Main) {
                            binding.coverVideo.setProjectionScreen(false)
                            orientationUtils?.setEnable(true)
                            orientationUtils?.setRotateWithSystem(true)
                            // Removed here because startProjection adds it again for the next
                            // cast.
                            DLNASender.getInstance().removeCallback(projectionCallback)
                        }
                    }

                    "GetState" -> {
                        // A polled state of Stop is handled the same way as a Stop result: the
                        // player leaves projection mode and restores rotation.
                        if (args is Constant.State) {
                            if (args == Constant.State.Stop) {
                                scope.launch(Dispatchers.Main) {
                                    binding.coverVideo.setProjectionScreen(false)
                                    orientationUtils?.setEnable(true)
                                    orientationUtils?.setRotateWithSystem(true)
                                    DLNASender.getInstance().removeCallback(projectionCallback)
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(method: String?, errCode: Int, errMsg: String?) {
                Log.d(localTag, "startCallback onFailure  投射失败")
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_download_player
    }

    /**
     * Each listener registered here is cleared in releaseBinding, including the DownloadManager
     * listener. Without that removal, the global manager would keep calling into this activity
     * after it is gone.
     */
    override fun initBinding() {
        super.initBinding()
        binding.clickListener = this
        videoAdapter.setOnItemClickListener(this)
        DownloadManager.addListener(this)
        projectionDeviceAdapter.setOnItemClickListener(this)
        binding.coverVideo.fullscreenButton.setOnClickListener(this)
        binding.coverVideo.setProjectionScreenClickListener(this)
        binding.coverVideo.setExitProjectScreenClickListener(this)
    }

    override fun initViews() {
        super.initViews()
        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@DownloadPlayerActivity, LinearLayoutManager.VERTICAL, false)
            adapter = videoAdapter
            itemAnimator = null
        }

        setupPlayer()

        loadVideoList()
    }

    override fun initData() {
        super.initData()
        // Falls back to the no_data string when no course name was passed.
        binding.coverTitle =
            intent.getStringExtra(AppConstants.courseNameKey) ?: getString(R.string.no_data)
        goodId = intent.getStringExtra(AppConstants.courseIdKey) ?: ""
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
        videoAdapter.setOnItemClickListener(null)
        DownloadManager.removeListener(this)
        projectionDeviceAdapter.setOnItemClickListener(null)
        binding.coverVideo.fullscreenButton.setOnClickListener(null)
        binding.coverVideo.setProjectionScreenClickListener(null)
        binding.coverVideo.setExitProjectScreenClickListener(null)
    }

    /**
     * Returns without loading anything when there is no signed-in user id. Records are filtered by
     * both user_id and good_id, so only this user's videos for this course appear.
     */
    private fun loadVideoList() {
        val user = UserHelper.getUserInfo()
        val userId = user?.user_id.takeUnless { it.isNullOrEmpty() } ?: return

        var dbInfo: List<DownloadVideoModel> =
            videoBox.query(DownloadVideoModel_.user_id.equal(userId).and(DownloadVideoModel_.good_id.equal(goodId)))
                .build().find()
        // addData appends to what the adapter already holds. The index lookups below assume the
        // adapter was empty, so that positions in dbInfo match adapter positions.
        videoAdapter.addData(dbInfo)
        // Without stored records for this course there is nothing to select or play.
        if (dbInfo.isEmpty()) return

        // Choosing the starting row: with stored gv_ids [a, b, c] and intent gvId "b", index 1 is
        // selected. A gvId of "x" gives -1 and falls back to row 0, as does a missing gvId. Each
        // branch sets the video up with playImmediately false, so nothing plays yet.
        var gvId = intent?.getStringExtra(AppConstants.gvIdKey)
        if (gvId.isNullOrEmpty()) {
            videoAdapter.selected = videoAdapter.data.first()
            videoAdapter.notifyItemChanged(0)
            playVideo(videoAdapter.data.first(), 0, false)
        } else {
            var gvIdList = dbInfo.map { it.gv_id }
            var index = gvIdList.indexOf(gvId)
            if (index == -1) {
                videoAdapter.selected = videoAdapter.data.first()
                videoAdapter.notifyItemChanged(0)
                playVideo(videoAdapter.data.first(), 0, false)
            } else {
                videoAdapter.selected = videoAdapter.data[index]
                videoAdapter.notifyItemChanged(index)
                playVideo(videoAdapter.data[index], index, false)
            }
        }

        // 加载封面图
        if (videoAdapter.data.isNotEmpty()) {
            // The cover always comes from the first record's good_img, whichever row was selected.
            binding.coverVideo.loadCover(ImageUtils.toFullUrl(videoAdapter.data[0].good_img))
        }
    }

    /**
     * Runs on every onResume and passes registryListener for device discovery; onPause unregisters
     * it. A successful connect casts the current URL straight away, and any other connect code
     * shows a failure toast.
     */
    private fun initDlnaProjection() {
        DLNASender.getInstance().initService(object : DLNADeviceConnectListener {
            override fun onConnect(device: DeviceInfo, errorCode: Int) {
                if (errorCode == DLNADeviceConnectListener.CONNECT_INFO_CONNECT_SUCCESS) {
                    startProjection()
                } else {
                    this@DownloadPlayerActivity.toast(R.string.connect_network_failure)
                }
            }

            override fun onDisconnect(device: DeviceInfo?, type: Int, errorCode: Int) {
                this@DownloadPlayerActivity.toast(R.string.connect_network_failure)
                Log.d(
                    localTag, "initDLNAProjection onConnect 连接失败"
                )
            }

        }, registryListener)
    }

    /**
     * Configures the cover player once. It hides the back button outside fullscreen and tags the
     * player with this activity's localTag.
     */
    private fun setupPlayer() {
        binding.coverVideo.backButton.visibility = View.GONE
        binding.coverVideo.isRotateViewAuto = true
        //一全屏动画
        binding.coverVideo.isShowFullAnimation = true
        binding.coverVideo.isNeedLockFull = true
        //关闭音频焦点丢失
        binding.coverVideo.isReleaseWhenLossAudio = false
        binding.coverVideo.isRotateViewAuto = false
        binding.coverVideo.playTag = this.localTag

        binding.coverVideo.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String, vararg objects: Any) {
                super.onPrepared(url, objects)
                //开始播放了才能旋转和全屏
                orientationUtils = OrientationUtils(this@DownloadPlayerActivity, binding.coverVideo);
                isPlaying = true
            }

            override fun onEnterFullscreen(url: String, vararg objects: Any) {
                super.onEnterFullscreen(url, *objects)
                // The back button and the projection entry swap visibility between fullscreen and
                // normal mode.
                binding.coverVideo.backButton.visibility = View.VISIBLE
                binding.coverVideo.setProjectionScreenVisible(false)
            }

            override fun onQuitFullscreen(url: String, vararg objects: Any) {
                super.onQuitFullscreen(url, objects)
                binding.coverVideo.backButton.visibility = View.GONE
                binding.coverVideo.setProjectionScreenVisible(true)
                //退出全屏，变回竖直状态
                orientationUtils?.backToProtVideo()
            }
        })
        /**
         * 设置全屏按键功能
         */
        binding.coverVideo.fullscreenButton.setOnClickListener { view ->
            if (orientationUtils != null) {
                orientationUtils!!.resolveByClick()
            }
            binding.coverVideo.startWindowFullscreen(this@DownloadPlayerActivity, true, true)
        }
    }

    /**
     * Pauses the current player, moves the selection, and refreshes both the old and the new row.
     * data must not be null.
     */
    private fun playVideo(data: DownloadVideoModel?, position: Int, playImmediately: Boolean) {
        binding.coverVideo.currentPlayer.onVideoPause()
        val oldPosition = videoAdapter.data.indexOf(videoAdapter.selected)
        videoAdapter.selected = data
        videoAdapter.notifyItemChanged(oldPosition)
        videoAdapter.notifyItemChanged(position)
        // The local file name is the last path segment of gv_url: "x/y/lesson1.mp4" maps to
        // videoDir/lesson1.mp4. A completed row whose file exists plays that absolute path. Any
        // other status, or a missing file, plays the resolved remote URL.
        val url = if (data!!.download_status == MyCircleProgressButton.STATUS_COMPLETED) {
            var file = File(AppConstants.videoDir + "/${data.gv_url.split("/").last()}")
            if (file.exists()) file.absolutePath else MediaUrlHelper.resolveUrl(data.gv_url)
        } else MediaUrlHelper.resolveUrl(data.gv_url)

        binding.coverVideo.currentPlayer.setUp(url, false, data.gv_name)

        // When projection mode is on, the new URL is cast instead of played locally.
        // startProjection reads it back through getUrl after setUp.
        if (playImmediately) {
            if (binding.coverVideo.getIsProjectionScreen()) {
                startProjection()
            } else {
                binding.coverVideo.startPlayLogic()
            }
        }
    }

    /**
     * Builds a bottom-anchored, full-width dialog on first use. Later calls only show it again.
     */
    private fun showProjectionPopup() {
        if (projectionDialog == null) {
            projectionDialog = Dialog(this, R.style.bottomSheetDialog)
            projectionDialogBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.pop_projection_list,
                    null,
                    false
                )
            projectionDialogBinding.listView.run {
                layoutManager = LinearLayoutManager(this@DownloadPlayerActivity, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(false)
                adapter = projectionDeviceAdapter
            }
            // The empty icon animates for as long as the dialog view exists.
            val rotate =
                AnimationUtils.loadAnimation(this@DownloadPlayerActivity, R.anim.taurus_fade_animation)
            rotate.interpolator = LinearInterpolator()
            projectionDialogBinding.emptyIcon.startAnimation(rotate)

            projectionDialog!!.run {
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                window!!.setGravity(Gravity.BOTTOM)
                setContentView(projectionDialogBinding.root)
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Clicks inside the dialog are routed to this activity's onClick.
            projectionDialogBinding.clickListener = this
            projectionDialog!!.window!!.setWindowAnimations(R.style.bottomSheetDialogAnimation)
        }
        projectionDialog?.show()
    }

    /**
     * Casts whatever URL the player was last set up with.
     */
    private fun startProjection() {
        val url: String = binding.coverVideo.getUrl()
        val info = MediaInfo()
        // The media id is the Base64 of the URL bytes with NO_WRAP, so it has no line breaks. An
        // empty URL leaves both the id and the uri unset.
        if (url.isNotEmpty()) {
            info.setMediaId(
                Base64.encodeToString(
                    url.toByteArray(),
                    Base64.NO_WRAP
                )
            )
            info.setUri(url)
        }
        info.setMediaType(Constant.MEDIA_TYPE_VIDEO)
        // A leading "/" means playVideo chose a local file path, which needs the local data
        // source. Anything else is treated as a remote URL.
        if (url.startsWith("/")) {
            DLNASender.getInstance().setDataSourceLocal(info)
        } else {
            DLNASender.getInstance().setDataSource(info)
        }
        // The callback is added before the cast starts so that the "Start" result reaches it.
        DLNASender.getInstance().addCallback(projectionCallback)
        DLNASender.getInstance().startDLNACast()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isPlaying) {
            binding.coverVideo.release()
        }
        // Only present if a video was prepared.
        if (orientationUtils != null) orientationUtils!!.releaseListener()
        DLNASender.getInstance().removeCallback(projectionCallback)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        initDlnaProjection()
    }

    override fun onPause() {
        // Pauses playback before super.onPause. Unregistering discovery stops device updates until
        // onResume registers it again.
        binding.coverVideo.currentPlayer.onVideoPause()
        super.onPause()
        isPaused = true
        DLNASender.getInstance().unregisterListener(registryListener)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlaying && !isPaused) {
            binding.coverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    /**
     * Both adapters share this handler and are told apart by type. Tapping the row that is already
     * selected does nothing; any other row plays at once. Tapping a device closes the dialog and
     * connects, and the connect callback in initDlnaProjection then starts casting.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CourseVideoDownloadListAdapter) {
            val data = adapter.getItem(position)
            if (data != videoAdapter.selected) playVideo(data, position, true)
        } else if (adapter is ProjectionDeviceListAdapter) {
            projectionDialog?.dismiss()
            val info = adapter.data[position]
            DLNASender.getInstance().connectDevice(info)
        }
    }

    /**
     * Rows with an empty gv_url are ignored. The tap moves a row through these states: downloading
     * becomes paused and is cancelled; waiting becomes not downloaded and is cancelled; failed,
     * paused or not downloaded either completes at once when the file already exists, or becomes
     * waiting and is queued. A completed row is left as it is.
     */
    override fun onCourseVideoDownloadListItemDownListener(item: DownloadVideoModel, position: Int) {
        if (item.gv_url.isEmpty()) return

        // An id of 0 means the record has not been stored yet, and put returns the newly assigned
        // id. The row is persisted before DownloadManager sees it.
        if (item.id == 0L) item.id = videoBox.put(item)
        if (item.download_status == MyCircleProgressButton.STATUS_DOWNLOADING) {
            item.download_status = MyCircleProgressButton.STATUS_PAUSED
            videoAdapter.notifyItemChanged(position)
            DownloadManager.cancelDownload(item)
        } else if (item.download_status == MyCircleProgressButton.STATUS_WAITING) {
            item.download_status = MyCircleProgressButton.STATUS_NOT_DOWNLOADED
            videoAdapter.notifyItemChanged(position)
            DownloadManager.cancelDownload(item)
        } else if (item.download_status == MyCircleProgressButton.STATUS_FAILED || item.download_status == MyCircleProgressButton.STATUS_PAUSED || item.download_status == MyCircleProgressButton.STATUS_NOT_DOWNLOADED) {
            var file = File("${AppConstants.videoDir}/${item.gv_url.split("/").last()}")
            if (file.exists()) {
                item.download_status = MyCircleProgressButton.STATUS_COMPLETED
                item.download_progress = 100
                videoAdapter.notifyItemChanged(position)
                // Only this branch saves the new status. The other branches change the row in
                // memory.
                videoBox.put(item)
            } else {
                item.download_status = MyCircleProgressButton.STATUS_WAITING
                videoAdapter.notifyItemChanged(position)
                DownloadManager.addToQueue(item)
            }
        }
    }

    override fun onDownloadCancelled(model: DownloadVideoModel) {
        // Rows are matched by good_id and gv_id. Events for videos not in this list find nothing
        // and are ignored.
        val item = videoAdapter.data.find { it.good_id == model.good_id && it.gv_id == model.gv_id }
        item?.let {
            // Cancelling a waiting item means it never started, so it goes back to not downloaded.
            // Any other state becomes paused, matching the taps handled in
            // onCourseVideoDownloadListItemDownListener.
            it.download_status = if (item.download_status == MyCircleProgressButton.STATUS_WAITING) {
                MyCircleProgressButton.STATUS_NOT_DOWNLOADED
            } else MyCircleProgressButton.STATUS_PAUSED


            videoAdapter.notifyItemChanged(videoAdapter.data.indexOf(it))
        }
    }

    /**
     * Every progress event also forces the row into the downloading state, so a row shown as
     * waiting switches once bytes arrive.
     */
    override fun onProgress(model: DownloadVideoModel, progress: Int) {
        val item = videoAdapter.data.find { it.good_id == model.good_id && it.gv_id == model.gv_id }
        item?.let {
            it.download_status = MyCircleProgressButton.STATUS_DOWNLOADING
            it.download_progress = progress
            videoAdapter.notifyItemChanged(videoAdapter.data.indexOf(it))
        }
    }
    /**
     * Marks the matching row as failed. A later tap on it re-checks the file or queues it again.
     */
    override fun onDownloadError(model: DownloadVideoModel) {
        val item = videoAdapter.data.find { it.good_id == model.good_id && it.gv_id == model.gv_id }
        item?.let {
            it.download_status = MyCircleProgressButton.STATUS_FAILED
            videoAdapter.notifyItemChanged(videoAdapter.data.indexOf(it))
        }
    }

    /**
     * Sets progress to 100 so the row shows as full. The local file path is used by the next
     * playVideo on this row.
     */
    override fun onDownloadComplete(model: DownloadVideoModel) {
        val item = videoAdapter.data.find { it.good_id == model.good_id && it.gv_id == model.gv_id }
        item?.let {
            it.download_status = MyCircleProgressButton.STATUS_COMPLETED
            it.download_progress = 100

            videoAdapter.notifyItemChanged(videoAdapter.data.indexOf(it))
        }
    }

    /**
     * Handles clicks from the activity layout, the cover player and the projection dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            // Stops the DLNA session and leaves projection mode locally without waiting for the
            // callback.
            R.id.flExitProjectionScreen -> {
                DLNASender.getInstance().stopDLNA()
                binding.coverVideo.setProjectionScreen(false)
            }
            // Opens the remote-control screen with the selected video's name and duration, using 0
            // when nothing is selected.
            R.id.flProjectionScreen -> startActivity(Intent(this, ControlActivity::class.java)
                .putExtra(AppConstants.catNameKey, videoAdapter.selected?.gv_name)
                .putExtra(AppConstants.catDurationKey, videoAdapter.selected?.lengthMillis ?: 0L))

            // Pauses local playback before offering devices, so the video does not keep playing
            // while it is being cast.
            R.id.projection_screen -> {
                binding.coverVideo.onVideoPause()
                showProjectionPopup()
            }
            R.id.fullscreen_button -> {
                //直接横屏
                orientationUtils!!.resolveByClick()

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                binding.coverVideo.startWindowFullscreen(this, true, true)
            }
        }
    }
}
