/*
 * Shows a course's videos in a vertical list, pairs each one with its stored download record, and
 * passes the chosen video to the host CourseDetailActivity to play. setCourseDetail empties the
 * list and calls fillCatalog, which builds one DownloadVideoModel per video, marks a completed
 * download as not downloaded when its file is gone, and selects the first row. Taps go through
 * onItemClick, which moves the adapter's single selected item and redraws the old and new rows.
 * The selectable flag decides whether any row can be played or only the first. The casts assume
 * the host activity is a CourseDetailActivity.
 */
package com.ralvidex.guobiao.activity.course.detail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalsalin.ktx.context.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.CourseDetailActivity
import com.ralvidex.guobiao.adapter.CourseCatalogAdapter
import com.ralvidex.guobiao.base.BaseFragment
import com.ralvidex.guobiao.databinding.RecyclerListBinding
import com.ralvidex.guobiao.model.CoursesDetailModel
import com.ralvidex.guobiao.model.DownloadVideoModel
import com.ralvidex.guobiao.model.DownloadVideoModel_
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.ObjectBoxManager
import com.ralvidex.guobiao.utils.helper.UserHelper
import com.ralvidex.guobiao.weight.MyCircleProgressButton
import java.io.File

class CourseCatalogFragment : BaseFragment<RecyclerListBinding>(), OnItemClickListener {
    private val adapter: CourseCatalogAdapter by lazy { CourseCatalogAdapter() }
    /**
     * ObjectBox store of download records, which fillCatalog looks up by user_id, good_id and
     * gv_id.
     */
    private val downloadBox = ObjectBoxManager.boxStore.boxFor(DownloadVideoModel::class.java)

    /**
     * 是否有选中功能
     */
    private var selectable = false

    override fun initViews() {
        super.initViews()
        // The listener set here is cleared again in releaseViews.
        adapter.setOnItemClickListener(this)
    }

    override fun initListeners() {
        super.initListeners()
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // With no animator, the notifyItemChanged calls move the selection highlight without a
        // change animation.
        binding.recyclerView.itemAnimator = null
    }

    override fun releaseViews() {
        super.releaseViews()
        adapter.setOnItemClickListener(null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        if (selectable) {
            if (this.adapter.selected == null) {
                this.adapter.selected = item
                this.adapter.notifyItemChanged(position)
                (activity as CourseDetailActivity).playVideo(item, true)
            } else {
                // Example: row 2 is selected and row 5 is tapped, so rows 2 and 5 are redrawn and
                // row 5's video plays with the flag set to true.
                val oldPosition = this.adapter.data.indexOf(this.adapter.selected)
                this.adapter.selected = item
                this.adapter.notifyItemChanged(oldPosition)
                this.adapter.notifyItemChanged(position)
                (activity as CourseDetailActivity).playVideo(item, true)
            }
        } else {
            // When rows are not selectable, only the first row plays; a tap on any other row shows
            // the only_guest_can_play message.
            if (position != 0) {
                this.toast(R.string.only_guest_can_play)
            } else {
                val oldPosition = this.adapter.data.indexOf(this.adapter.selected)
                this.adapter.selected = item
                this.adapter.notifyItemChanged(oldPosition)
                this.adapter.notifyItemChanged(position)
                (activity as CourseDetailActivity).playVideo(item, true)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_course_catalog

    /**
     * The list is emptied before the refill because fillCatalog only appends rows with addData.
     */
    fun setCourseDetail(courseDetail: CoursesDetailModel?) {
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        fillCatalog(courseDetail)
    }

    private fun fillCatalog(courseDetail: CoursesDetailModel?) {
        // If there is no user, or the user id is empty, no lookup is made and any new model gets
        // "" as its user id.
        val userId = UserHelper.getUserInfo()?.user_id
        // A null course or one without videos hides the list and returns before the selection
        // update below runs.
        if (courseDetail == null || courseDetail.video.isEmpty()) {
            binding.visible = false
            return
        }
        courseDetail.video.forEach {
            // Look up an existing download record for this user, course and video
            val downloadModel: DownloadVideoModel? = if (userId == null || userId.isEmpty()) {
                null
            } else {
                downloadBox.query(
                    DownloadVideoModel_.user_id.equal(userId)
                        .and(DownloadVideoModel_.good_id.equal(courseDetail.goods_id)
                            .and(DownloadVideoModel_.gv_id.equal(it.gv_id)))
                ).build().findFirst()
            }
            // When no record exists, a new model with id 0 and STATUS_NOT_DOWNLOADED is built; it
            // goes only into the adapter and is not saved to the box here.
            val model = downloadModel ?: DownloadVideoModel(
                0L,
                userId ?: "",
                courseDetail.goods_id,
                courseDetail.goods_img,
                it.gv_id,
                it.gv_name,
                it.gv_length,
                it.gv_url,
                courseDetail.click_count,
                courseDetail.shop_price,
                "",
                MyCircleProgressButton.STATUS_NOT_DOWNLOADED,
                0,
                courseDetail.goods_name
            )
            if (model.download_status == MyCircleProgressButton.STATUS_COMPLETED) {
                // The file name is the part of the URL after the last slash, so
                // ".../v/lesson1.mp4" is checked as lesson1.mp4 under AppConstants.videoDir.
                val name = it.gv_url.split("/").last()
                val file = File("${AppConstants.videoDir}/$name")
                if (!file.exists()) {
                    model.download_status = MyCircleProgressButton.STATUS_NOT_DOWNLOADED
                }
            }
            adapter.addData(model)
        }
        // The first row is selected and played with false, while taps pass true.
        if (adapter.data.isNotEmpty()) {
            adapter.selected = adapter.data.first()
            adapter.notifyItemChanged(0)
            adapter.selected?.let {
                (activity as CourseDetailActivity).playVideo(it, false)
            }
        }
        binding.visible = adapter.data.isNotEmpty()
    }

    fun setSelectable(selectable: Boolean) {
        // Only the flag is stored; no rows are redrawn, and it applies to later taps.
        this.selectable = selectable
    }


}
