/*
 * Shows a course's videos as a list with a download control on each row, and plays the selected
 * video in the embedded player or casts it to a DLNA device. Course detail is fetched on the IO
 * dispatcher. Back on the main thread, each video is matched to a stored ObjectBox download
 * record, or given a fresh one, and added to the adapter. Download state changes through the row
 * toggle and through the DownloadManager callbacks, which find rows by good_id and gv_id and
 * update status and progress in place. Casting needs the DLNA service started in onResume, a
 * device picked from the dialog, and startDlnaCast registering methodCallback to follow the Start
 * and Stop results.
 */
package com.ralvidex.guobiao.activity.course

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.dlnasender.api.Constant
import com.pelnemex.dlnasender.api.DLNASender
import com.pelnemex.dlnasender.api.bean.DeviceInfo
import com.pelnemex.dlnasender.api.bean.MediaInfo
import com.pelnemex.dlnasender.api.listener.DLNADeviceConnectListener
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.CourseVideoDownloadListAdapter
import com.ralvidex.guobiao.adapter.ProjectionDeviceListAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.AbstractListContainerBinding
import com.ralvidex.guobiao.databinding.AbstractVideoPageBinding
import com.ralvidex.guobiao.model.CoursesDetailModel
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
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.context.toast

/**
 * 视频下载页
 */
class CourseDownloadActivity : BaseActivity<AbstractVideoPageBinding>(), View.OnClickListener, OnItemClickListener, CourseVideoDownloadListAdapter.onCourseVideoDownloadListAdapterListener, DownloadManager.DownloadListener{
    /**
     * Created on the first onPrepared. Until a video has prepared, every call made through it is
     * skipped by the safe call.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Set in onPause and cleared in onResume. Together with isPlay it decides whether
     * configuration changes reach the player.
     */
    private var isPaused = false
    /**
     * Becomes true on the first prepare and is not reset in this class. It decides whether
     * onDestroy releases the player.
     */
    private var isPlay = false
    private var projectionDialog: Dialog? = null
    /**
     * Assigned only on the first showProjectionDialog call. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var popProjectionWindowBinding: AbstractListContainerBinding
    /**
     * Stays empty when the intent has no course id extra, and loadCourseDetail then returns
     * without a request.
     */
    private var courseId = ""
    private var courseDetail: CoursesDetailModel? = null
    private val videoAdapter by lazy { CourseVideoDownloadListAdapter(this) }
    /**
     * Taken from the shared boxStore when the activity is constructed, so ObjectBoxManager must be
     * ready before this activity is created.
     */
    private val downloadBox:Box<DownloadVideoModel> = ObjectBoxManager.boxStore.boxFor(DownloadVideoModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_course_download

    override fun initData() {
        super.initData()
        binding.setTitle(getString(R.string.mycourse_down))
        courseId = intent.getStringExtra(AppConstants.courseIdKey) ?: ""
    }

    override fun initViews() {
        super.initViews()
        binding.recyclerView.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it. adapter = videoAdapter
            // With the item animator removed, the frequent notifyItemChanged calls from progress
            // callbacks redraw rows without change animations.
            it.itemAnimator = null
        }
        // The player is configured before the detail request starts, because the request's result
        // calls loadCover and setUp on it.
        setupVideoPlayer()
        loadCourseDetail()
    }

    override fun initBinding() {
        super.initBinding()
        binding.setListener(this)
        videoAdapter.setOnItemClickListener(this)
        // Subscribes this activity to DownloadManager's error, complete, cancel and progress
        // events. releaseBinding removes it, and keeping the two paired stops a finished activity
        // from still receiving callbacks.
        DownloadManager.addListener(this)
        // The device list shares onItemClick with the video list, and onItemClick tells them apart
        // by adapter type.
        projectionDeviceAdapter.setOnItemClickListener(this)
        binding.videoPlayer.fullscreenButton.setOnClickListener(this)
        binding.videoPlayer.setProjectionScreenClickListener(this)
        binding.videoPlayer.setExitProjectScreenClickListener(this)
    }

    /**
     * Clears each listener that initBinding set, in the same order.
     */
    override fun releaseBinding() {
        super.releaseBinding()
        binding.setListener(null)
        videoAdapter.setOnItemClickListener(null)
        DownloadManager.removeListener(this)
        projectionDeviceAdapter.setOnItemClickListener(null)
        binding.videoPlayer.fullscreenButton.setOnClickListener(null)
        binding.videoPlayer.setProjectionScreenClickListener(null)
        binding.videoPlayer.setExitProjectScreenClickListener(null)
    }

    private fun setupVideoPlayer() {
        binding.videoPlayer.backButton.visibility = View.GONE
        binding.videoPlayer.setShowFullAnimation(true)
        binding.videoPlayer.setNeedLockFull(true)
        binding.videoPlayer.setReleaseWhenLossAudio(false)
        // Tags the player with this activity's localTag so GSY can tell which screen owns the
        // playback.
        binding.videoPlayer.setPlayTag(this.localTag)
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // The first prepare binds OrientationUtils to the player. Later prepares reuse that
            // instance.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, objects)
                if (orientationUtils == null) {
                    orientationUtils = OrientationUtils(this@CourseDownloadActivity, binding.videoPlayer)
                }
                isPlay = true
            }

            // In fullscreen the back button is shown and the projection button hidden.
            // onQuitFullscreen reverses both and returns the player to portrait.
            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                super.onEnterFullscreen(url, *objects)
                binding.videoPlayer.backButton.visibility = View.VISIBLE
                binding.videoPlayer.setProjectionScreenVisible(false)
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, objects)
                binding.videoPlayer.backButton.visibility = View.GONE
                binding.videoPlayer.setProjectionScreenVisible(true)
                orientationUtils?.backToProtVideo()
            }
        })
        // Rotates through orientationUtils and then opens window fullscreen, the same steps as the
        // fullscreen branch of onClick.
        binding.videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
            binding.videoPlayer.startWindowFullscreen(this,true,true)
        }
    }

    private fun loadCourseDetail() {
        // Needs a logged-in user with a non-empty id and a non-empty course id. Otherwise nothing
        // loads and the list stays empty.
        val userId = UserHelper.user?.user_id ?: return
        if (userId.isEmpty() || courseId.isEmpty()) return
        // The request runs on IO. A failure is only printed, which leaves the list empty with no
        // message to the user.
        activityScope.launch(Dispatchers.IO) {
            try {
                val detail = HttpRepository.apiService.getCourseDetail("goods_info", courseId, userId)

                // Field and view updates are switched back to Main before touching the player or
                // adapter.
                withContext(Dispatchers.Main) {
                    courseDetail = detail
                    binding.videoPlayer.loadCover(ImageUtils.toFullUrl(detail.goods_img))
                    populateVideoList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    private fun populateVideoList() {
        val userId = UserHelper.user?.user_id
        if (userId.isNullOrEmpty()) return
        val detail = courseDetail ?: return
        // An empty video list leaves the adapter empty and the player without a source.
        if (detail.video.isEmpty()) return

        for (video in detail.video){
            // Records are keyed by user, course and video together, so the same video keeps a
            // separate record for each user.
            val existing = downloadBox
                .query(
                    DownloadVideoModel_.user_id.equal(userId)
                        .and(DownloadVideoModel_.good_id.equal(detail.goods_id))
                        .and(DownloadVideoModel_.gv_id.equal(video.gv_id))
                )
                .build().findFirst()
            // With no stored record, a fresh model gets id 0 and status not downloaded. It is not written
            // to the box until a download action is taken on it.
            val model = existing ?: DownloadVideoModel(
                    0L,
                    userId,
                    detail.goods_id,
                    detail.goods_img,
                    video.gv_id,
                    video.gv_name,
                    video.gv_length,
                    video.gv_url,
                    detail.click_count,
                    detail.shop_price,
                    "",
                    MyCircleProgressButton.STATUS_NOT_DOWNLOADED,
                    0,
                    detail.goods_name
                )

            // a record marked as downloaded whose file is gone is reset
            if (model.download_status == MyCircleProgressButton.STATUS_COMPLETED && !File(
                    AppConstants.videoDir + "/" + video.gv_url.split("/").last()
                ).exists()){
                // The file name is the last path segment of gv_url, so ".../v/abc.mp4" checks
                // videoDir + "/abc.mp4". The reset is made in memory only and is not written back
                // to the box here.
                model.download_status = MyCircleProgressButton.STATUS_NOT_DOWNLOADED
            }

            // Each pass appends one row, then re-selects the first row and loads it into the
            // player with playImmediately false, so nothing starts playing.
            videoAdapter.addData(model)
            videoAdapter.selected = videoAdapter.data.first()
            videoAdapter.notifyItemChanged(0)
            playDownloadVideo(videoAdapter.data.first(),0,false)
        }
    }


    /**
     * Pauses the current video, moves the selection highlight, chooses a source and sets up the
     * player. Playback or casting starts only when playImmediately is true.
     */
    private fun playDownloadVideo(
        downloadVideoModel: DownloadVideoModel,
        selectedPos: Int,
        playImmediately: Boolean
    ) {
        binding.videoPlayer.currentPlayer.onVideoPause()
        // Both the old and new rows are refreshed so only one shows as selected. If nothing was
        // selected, oldPosition is -1.
        val oldPosition = videoAdapter.data.indexOf(videoAdapter.selected)
        videoAdapter.selected = downloadVideoModel
        videoAdapter.notifyItemChanged(oldPosition)
        videoAdapter.notifyItemChanged(selectedPos)

        var playPath:String
        // The local file is used only when the status is completed and the file exists. In every
        // other case the network URL comes from MediaUrlHelper, so a completed record whose file
        // was deleted still plays by streaming.
        if (downloadVideoModel.download_status == MyCircleProgressButton.STATUS_COMPLETED){
             val downloadFile = File(
                AppConstants.videoDir + "/" + downloadVideoModel.gv_url.split("/").last()
            )
            if (downloadFile.exists()){
                playPath = downloadFile.absolutePath
            }
            else{
                playPath = MediaUrlHelper.resolveUrl(downloadVideoModel.gv_url)
            }
        }else{
           playPath = MediaUrlHelper.resolveUrl(downloadVideoModel.gv_url)
        }
        // In GSY's setUp, false turns off caching while playing, and gv_name becomes the title
        // shown.
        binding.videoPlayer.currentPlayer.setUp(playPath, false, downloadVideoModel.gv_name)
        if (playImmediately){
            // While projection is active, a new selection goes to the DLNA device instead of local
            // playback. startDlnaCast reads the URL that setUp has just set.
            if (binding.videoPlayer.getIsProjectionScreen()){
                startDlnaCast()
            }else {
                binding.videoPlayer.startPlayLogic()
            }
        }
    }

    /**
     * Pause-all reuses the row toggle. Downloading rows become paused and waiting rows become not
     * downloaded, and each is cancelled in DownloadManager.
     */
    private fun pauseDownloading() {
        val states = MyCircleProgressButton
        videoAdapter.data.forEachIndexed { index, model ->
            if (model.download_status == states.STATUS_DOWNLOADING
                || model.download_status == states.STATUS_WAITING)
                onCourseVideoDownloadListItemDownListener(model, index)
        }
    }

    /**
     * Resuming reuses the item toggle for paused and not-downloaded rows. Rows whose file
     * already exists become downloaded without being queued.
     */
    private fun resumeDownloads() {
        val states = MyCircleProgressButton
        videoAdapter.data.forEachIndexed { index, model ->
            if (model.download_status == states.STATUS_PAUSED
                || model.download_status == states.STATUS_NOT_DOWNLOADED)
                onCourseVideoDownloadListItemDownListener(model, index)
        }
    }

    override fun onDownloadError(model: DownloadVideoModel) {
        // Rows are matched on good_id and gv_id rather than object identity, so a model instance
        // that is not the adapter's still updates the right row. With no match, the event is
        // dropped.
        videoAdapter.data.find { it.good_id == model.good_id && it.gv_id == model.gv_id }?.let {
            // An error resets the status only, so the progress value from before the error stays
            // on the model.
            it.download_status = MyCircleProgressButton.STATUS_NOT_DOWNLOADED
            videoAdapter.notifyItemChanged(videoAdapter.data.indexOf(it))
        }
    }

    override fun onDownloadComplete(model: DownloadVideoModel) {
        videoAdapter.data.find { it.good_id == model.good_id && it.gv_id == model.gv_id }?.let {
            it.download_status = MyCircleProgressButton.STATUS_COMPLETED
            // Completion forces progress to 100, whatever the last progress event reported.
            it.download_progress = 100
            videoAdapter.notifyItemChanged(videoAdapter.data.indexOf(it))
        }
    }

    override fun onDownloadCancelled(model: DownloadVideoModel) {
        videoAdapter.data.find { it.good_id == model.good_id && it.gv_id == model.gv_id }?.let {
            // A cancel that arrives while still queued falls back to not downloaded. Otherwise it becomes
            // paused, matching what the item toggle sets for each state.
            it.download_status = if (it.download_status == MyCircleProgressButton.STATUS_WAITING) {
                MyCircleProgressButton.STATUS_NOT_DOWNLOADED
            } else {
                MyCircleProgressButton.STATUS_PAUSED
            }
            videoAdapter.notifyItemChanged(videoAdapter.data.indexOf(it))
        }
    }

    override fun onProgress(model: DownloadVideoModel, progress: Int) {
        videoAdapter.data.find { it.good_id == model.good_id && it.gv_id == model.gv_id }?.let {
            // Every progress event also sets downloading, so a waiting row switches to downloading
            // at its first progress report.
            it.download_status = MyCircleProgressButton.STATUS_DOWNLOADING
            it.download_progress = progress
            videoAdapter.notifyItemChanged(videoAdapter.data.indexOf(it))
        }
    }
    /**
     * Row download toggle, also driven by pauseDownloading and resumeDownloads.
     */
    override fun onCourseVideoDownloadListItemDownListener(model: DownloadVideoModel, currentPosition: Int) {
        // A video without a URL cannot be downloaded, and the tap is ignored.
        if (model.gv_url.isEmpty()) return
        // An id of 0 means the model is not stored yet. put assigns an id and returns it, so a
        // record exists before the job is queued or cancelled.
        if (model.id == 0L){
            model.id = downloadBox.put(model)
        }
        val states = MyCircleProgressButton
        // Tapping the item toggles its state. Downloading becomes paused and queued becomes
        // not downloaded, each cancelling the job. Not downloaded or paused either becomes
        // downloaded, if the file already exists, or queued. Any other status, such as downloaded,
        // is left as is.
        when (model.download_status) {
            states.STATUS_DOWNLOADING -> {
                model.download_status = states.STATUS_PAUSED
                videoAdapter.notifyItemChanged(currentPosition)
                DownloadManager.cancelDownload(model)
            }
            states.STATUS_WAITING -> {
                model.download_status = states.STATUS_NOT_DOWNLOADED
                videoAdapter.notifyItemChanged(currentPosition)
                DownloadManager.cancelDownload(model)
            }
            states.STATUS_NOT_DOWNLOADED,states.STATUS_PAUSED -> {
                val desFile = File(
                    AppConstants.videoDir + "/" + model.gv_url.split("/").last()
                )
                if (desFile.exists()){
                    model.download_status = states.STATUS_COMPLETED
                    model.download_progress = 100
                    videoAdapter.notifyItemChanged(currentPosition)
                    // Of these transitions, only this branch writes the new status back to the box
                    // here. The others change just the in-memory model and the row.
                    downloadBox.put(model)
                }
                else{
                    model.download_status = states.STATUS_WAITING
                    videoAdapter.notifyItemChanged(currentPosition)
                    // The row shows waiting until DownloadManager reports progress, completion,
                    // error or cancellation through the listener methods above.
                    DownloadManager.addToQueue(model)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CourseVideoDownloadListAdapter){
            val item = adapter.getItem(position)
            // Tapping the row that is already selected does nothing. Any other row plays or casts
            // at once.
            if(item != adapter.selected){
                playDownloadVideo(item,position,true)
            }
        }else if (adapter is ProjectionDeviceListAdapter){
            // The dialog is dismissed before connecting. The result arrives in the onConnect set
            // up by startDlnaService, which starts the cast on success.
            if (projectionDialog != null)
                projectionDialog?.dismiss()
            val device = adapter.data[position]
            DLNASender.getInstance().connectDevice(device)
        }
    }

    override fun onPause() {
        // The player is paused before super.onPause. The registry listener is unregistered so
        // device discovery stops updating the list while the screen is hidden.
        binding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
        isPaused = true
        DLNASender.getInstance().unregisterListener(registryListener)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // The DLNA service is set up again on every resume with the same registryListener instance
        // that onPause unregistered.
        startDlnaService()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only if a video ever prepared.
        if (isPlay) {
            binding.videoPlayer.release()
        }
        if (orientationUtils != null) orientationUtils?.releaseListener()
        // Drops methodCallback so cast results no longer reach this destroyed activity.
        DLNASender.getInstance().removeCallback(methodCallback)
    }

    private val projectionDeviceAdapter: ProjectionDeviceListAdapter by lazy {
        ProjectionDeviceListAdapter()
    }
    /**
     * Merges discovered devices into the dialog's list. A device is added only when no entry has
     * the same name, so duplicates by name are skipped, and devices are never removed from the
     * list.
     */
    private val registryListener:DLNARegistryListener by lazy{
        object : DLNARegistryListener() {
            override fun onDeviceChanged(devices: List<DeviceInfo>) {
                for (device in devices) {
                    if (!projectionDeviceAdapter.data.any { it.name == device.name })
                        projectionDeviceAdapter.data.add(device)
                }
                projectionDeviceAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun startDlnaService() {
        // On a successful connection code the current URL is cast. Any other code, or a
        // disconnect, shows the connect-failure toast.
        DLNASender.getInstance().initService(object : DLNADeviceConnectListener{
            override fun onDisconnect(
                info: DeviceInfo?,
                type: Int,
                errorCode: Int
            ) {
                this@CourseDownloadActivity.toast(R.string.connect_failure)
                Log.d(localTag, "initDLNAProjection onConnect 连接失败")
            }

            override fun onConnect(
                info: DeviceInfo,
                errorCode: Int
            ) {
                if (errorCode == DLNADeviceConnectListener.CONNECT_INFO_CONNECT_SUCCESS) {
                    startDlnaCast()
                } else {
                    this@CourseDownloadActivity.toast(R.string.connect_failure)
                }
            }

        }, registryListener)
    }

    /**
     * Follows the results of cast commands. UI changes are launched on the main dispatcher before
     * views are touched.
     */
    private val methodCallback: WXDLNAMethodCallback by lazy {
        object : WXDLNAMethodCallback {
            override fun onFailure(method: String?, errorCode: Int, reason: String?) {
                Log.d(localTag, "startCallback onFailure  投射失败")
            }

            override fun onSuccess(method: String?, info: Any?) {
                when (method) {
                    "Start" -> {
                        activityScope.launch(Dispatchers.Main) {
                            orientationUtils?.setEnable(false)
                            orientationUtils?.isRotateWithSystem = false
                            binding.videoPlayer.setProjectionScreen(true)
                        }
                    }

                    "Stop" -> {
                        activityScope.launch(Dispatchers.Main) {
                            binding.videoPlayer.setProjectionScreen(false)
                            orientationUtils?.setEnable(true)
                            orientationUtils?.isRotateWithSystem = true
                            DLNASender.getInstance().removeCallback(methodCallback)
                        }
                    }

                    "GetState" -> {
                        // A state query that reports Stop is handled the same way as a Stop
                        // result.
                        if (info is Constant.State && info == Constant.State.Stop ) {
                            activityScope.launch(Dispatchers.Main) {
                                binding.videoPlayer.setProjectionScreen(false)
                                orientationUtils?.setEnable(true)
                                orientationUtils?.isRotateWithSystem = true
                                DLNASender.getInstance().removeCallback(methodCallback)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The player is returned to portrait first. If GSYVideoManager reports it handled the back
     * press, the activity stays open.
     */
    override fun onBackPressed() {
        //先返回正常状态
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_down_pause -> pauseDownloading()
            R.id.btn_down_resume -> resumeDownloads()
            // Stops DLNA and leaves projection mode at once, without waiting for the Stop
            // callback.
            R.id.flExitProjectionScreen -> {
                DLNASender.getInstance().stopDLNA()
                binding.videoPlayer.setProjectionScreen(false)
            }
            // Opens ControlActivity with the selected video's name and duration. The duration is 0
            // when nothing is selected.
            R.id.flProjectionScreen -> startActivity(Intent(this, ControlActivity::class.java)
                .putExtra(AppConstants.catNameKey, videoAdapter.selected?.gv_name)
                .putExtra(AppConstants.catDurationKey, videoAdapter.selected?.lengthMillis ?: 0L))
            R.id.projection_screen -> {
                // Local playback is paused before the device list is shown.
                binding.videoPlayer.onVideoPause()
                showProjectionDialog()
            }
            R.id.back -> onBackPressed()
            R.id.fullscreen -> {
                orientationUtils?.resolveByClick()
                binding.videoPlayer.startWindowFullscreen(this,true,true)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes reach the player only after a video has prepared and while the
        // activity is resumed.
        if (isPlay && !isPaused)
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
    }

    /**
     * The dialog is built once and reused. Later calls only show it again.
     */
    private fun showProjectionDialog() {
        if (projectionDialog == null) {
            projectionDialog = Dialog(this, R.style.DialogTheme)
            popProjectionWindowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pop_projection_list, null, false)
            popProjectionWindowBinding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,false)
            popProjectionWindowBinding.listView.setHasFixedSize(false)
            popProjectionWindowBinding.listView.adapter = projectionDeviceAdapter
            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.loading_animation)
            animation.interpolator = LinearInterpolator()
            // The empty-list icon's loading animation starts once, when the dialog is built.
            popProjectionWindowBinding.emptyIcon.startAnimation(animation)
            projectionDialog!!.setCanceledOnTouchOutside(true)
            projectionDialog!!.setCancelable(true)
            projectionDialog!!.window!!.setGravity(Gravity.BOTTOM)
            projectionDialog!!.setContentView(popProjectionWindowBinding.root)
            projectionDialog!!.window!!.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // Clicks inside the dialog's layout are routed to this activity's onClick.
            popProjectionWindowBinding.clickListener = this
            projectionDialog!!.window!!.setWindowAnimations(R.style.PopupFromBottomAnimation)
        }
        projectionDialog?.show()
    }

     /**
      * Paths starting with "/" are treated as local files, and everything else as a remote URL.
      * The media id is the Base64 of the URL bytes without line wrapping. For an empty URL, id and
      * uri are left unset.
      */
     private fun startDlnaCast() {
        val url = binding.videoPlayer.getUrl()
        val info = MediaInfo().apply {
            if(url.isNotEmpty()) {
                setMediaId(Base64.encodeToString(url.toByteArray(), Base64.NO_WRAP))
                setUri(url)
            }
        }
        info.mediaType = Constant.MEDIA_TYPE_VIDEO
        if (url.startsWith("/")) {
            DLNASender.getInstance().setDataSourceLocal(info)
        } else {
            DLNASender.getInstance().setDataSource(info)
        }
        // The callback is added before casting starts so that the Start result is received.
        DLNASender.getInstance().addCallback(methodCallback)
        DLNASender.getInstance().startDLNACast()
    }
}
