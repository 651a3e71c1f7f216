/*
 * Shows a course collection screen: it loads the collection by the id passed in the launch intent,
 * separately asks the server whether the current user has bought it, and renders both into the
 * layout and a two-column grid of included courses. Both network calls run on the IO dispatcher
 * and switch to Main before writing gatherModel, purchased or the binding. bindGatherUi is the one
 * place that renders from those two fields, so the two results can arrive in either order. A
 * receiver registered in initBinding and unregistered in releaseBinding re-checks purchase after
 * payment or user-info broadcasts.
 */
package com.ralvidex.guobiao.activity.course

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.buy.CourseBuyActivity
import com.ralvidex.guobiao.activity.mine.ServiceActivity
import com.ralvidex.guobiao.adapter.TeacherClassListAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.api.model.BaseResp
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.BaseItemBinding
import com.ralvidex.guobiao.databinding.ButtonGroupBindingBase
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import com.ralvidex.guobiao.model.CoursesGatherModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.ImageUtils
import com.ralvidex.guobiao.utils.helper.NavigationHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.context.toast
import com.jalsalin.ktx.context.clipboardManager
import com.jalsalin.ktx.context.copyText

class CourseGatherActivity : BaseActivity<BaseItemBinding>(), View.OnClickListener,
    OnItemClickListener {

    /**
     * Assigned only inside showPopWindow when the dialog is first built, so it must not be read
     * before the dialog has been shown once.
     */
    private lateinit var popWindowBinding: ButtonGroupBindingBase
    /**
     * Null until the first showPopWindow call, so the dismiss calls in onClick do nothing before
     * that.
     */
    private var popDialog: Dialog? = null

    private val classListAdapter: TeacherClassListAdapter by lazy {
        TeacherClassListAdapter()
    }
    /**
     * Stays empty if the intent has no id, and refreshPurchaseStatus then skips the server check.
     */
    private var goodsId = ""
    /**
     * Null until loadGatherInfo succeeds; while null, bindGatherUi shows the empty state and
     * buying or sharing does nothing.
     */
    private var gatherModel: CoursesGatherModel? = null
    private var purchased = false

    private val broadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    AppConstants.coursePaySuccessAction -> {
                        // A payment broadcast for a different course, or one with no id extra
                        // (null never equals the non-null goodsId), is ignored.
                        if (intent.getStringExtra(AppConstants.courseIdKey) == goodsId) {
                            refreshPurchaseStatus()
                        }
                    }
                    // Any user-info change re-checks purchase regardless of course id.
                    AppConstants.userInfoChangeAction -> refreshPurchaseStatus()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_course_gather

    override fun initBinding() {
        super.initBinding()
        binding.clickListener = this
        classListAdapter.setOnItemClickListener(this)
        // One receiver handles both actions; registration here must stay paired with the
        // unregister in releaseBinding.
        val filter = IntentFilter(AppConstants.coursePaySuccessAction)
        filter.addAction(AppConstants.userInfoChangeAction)
        registerReceiver(broadcastReceiver, filter)
    }

    override fun initData() {
        super.initData()
        goodsId = intent.getStringExtra(AppConstants.courseIdKey).orEmpty()
        // Placeholder values shown until the collection response arrives; they match the empty
        // branch of bindGatherUi.
        binding.label = ""
        binding.text = ""
        binding.value = "0"
        // Both requests start concurrently and neither waits for the other.
        loadGatherInfo()
        refreshPurchaseStatus()
    }

    override fun initViews() {
        super.initViews()
        binding.list.setHasFixedSize(true)
        // Two columns, vertical scrolling.
        binding.list.layoutManager = GridLayoutManager(this@CourseGatherActivity, 2, GridLayoutManager.VERTICAL, false)
        binding.list.adapter = classListAdapter
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
        classListAdapter.setOnItemClickListener(null)
        unregisterReceiver(broadcastReceiver)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.service -> startActivity(Intent(this, ServiceActivity::class.java))
            // Buying goes through UserHelper.requireLogin with startBuyActivity as the callback.
            R.id.shop_cart -> UserHelper.requireLogin(this) { startBuyActivity() }
            R.id.btn_back -> onBackPressed()
            // Copies the collection's goods id and shows a hint; the dialog is dismissed even when
            // no model has loaded.
            R.id.btn_collect -> {
                gatherModel?.let {
                    clipboardManager.copyText("${it.goods_id}")
                    this.toast(R.string.pop_window_group_hint)
                }
                popDialog?.dismiss()
            }
            R.id.btn_detail -> showPopWindow()
            R.id.btn_group -> {
                // The flag passed to shareGatherPoster is false here and true for btn_join; it is
                // forwarded as the timeline argument of the share call.
                shareGatherPoster(false)
                popDialog?.dismiss()
            }
            R.id.btn_join -> {
                shareGatherPoster(true)
                popDialog?.dismiss()
            }
            R.id.btn_cancel -> popDialog?.dismiss()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter only holding the goods list that bindGatherUi adds.
        val model = adapter.getItem(position) as CoursesCollectionGoodsModel
        NavigationHelper.openCourseDetailFromModel(this, model)
    }

    private fun startBuyActivity() {
        gatherModel?.let {
            val intent = Intent(this, CourseBuyActivity::class.java)
            intent.putExtra(AppConstants.courseNameKey, it.goods_name)
            intent.putExtra(AppConstants.courseIdKey, it.goods_id)
            intent.putExtra(AppConstants.courseImageKey, it.goods_img)
            intent.putExtra(AppConstants.coursePriceKey, it.shop_price)
            // The extra is the number of courses in the collection, not a byte size.
            intent.putExtra(AppConstants.courseVideoSizeKey, it.goods.size)
            startActivity(intent)
        }
    }

    private fun loadGatherInfo() {
        // Any failure is only printed; gatherModel stays null and the placeholders remain.
        scope.launch(Dispatchers.IO) {
            try {
                val response: CoursesGatherModel = HttpRepository.apiService.getCourseGather(
                    "collection_info",
                    goodsId,
                    UserHelper.user?.user_id ?: "")
                withContext(Dispatchers.Main) {
                    gatherModel = response
                    bindGatherUi()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun refreshPurchaseStatus() {
        // Three outcomes: no user sets purchased to false and renders at once; a user with an
        // empty id, or an empty goodsId, does nothing and keeps the previous purchased value;
        // otherwise the server is asked.
        UserHelper.user?.let { user ->
            if (!user.user_id.isNullOrEmpty() && goodsId.isNotEmpty()) {
                scope.launch(Dispatchers.IO) {
                    try {
                        val response: BaseResp<Int> = HttpRepository.apiService.isCourseBuy(
                            "sel_pay_goods",
                            goodsId,
                            user.user_id!!)
                        withContext(Dispatchers.Main) {
                            // A non-200 code or null data leaves both purchased and the UI
                            // unchanged.
                            if (response.code == 200 && response.data != null) {
                                // data: 0 = not purchased, 1 = purchased
                                when (response.data) {
                                    0 -> purchased = false
                                    1 -> purchased = true
                                }
                                bindGatherUi()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } ?: run {
            purchased = false
            bindGatherUi()
        }
    }

    private fun bindGatherUi() {
        gatherModel?.let {
            binding.label = it.goods_name
            binding.text = "${it.shop_price}"
            binding.value = it.click_count
            binding.icon.load(ImageUtils.toFullUrl(it.goods_img)) {
                crossfade(true)
            }
            binding.count = it.goods.size
            binding.flag = true
            // Clearing before addData replaces the list, so the repeated renders from every
            // purchase check don't duplicate items.
            classListAdapter.data.clear()
            classListAdapter.addData(it.goods)
        } ?: run {
            binding.label = ""
            binding.text = ""
            binding.value = "0"
            binding.icon.load("")
            binding.count = 0
            binding.flag = false
            classListAdapter.data.clear()
        }
        // Called after both branches because the empty branch also changes the adapter's data
        // directly.
        classListAdapter.notifyDataSetChanged()
        // The purchased flag drives binding.enabled whether or not a model is loaded.
        binding.enabled = purchased
    }

    private fun shareGatherPoster(timeline: Boolean) {
        scope.launch(Dispatchers.IO) {
            // If no model has loaded or the image download returns null, the coroutine ends and
            // nothing is shared, with no message to the user.
            val model = gatherModel ?: return@launch
            val bitmap = ImageUtils.downloadBitmap(ImageUtils.toFullUrl(model.goods_img)) ?: return@launch
            // Only these compressed bytes are passed to the share call as the thumbnail.
            val thumbData = ImageUtils.compressToJpegLimit(bitmap)
            com.ralvidex.guobiao.wxapi.WXEntryActivity.launcher.shareWebpage(
                this@CourseGatherActivity,
                model.goods_id.toString(),
                model.goods_name,
                thumbData,
                timeline,
                object :
                    com.ralvidex.guobiao.wxapi.WXEntryActivity.LoginShareLauncher.AuthShareListener() {
                    // Both share results are ignored.
                    override fun onSuccess(resp: com.tencent.mm.opensdk.modelbase.BaseResp) = Unit

                    override fun onError(
                        errType: com.ralvidex.guobiao.wxapi.WXEntryActivity.LoginShareLauncher.AuthShareErrorType,
                        errorMsg: String?,
                        resp: com.tencent.mm.opensdk.modelbase.BaseResp?,
                    ) = Unit
                })
            // The bitmap is recycled only after shareWebpage returns.
            bitmap.recycle()
        }
    }


    private fun showPopWindow() {
        // The dialog and its binding are built once and reused by later calls.
        if (popDialog == null) {
            popDialog = Dialog(this, R.style.MyDialogStyle_Bottom)
            // Inflated with no parent and then attached through setContentView below.
            popWindowBinding = DataBindingUtil.inflate(
                layoutInflater,
                2131427553,
                null,
                false
            )
            popDialog!!.setCanceledOnTouchOutside(true)
            popDialog!!.setCancelable(true)
            popDialog!!.window!!.setGravity(Gravity.BOTTOM)
            popDialog!!.setContentView(popWindowBinding.root)
            // Full width and content height, combined with bottom gravity, places the dialog along
            // the bottom edge.
            popDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // The dialog's buttons are routed to this activity's onClick, which dismisses the
            // dialog after each action.
            popWindowBinding.listener = this
            popDialog!!.window!!.setWindowAnimations(R.style.dialogWindowAnim)
        }
        popDialog?.show()
    }

}
