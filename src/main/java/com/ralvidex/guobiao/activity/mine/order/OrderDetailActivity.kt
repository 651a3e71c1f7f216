/*
 * Shows the details of one order. The order id comes from the launching intent. The order is
 * fetched on the IO dispatcher, stored in orderDetail, and bound to the layout on the main thread.
 * Binding the first goods item also starts a second request for that course's video count. The
 * click handler uses the same stored order, so its goods actions do nothing until the fetch has
 * succeeded and the order has at least one goods item.
 */
package com.ralvidex.guobiao.activity.mine.order

import android.content.Intent
import android.view.View
import coil.load
import coil.transform.RoundedCornersTransformation
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.CourseAskQuestionActivity
import com.ralvidex.guobiao.activity.mine.ServiceActivity
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.OrderDetailBinding
import com.ralvidex.guobiao.model.MyCourseDetailModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.ImageUtils
import com.ralvidex.guobiao.utils.helper.NavigationHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.context.dp

class OrderDetailActivity : BaseActivity<OrderDetailBinding>(), View.OnClickListener {

    /**
     * Falls back to an empty string when the extra is missing, and the request is still sent with
     * that value.
     */
    private var orderId = ""

    /**
     * Stays null until loadOrderInfo succeeds; openGoodsDetail and the askQuestion branch return
     * early while it is null.
     */
    private var orderDetail: MyCourseDetailModel? = null

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Looks up the course detail for the given goods id and the logged-in user, and shows the size
     * of its video list. With no user info it leaves videoCount unchanged; an empty uid or goods
     * id, or any request failure, clears it.
     */
    private fun loadCourseVideoCount(goodsId: String) {
        val userInfo = UserHelper.getUserInfo() ?: return
        val uid = userInfo.user_id
        if (uid.isNullOrEmpty() || goodsId.isEmpty()) {
            binding.videoCount = ""
            return
        }
        scope.launch(Dispatchers.IO) {
            try {
                // The non-null assertion relies on the isNullOrEmpty check above.
                val model = HttpRepository.apiService.getCourseDetail("goods_info", goodsId, userInfo.user_id!!)
                binding.videoCount = getString(R.string.course_detail_video_count, model.video.size)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.videoCount = ""
            }
        }
    }

    private fun loadOrderInfo() {
        scope.launch(Dispatchers.IO) {
            try {
                // Errors thrown while binding inside withContext are also caught by the catch
                // below, so a bad order leaves the screen partly bound.
                val model = HttpRepository.apiService.getMyCourseDetail("order_info", orderId)
                orderDetail = model
                // Views are updated only after switching back to the main dispatcher.
                withContext(Dispatchers.Main) {
                    bindOrderDetail()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the first entry of goods_list is opened.
     */
    private fun openGoodsDetail() {
        val model = orderDetail ?: return
        if (model.goods_list.isEmpty()) return
        NavigationHelper.openGoodsDetail(this, model.goods_list[0].goods_id)
    }

    private fun bindOrderDetail() {
        val model = orderDetail
        if (model == null) {
            binding.paidVisible = orderDetail!!.pay_status == "-1"
            binding.payStatus = ""
            binding.goodsName = ""
            binding.imageView.load("")
            binding.goodsAmount = ""
            binding.orderAmount = ""
            binding.payType = ""
            binding.addTime = ""
            binding.payTime = ""
            return
        }

        // The paid flag is true only for status "2"; "0" shows the unpaid text, and any other
        // status shows blank text.
        binding.paidVisible = model.pay_status == "2"

        binding.payStatus = when (model.pay_status) {
            "2" -> getString(R.string.order_status_paid)
            "0" -> getString(R.string.order_status_unpaid)
            else -> ""
        }

        binding.goodsAmount = "￥" + model.goods_amount
        binding.orderAmount = "￥" + model.formated_order_amount
        // add_time and pay_time are given in seconds
        binding.addTime = dateFormat.format(model.add_time.toLong() * 1000)
        binding.payTime = dateFormat.format(model.pay_time.toLong() * 1000)
        binding.payType = model.pay_type
        binding.bonus = "-￥" + model.formated_bonus

        // The video-count request, the name and the image all use the first goods item. The image
        // loads with a crossfade and 4dp rounded corners.
        if (model.goods_list.isNotEmpty()) {
            loadCourseVideoCount(model.goods_list[0].goods_id)
            binding.goodsName = model.goods_list[0].goods_name
            binding.imageView.load(ImageUtils.toFullUrl(model.goods_list[0].goods_img)) {
                crossfade(true)
                transformations(
                    RoundedCornersTransformation(
                        4.dp.toFloat(),
                        4.dp.toFloat(),
                        4.dp.toFloat(),
                        4.dp.toFloat()
                    )
                )
            }
        } else {
            // An empty goods list clears the name and image.
            binding.goodsName = ""
            binding.imageView.load("")
        }
    }

    override fun initBinding() {
        super.initBinding()
        // Paired with releaseBinding, which clears the listener again.
        binding.clickListener = this
    }

    override fun initData() {
        super.initData()
        orderId = intent.getStringExtra(AppConstants.orderIdKey) ?: ""
        binding.title = getString(R.string.order_detail)
    }

    override fun initViews() {
        // Uses orderId as it was read in initData.
        loadOrderInfo()
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backImageV -> {
                onBackPressed()
            }
            R.id.numLayout -> {
                openGoodsDetail()
            }
            R.id.service -> {
                val intent = Intent(this, ServiceActivity::class.java)
                startActivity(intent)
            }
            // Sends the first goods id as the course id, and does nothing when no order or goods
            // item is available.
            R.id.askQuestion -> {
                val model = orderDetail ?: return
                if (model.goods_list.isEmpty()) return
                val intent = Intent(this, CourseAskQuestionActivity::class.java)
                intent.putExtra(AppConstants.courseIdKey, model.goods_list[0].goods_id)
                startActivity(intent)
            }
        }
    }
}
