/*
 * A video player built on StandardGSYVideoPlayer that adds a cover image, a six-step speed picker,
 * a horizontal mirror toggle and a casting (projection) layer. Views are bound once in initViews
 * during init, and their click handlers either update mirrorMode and redraw the texture transform
 * or highlight a speed label and push the speed to currentPlayer. Rotation and mirror are applied
 * again whenever a surface becomes available or changes size. On entering and leaving fullscreen,
 * savedFlag, savedMode and mirrorMode are copied between the two player instances, and the cover
 * URL is reloaded on the fullscreen one.
 */
package com.ralvidex.guobiao.weight

import android.app.AlertDialog
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import coil.request.ImageRequest

import com.jalsalin.ktx.context.color
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.ralvidex.guobiao.R

/**
 * 带封面、倍速、镜像与投屏控制的播放器
 */
class SampleCoverControlVideo : StandardGSYVideoPlayer {

    private lateinit var coverImage: ImageView
    private lateinit var changeTransform: ImageView
    private lateinit var projectionScreen: ImageView
    private lateinit var speedButton: TextView
    private lateinit var speedLayout: FrameLayout
    private lateinit var speed1: TextView
    private lateinit var speed2: TextView
    private lateinit var speed3: TextView
    private lateinit var speed4: TextView
    private lateinit var speed5: TextView
    private lateinit var speed6: TextView
    private lateinit var normalLayout: RelativeLayout
    private lateinit var projectionScreenLayout: FrameLayout
    private lateinit var exitProjectionScreenLayout: FrameLayout

    /**
     * Set only by setProjectionScreen and read through getIsProjectionScreen; no other code in
     * this class checks it.
     */
    private var isProjectionScreen = false

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Because showNetConfirm lives in the companion, confirming mobile-data playback once turns
     * the prompt off for every instance in the process; nothing here sets it back to true.
     */
    companion object {

        /**
         * 使用流量播放时是否还需要提示
         */
        private var showNetConfirm = true
    }

    override fun getLayoutId(): Int {
        return R.layout.video_layout_cover
    }

    /**
     * 初始化
     */
    override fun init(context: Context) {
        super.init(context)
        initViews()
    }

    /**
     * 封面
     */
    private var coverUrl: String? = null

    /**
     * savedFlag and savedMode are only copied between the inline and fullscreen instances; this
     * class reads them nowhere else.
     */
    private var savedFlag: Int = 0

    private var savedMode: Int = 0

    /**
     * 镜像方向
     */
    private var mirrorMode: Int = 0

    /**
     * Each new surface gets the stored rotation and mirror again, since the texture view's
     * transform is set by this class rather than kept by the player.
     */
    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        applyRotation()
        applyMirror()
    }

    /**
     * The mirror pivot is half the view width, so a size change needs a fresh matrix, e.g. 720
     * wide gives pivot 360, then 1080 gives 540.
     */
    override fun onSurfaceSizeChanged(surface: Surface, width: Int, height: Int) {
        super.onSurfaceSizeChanged(surface, width, height)
        applyMirror()
    }

    /**
     * Shrink and enlarge return the same drawable, so the fullscreen button looks the same in both
     * states.
     */
    override fun getShrinkImageRes(): Int {
        return R.drawable.video_suoxiao
    }

    override fun getEnlargeImageRes(): Int {
        return R.drawable.video_suoxiao
    }

    /**
     * With no network at all the dialog is skipped and playback starts at once. The positive
     * button clears the shared flag before starting; the negative button only dismisses, so
     * playback stays unstarted.
     */
    override fun showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic()
            return
        }

        val builder = AlertDialog.Builder(activityContext)
        builder.setMessage(resources.getString(R.string.tips_not_wifi))
        builder.setPositiveButton(resources.getString(R.string.tips_not_wifi_confirm)) { dialog, which ->
            dialog.dismiss()
            showNetConfirm = false
            startPlayLogic()
        }
        builder.setNegativeButton(resources.getString(R.string.tips_not_wifi_cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * The prompt is needed only when the URL is not an absolute local path (does not start with
     * "/"), Wi-Fi is off, the shared flag is still true and some network is available.
     */
    override fun isShowNetConfirm(): Boolean {
        return !mOriginUrl.startsWith("/") &&
                !CommonUtil.isWifiConnected(context) && showNetConfirm
                && NetworkUtils.isAvailable(mContext)
    }

    /**
     * The mirror and cast buttons hidden by loadCover are shown again once the base class has
     * handled the start tap.
     */
    override fun clickStartIcon() {
        super.clickStartIcon()
        changeTransform.visibility = View.VISIBLE
        setProjectionScreenVisible(true)
    }

    /**
     * Assumes the target is a SampleCoverControlVideo. The speed highlight is restored with
     * setSpeed false, so only the label colours change; a speed outside the six steps leaves them
     * as they were.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        if (to != null) {
            val sampleCoverVideo = to as SampleCoverControlVideo
            sampleCoverVideo.selectSpeedByValue(to.speed)
        }
    }

    /**
     * 初始化
     */
    private fun initViews() {
        changeTransform = findViewById(R.id.change_transform)
        projectionScreen = findViewById(R.id.projection_screen)
        coverImage = findViewById(R.id.thumbImage)
        speedLayout = findViewById(R.id.flSpeed)
        speedButton = findViewById(R.id.speed)
        speed1 = findViewById(R.id.tvSpeed1)
        speed2 = findViewById(R.id.tvSpeed2)
        speed3 = findViewById(R.id.tvSpeed3)
        speed4 = findViewById(R.id.tvSpeed4)
        speed5 = findViewById(R.id.tvSpeed5)
        speed6 = findViewById(R.id.tvSpeed6)
        normalLayout = findViewById(R.id.rl_normal)
        projectionScreenLayout = findViewById(R.id.flProjectionScreen)
        exitProjectionScreenLayout = findViewById(R.id.flExitProjectionScreen)
        // The thumbnail layout is shown while the state is -1, normal or error, that is before
        // playback or after a failure.
        if (mThumbImageViewLayout != null &&
            (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)
        ) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
        changeTransform.setOnClickListener {
            // Mirroring is ignored until the video has played once, matching the mHadPlay guard in
            // applyRotation and refreshTextureView.
            if (!mHadPlay) {
                return@setOnClickListener
            }
            //镜像的切换
            mirrorMode = if (mirrorMode == 0) 1 else 0
            changeTransform.setImageResource(
                if (mirrorMode == 0)
                    R.drawable.mirror_rotate_selector else R.drawable.mirror_selector
            )
            applyMirror()
        }
        speedButton.setOnClickListener {
            // Other controls and the lock button are hidden so they do not sit over the open speed
            // panel.
            speedLayout.visibility = if (speedLayout.visibility == View.VISIBLE) GONE else VISIBLE
            hideAllWidget()
            setViewShowState(mLockScreen, GONE)
        }
        // Tapping the panel background closes it without changing the speed.
        speedLayout.setOnClickListener {
            speedLayout.visibility = GONE
        }
        // Each label maps to one fixed speed; true makes selectSpeed change the playback speed as
        // well as the highlight.
        speed1.setOnClickListener {
            selectSpeed(speed1, 0.5f, true)
        }
        speed2.setOnClickListener {
            selectSpeed(speed2, 0.75f, true)
        }
        speed3.setOnClickListener {
            selectSpeed(speed3, 1f, true)
        }
        speed4.setOnClickListener {
            selectSpeed(speed4, 1.25f, true)
        }
        speed5.setOnClickListener {
            selectSpeed(speed5, 1.5f, true)
        }
        speed6.setOnClickListener {
            selectSpeed(speed6, 2f, true)
        }
    }

    /**
     * Uses exact float equality, so e.g. 1.1f matches no branch and nothing is changed.
     */
    fun selectSpeedByValue(value: Float) {
        if (value == 0.5f) {
            selectSpeed(speed1, 0.5f, false)
        } else if (value == 0.75f) {
            selectSpeed(speed2, 0.75f, false)
        } else if (value == 1f) {
            selectSpeed(speed3, 1f, false)
        } else if (value == 1.25f) {
            selectSpeed(speed4, 1.25f, false)
        } else if (value == 1.5f) {
            selectSpeed(speed5, 1.5f, false)
        } else if (value == 2.0f) {
            selectSpeed(speed6, 2f, false)
        }
    }

    /**
     * Exactly one label, compared by reference, turns colorPrimary and the other five turn white.
     * The speed is set on currentPlayer, which may be the fullscreen instance. The panel is hidden
     * whether or not the speed changed.
     */
    private fun selectSpeed(tv: TextView, value: Float, setSpeed: Boolean) {
        speed1.setTextColor(context.color(if (tv == speed1) R.color.colorPrimary else R.color.colorWhite))
        speed2.setTextColor(context.color(if (tv == speed2) R.color.colorPrimary else R.color.colorWhite))
        speed3.setTextColor(context.color(if (tv == speed3) R.color.colorPrimary else R.color.colorWhite))
        speed4.setTextColor(context.color(if (tv == speed4) R.color.colorPrimary else R.color.colorWhite))
        speed5.setTextColor(context.color(if (tv == speed5) R.color.colorPrimary else R.color.colorWhite))
        speed6.setTextColor(context.color(if (tv == speed6) R.color.colorPrimary else R.color.colorWhite))
        if (setSpeed) {
            currentPlayer.setSpeedPlaying(value, true)
        }
        speedLayout.visibility = GONE
    }

    /**
     * 旋转
     */
    private fun applyRotation() {
        // Before the first play there is nothing to rotate yet, so mRotate is applied only after
        // mHadPlay is set.
        if (!mHadPlay) {
            return
        }
        mTextureView.setRotation(mRotate)
        mTextureView.requestLayout()
    }

    /**
     * 镜像
     */
    protected fun applyMirror() {
        // Mode 0 scales by 1 (no flip); mode 1 scales x by -1 to mirror horizontally. The pivot x
        // is half of the width with integer division first, e.g. 1081 gives 540f.
        when (mirrorMode) {
            // Each branch builds a new Matrix, so the previous flip is replaced rather than
            // compounded: pressing twice returns to scale 1, not -1 × -1 stacked.
            0 -> {
                val matrix = Matrix()
                matrix.setScale(1f, 1f, (mTextureView.getWidth() / 2).toFloat(), 0f)
                mTextureView.setTransform(matrix)
                mTextureView.invalidate()
            }

            1 -> {
                val matrix = Matrix()
                matrix.setScale(-1f, 1f, (mTextureView.getWidth() / 2).toFloat(), 0f)
                mTextureView.setTransform(matrix)
                mTextureView.invalidate()
            }
        }
    }

    private fun refreshTextureView() {
        // Skipped before the first play; otherwise the display type is reapplied and a layout pass
        // is requested so the new size takes effect.
        if (!mHadPlay) {
            return
        }
        changeTextureViewShowType()
        mTextureView?.requestLayout()
    }

    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        // On leaving fullscreen, gsyVideoPlayer is the fullscreen instance, so its state is copied
        // back into this one before the texture view is refreshed.
        if (gsyVideoPlayer != null) {
            val sampleCoverVideo = gsyVideoPlayer as SampleCoverControlVideo
            savedFlag = sampleCoverVideo.savedFlag
            savedMode = sampleCoverVideo.savedMode
            mirrorMode = sampleCoverVideo.mirrorMode
            refreshTextureView()
        }
    }

    override fun resolveFullVideoShow(
        context: Context?,
        gsyVideoPlayer: GSYBaseVideoPlayer?,
        frameLayout: FrameLayout?
    ) {
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout)
        if (gsyVideoPlayer != null) {
            val sampleCoverVideo = gsyVideoPlayer as SampleCoverControlVideo

            // The cast button is shown on this instance and the mirror button on the fullscreen
            // instance after the base class has built the fullscreen view.
            setProjectionScreenVisible(true)
            sampleCoverVideo.changeTransform.visibility = View.VISIBLE
        }
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The new fullscreen instance starts with default fields, so rotation flag, mode and
        // mirror are copied in first, and refreshTextureView then applies them.
        val gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        val sampleCoverVideo = gsyBaseVideoPlayer as SampleCoverControlVideo
        sampleCoverVideo.savedFlag = savedFlag
        sampleCoverVideo.savedMode = savedMode
        sampleCoverVideo.mirrorMode = mirrorMode
        sampleCoverVideo.refreshTextureView()

        // Reloading the cover keeps the fullscreen thumbnail in line with the inline one; it is
        // skipped when loadCover was never called.
        coverUrl?.also {
            sampleCoverVideo.loadCover(it)
        }

        return sampleCoverVideo
    }

    /**
     * Lets outside code start playback through the same path as tapping the start icon.
     */
    fun performStartClick() {
        clickStartIcon()
    }

    override fun startPlayLogic() {
        super.startPlayLogic()
        // Playback has started, so the mirror and cast buttons that loadCover hid are shown again.
        changeTransform.visibility = View.VISIBLE
        setProjectionScreenVisible(true)
    }

    /**
     * 加载封面图片
     */
    fun loadCover(url: String) {
        // Stored so startWindowFullscreen can load the same cover on the fullscreen instance.
        coverUrl = url

        val request = ImageRequest.Builder(coverImage.context)
            .data(url)
            .target(coverImage).build()
        // Coil loads the image asynchronously into coverImage; the controls below are hidden
        // straight away, not when the image arrives.
        coil.Coil.imageLoader(coverImage.context).enqueue(request)
        changeTransform.visibility = View.INVISIBLE
        setProjectionScreenVisible(false)
    }

    fun getIsProjectionScreen(): Boolean {
        return isProjectionScreen
    }

    /**
     * 投屏
     */
    fun setProjectionScreen(isProjectionScreen: Boolean) {
        this.isProjectionScreen = isProjectionScreen
        // Playback is paused on every call, both when casting starts and when it ends. The normal
        // controls and the projection layer are then swapped.
        currentPlayer.onVideoPause()
        normalLayout.visibility = if (isProjectionScreen) View.GONE else View.VISIBLE
        projectionScreenLayout.visibility = if (isProjectionScreen) View.VISIBLE else View.GONE
    }

    fun setProjectionScreenVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        projectionScreen.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /** The cast button, and the projection layer while casting (it opens the remote control). */
    fun setProjectionScreenClickListener(onClickListener: OnClickListener?) {
        projectionScreen.setOnClickListener(onClickListener)
        projectionScreenLayout.setOnClickListener(onClickListener)
    }

    fun setExitProjectScreenClickListener(onClickListener: OnClickListener?) {
        // Handles taps on the layer that ends casting; passing null removes the handler.
        exitProjectionScreenLayout.setOnClickListener(onClickListener)
    }

    fun getTitle(): String {
        // Returns whatever text the title view currently shows.
        return mTitleTextView.text.toString()
    }

    fun getUrl(): String {
        // Gives an empty string when no URL has been set.
        return mOriginUrl ?: ""
    }
}
