/*
 * Runs the course page: a video player on top, a three-page pager below, and buttons for
 * favourite, download, buy and asking. In initViews the course id from the intent goes to the
 * pages and starts two independent requests, one for the details and one for the purchase state.
 * Each request does its network work on IO and writes the binding on Main. The purchase state is
 * checked again when a payment for this course or a user-info change is broadcast. playVideo loads
 * a lesson into the player from a local file or from the network.
 */
package com.ralvidex.guobiao.activity.course

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jalsalin.ktx.context.toast
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.buy.CourseBuyActivity
import com.ralvidex.guobiao.adapter.CourseDetailFragmentPageAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.AbstractVideoPlayerBinding
import com.ralvidex.guobiao.model.CoursesDetailModel
import com.ralvidex.guobiao.model.DownloadVideoModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.ImageUtils
import com.ralvidex.guobiao.utils.MediaUrlHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 课程详情页：播放器、课程信息，以及详情、目录、问答三页
 */
class CourseDetailActivity : BaseActivity<AbstractVideoPlayerBinding>(), View.OnClickListener {

    /**
     * Read from the intent in initData; a missing extra leaves it empty, and the requests are
     * still sent with that empty id.
     */
    private var courseId = ""
    /**
     * Null until loadCourseDetail succeeds; startBuyActivity does nothing while it is null.
     */
    private var courseDetail: CoursesDetailModel? = null
    /**
     * Last known purchase state, written only by showPurchaseStatus; it decides whether the
     * download button opens anything.
     */
    private var isBuy = false

    /**
     * Created on first use and bound to this activity's fragment manager and lifecycle.
     */
    private val pageAdapter: CourseDetailFragmentPageAdapter by lazy {
        CourseDetailFragmentPageAdapter(supportFragmentManager, lifecycle)
    }

    /**
     * Keeps binding.playState equal to the selected page index: 0, 1 or 2, the same indices the
     * tab clicks in onClick set.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.playState = position
        }
    }

    /**
     * A payment broadcast counts only when its course id equals this screen's id; a user-info
     * change always re-checks, because the logged-in user may now be someone else.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                AppConstants.coursePaySuccessAction -> {
                    if (intent.getStringExtra(AppConstants.courseIdKey) == courseId) {
                        refreshPurchaseStatus()
                    }
                }
                AppConstants.userInfoChangeAction -> refreshPurchaseStatus()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_course_detail

    override fun initBinding() {
        super.initBinding()
        binding.clickListener = this
        // The callback and the receiver registered here are removed in releaseBinding; keep the
        // two places paired, because unregistering a receiver that was never registered throws.
        binding.coverPager.registerOnPageChangeCallback(pageChangeCallback)
        val filter = IntentFilter(AppConstants.coursePaySuccessAction)
        filter.addAction(AppConstants.userInfoChangeAction)
        registerReceiver(broadcastReceiver, filter)
    }

    override fun initData() {
        super.initData()
        courseId = intent.getStringExtra(AppConstants.courseIdKey).orEmpty()
        // The first page and a cleared fullScreen flag hold until the course detail arrives.
        binding.playState = 0
        binding.fullScreen = false
    }

    override fun initViews() {
        super.initViews()
        binding.videoPlayer.backButton.visibility = View.GONE
        binding.videoPlayer.setPlayTag(localTag)
        // The player's own fullscreen button opens window fullscreen; onBackPressed closes it
        // again.
        binding.videoPlayer.fullscreenButton.setOnClickListener {
            binding.videoPlayer.startWindowFullscreen(this, true, true)
        }
        // All three pages are kept, so the catalogue is attached before the course arrives.
        binding.coverPager.offscreenPageLimit = 2
        binding.coverPager.adapter = pageAdapter
        // The pages get the id before any request is sent; the two requests below run at the same
        // time and may finish in either order.
        pageAdapter.setCourseId(courseId)
        loadCourseDetail()
        refreshPurchaseStatus()
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
        binding.coverPager.unregisterOnPageChangeCallback(pageChangeCallback)
        unregisterReceiver(broadcastReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the screen leaves the foreground.
        binding.videoPlayer.currentPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player that GSYVideoManager holds, not only this screen's.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        // When the player is in window fullscreen, a back press only leaves fullscreen and the
        // screen stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Tab buttons set the pager item directly, and pageChangeCallback then updates playState;
        // the other actions run through UserHelper.requireLogin.
        when (v.id) {
            R.id.back -> onBackPressed()
            R.id.tab_detail -> binding.coverPager.currentItem = 0
            R.id.tab_catalog -> binding.coverPager.currentItem = 1
            R.id.tab_questions -> binding.coverPager.currentItem = 2
            R.id.collect -> UserHelper.requireLogin(this) { editCollected() }
            R.id.download -> UserHelper.requireLogin(this) {
                // Download opens only for a course the last purchase check marked as bought.
                if (isBuy) {
                    val intent = Intent(this, CourseDownloadActivity::class.java)
                    intent.putExtra(AppConstants.courseIdKey, courseId)
                    startActivity(intent)
                } else {
                    toast(R.string.only_guest_can_play)
                }
            }
            R.id.buy -> UserHelper.requireLogin(this) { startBuyActivity() }
            R.id.ask -> UserHelper.requireLogin(this) {
                val intent = Intent(this, CourseAskQuestionActivity::class.java)
                intent.putExtra(AppConstants.courseIdKey, courseId)
                startActivity(intent)
            }
        }
    }

    /**
     * Called by the catalogue: sets the lesson up in the player, and starts it when play is true.
     * A lesson whose file was downloaded plays from that file.
     */
    fun playVideo(item: DownloadVideoModel, play: Boolean) {
        // The local name is the last path segment of the URL: for gv_url "video/2/a.mp4" it looks
        // for videoDir/a.mp4, so two lessons whose URLs end in the same file name map to the same
        // local file.
        val file = File("${AppConstants.videoDir}/${item.gv_url.split("/").last()}")
        // Without a downloaded copy, the lesson streams from the URL that MediaUrlHelper resolves.
        val path = if (file.exists()) file.absolutePath else MediaUrlHelper.resolveUrl(item.gv_url)
        binding.videoTitle = item.gv_name
        binding.videoPlayer.currentPlayer.setUp(path, true, item.gv_name)
        // With play false, the lesson is only set up with its title and source and waits for the
        // user to start it.
        if (play) {
            binding.videoPlayer.startPlayLogic()
        }
    }

    private fun startBuyActivity() {
        // The buy screen gets the name, id, image, price and the number of videos of the loaded
        // course.
        courseDetail?.let {
            val intent = Intent(this, CourseBuyActivity::class.java)
            intent.putExtra(AppConstants.courseNameKey, it.goods_name)
            intent.putExtra(AppConstants.courseIdKey, it.goods_id)
            intent.putExtra(AppConstants.courseImageKey, it.goods_img)
            intent.putExtra(AppConstants.coursePriceKey, it.shop_price)
            intent.putExtra(AppConstants.courseVideoSizeKey, it.video.size)
            startActivity(intent)
        }
    }

    private fun loadCourseDetail() {
        // A failed request is only printed, so the header, price and cover stay on their empty
        // defaults.
        scope.launch(Dispatchers.IO) {
            try {
                val detail = HttpRepository.apiService.getCourseDetail(
                    "goods_info",
                    courseId,
                    UserHelper.user?.user_id ?: "")
                withContext(Dispatchers.Main) {
                    courseDetail = detail
                    binding.titleText = detail.goods_name
                    binding.leftText = getString(R.string.course_learners, detail.click_count)
                    binding.rightText = getString(R.string.course_price, detail.shop_price)
                    binding.videoTitle = detail.goods_name
                    // is_sc equal to 1 turns on the same flag that editCollected later sets from
                    // the server's answer.
                    binding.fullScreen = detail.is_sc == 1
                    binding.videoPlayer.loadCover(ImageUtils.toFullUrl(detail.goods_img))
                    pageAdapter.setCoursesDetailModel(detail)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A guest has not bought the course; for a user the server says (code 200, data 1 = bought).
     */
    private fun refreshPurchaseStatus() {
        // A guest gets the unbought state at once, without sending a request.
        val userId = UserHelper.user?.user_id
        if (userId.isNullOrEmpty()) {
            showPurchaseStatus(false)
            return
        }
        scope.launch(Dispatchers.IO) {
            try {
                val response = HttpRepository.apiService.isCourseBuy("sel_pay_goods", courseId, userId)
                withContext(Dispatchers.Main) {
                    // Only code 200 together with data 1 counts as bought; every other answer
                    // shows the course as locked. A thrown request changes nothing.
                    showPurchaseStatus(response.code == 200 && response.data == 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The one place that writes the purchase state to the field, the lock overlay and the pages
     * together.
     */
    private fun showPurchaseStatus(bought: Boolean) {
        isBuy = bought
        binding.locked = !bought
        pageAdapter.setIsBuy(bought)
    }

    /**
     * 收藏/取消收藏：the server answers 1 when the course is now a favourite, 0 when it was removed.
     */
    private fun editCollected() {
        // Without a stored user id, no request is sent.
        val userId = UserHelper.user?.user_id ?: return
        scope.launch(Dispatchers.IO) {
            try {
                val result = HttpRepository.apiService.editCollected("shoucang", userId, courseId)
                withContext(Dispatchers.Main) {
                    // Answers other than 0 and 1 leave the flag unchanged; 1 sets it and 0 clears
                    // it.
                    if (result == 0 || result == 1) {
                        binding.fullScreen = result == 1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
