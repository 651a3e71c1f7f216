/*
 * Runs the wallet screen: it shows the user's balance, a grid of recharge amounts to pick from,
 * and starts a top-up through WeChat or Alipay. initViews first puts a shimmer placeholder over
 * the grid, then loads the balance and the amount list on IO coroutines. The list load hides the
 * placeholder and preselects the first amount. On a pay click, the checked radio button chooses
 * the payment path. Each path asks the server for payment info, records a local order with
 * bindRecharge, and opens the payment SDK only when that call returns 100. A successful payment
 * reloads the balance and broadcasts rechargePaySuccessAction.
 */
package com.ralvidex.guobiao.activity.mine.wallet

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.mine.ServiceActivity
import com.ralvidex.guobiao.adapter.RechargeListAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.ChoiceListBinding
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.PayHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import com.ralvidex.guobiao.wxapi.WXPayEntryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalsalin.ktx.context.color

class MyWalletActivity :BaseActivity<ChoiceListBinding>(),View.OnClickListener,OnItemClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_wallet
    }

    /**
     * Holds the amount list and, in selected, the amount that onPayClick will charge.
     */
    private val adapter by lazy { RechargeListAdapter() }
    /**
     * Assigned in setupRecyclerView, which initViews runs before loadRechargeList, so the hide()
     * call in the list load finds it set.
     */
    private lateinit var adapterSkeletonScreen: SkeletonScreen

    override fun initBinding() {
        binding.setOnClickListener(this)
        adapter.setOnItemClickListener(this)
    }

    override fun initData() {
        super.initData()
        binding.toolbar.root.setBackgroundColor(color(R.color.defaultTBColor))
        binding.setHint(getString(R.string.application_examine))
        binding.setSubtitle("0.00")
        binding.setTitle(getString(R.string.my_wallet))
    }

    override fun initViews() {
        super.initViews()
        setupRecyclerView()
        loadBalance()
        loadRechargeList()
    }

    /**
     * Clears the listeners that initBinding attached, so the binding and adapter no longer hold
     * this activity.
     */
    override fun releaseBinding() {
        binding.setOnClickListener(null)
        adapter.setOnItemClickListener(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.record -> startActivity( Intent(this, MyRechargeDetailActivity::class.java))
            R.id.btnPay -> onPayClick()
            R.id.contact -> startActivity( Intent(this, ServiceActivity::class.java))
            R.id.back -> onBackPressed()
        }
    }

    /**
     * The parameter named adapter shadows the field, so the field is reached through this. The
     * whole list is redrawn so the old highlight clears along with the new one drawn.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.selected = this.adapter.getItem(position)
        this.adapter.notifyDataSetChanged()
    }

    /**
     * Called on an IO coroutine from onPayClick, so every UI step below switches to Main first.
     */
    private suspend fun startAliPay(uId:String,money:String  ) {
        val order = try {
            //创建订单，请求支付信息
            HttpRepository.apiService.aliPay(money,"cz")
        } catch (e: Exception) {
            null
        }

        // An empty order string counts as a failure, the same as a thrown request.
        if (order == null||order.order.length<=0){
            withContext(Dispatchers.Main) {
                dismissLoading()
                showToast(getString(R.string.text_pay_fail), false)
            }
        }else{
            // Passes 1 here where the WeChat path passes 0, and out_trade_no ties the local record
            // to the payment order. An exception maps to -1, which fails the check below.
            val code = try {
                //创建本地订单，更新支付状态
                HttpRepository.apiService.bindRecharge("add_play_order_list",uId,money,1,0,order.out_trade_no)
            } catch (e: Exception) {
                -1
            }
            if (code==100){

                // The SDK callbacks relaunch on Main through scope because they dismiss dialogs
                // and show toasts.
                PayHelper.pay(order.order,this, {
                    scope.launch(Dispatchers.Main) {
                        dismissLoading()

                        showToast(getString(R.string.text_pay_success), true)

                        // Re-fetches the balance so the subtitle shows the new amount after a
                        // successful top-up.
                        loadBalance()

                        //直接通知我的余额也刷新
                        sendBroadcast(Intent(AppConstants.rechargePaySuccessAction))
                    }
                }, { body ->
                    // 支付失败
                    scope.launch(Dispatchers.Main) {
                        dismissLoading()
                        showToast(getString(R.string.text_pay_fail), false)
                    }
                })
            }else{
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    showToast(getString(R.string.text_pay_fail), false)
                }

            }

        }

    }


    /**
     * Follows the same steps as startAliPay, but only a null order body counts as a failure here;
     * an empty one goes on to bindRecharge.
     */
    private suspend fun startWxPay(uId:String,money:String) {
        //请求支付信息
        val payInfo = try {
            HttpRepository.apiService.wxPay(money,"cz")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val payInfoBody = payInfo?.order
        if (payInfo == null || payInfoBody == null) {
            withContext(Dispatchers.Main) {
                dismissLoading()
                showToast(getString(R.string.text_pay_fail), false)
            }
        } else {
            val code = try {
                //创建订单，更新支付状态
                HttpRepository.apiService.bindRecharge("add_play_order_list",uId,money,0,0,payInfo.out_trade_no)
            } catch (e: Exception) {
                -1
            }
            if (code==100){
                //发起支付
                WXPayEntryActivity.payWithOrder(this, payInfoBody, object : WXPayEntryActivity.PaymentLauncher.PayListener() {
                    override fun onError(errType: WXPayEntryActivity.PaymentLauncher.PayListener.PayErrorType, errorMsg: String?, resp: BaseResp?) {
                        //支付失败
                        scope.launch(Dispatchers.Main) {
                            dismissLoading()
                            // Shows the SDK's own error text when it gives one, and the generic
                            // failure string otherwise.
                            showToast(errorMsg ?: getString(R.string.text_pay_fail), false)
                        }
                    }

                    override fun onSuccess(resp: BaseResp) {
                        //支付成功
                        scope.launch(Dispatchers.Main) {
                            dismissLoading()
                            showToast(getString(R.string.text_pay_success), true)
                            loadBalance()
                            //通知调用方支付成功
                            sendBroadcast(Intent(AppConstants.rechargePaySuccessAction))
                        }
                    }
                })
            }else{
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    showToast(getString(R.string.text_pay_fail), false)
                }
            }

        }
    }


    /**
     * Does nothing, and shows no message, unless a logged-in user id and a selected amount are
     * both present.
     */
    private fun onPayClick() {
        val uId = UserHelper.user?.user_id
        if (uId.isNullOrEmpty().not() && adapter.selected != null) {
            showLoading("loading...")
            scope.launch(Dispatchers.IO) {

                when (binding.optionGroup.checkedRadioButtonId) {
                    // The selected item's field_Names value is sent as the money string to both
                    // payment paths.
                    R.id.wx -> startWxPay(uId!!,adapter.selected!!.field_Names)
                    R.id.ali -> startAliPay(uId!!,adapter.selected!!.field_Names)
                }
            }
        }
    }

    /**
     * With no user, the subtitle is left as it is. With a null or empty id, it is set to "0.00".
     */
    private fun loadBalance() {
        val user = UserHelper.user ?: return
        val userid= user.user_id
        if (userid.isNullOrEmpty().not()) {
            scope.launch(Dispatchers.IO) {
                try {
                    val balance = HttpRepository.apiService.getMyBalance("sel_user_je",userid!!)
                    binding.setSubtitle(balance)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed balance request shows "0.00" instead of leaving an old value.
                    binding.setSubtitle("0.00")
                }
            }
        } else {
            binding.setSubtitle("0.00")
        }
    }

    /**
     * A failed request maps to an empty list, so the handling below treats errors and empty
     * replies the same way.
     */
    private fun loadRechargeList() {
        scope.launch(Dispatchers.IO) {
            val data = try {
                HttpRepository.apiService.getRechargeMoneyList("sel_top_up")
            } catch (e: Exception) {
                emptyList()
            }

            withContext(Dispatchers.Main) {
                // When no data arrives, the skeleton stays visible and nothing is selected, so
                // onPayClick will refuse to start a payment.
                if (!data.isNullOrEmpty()) {
                    adapter.data.addAll(data)
                    // Preselects the first amount, so paying works without the user tapping an
                    // item.
                    adapter.selected = data[0]

                    // Hiding the skeleton puts the real adapter back into the RecyclerView, which
                    // then shows the items added above.
                    adapterSkeletonScreen.hide()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        // Lays the amounts out in a vertical grid with two columns.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // Shows four shimmering item_recharge_amount_skeleton cells in place of the adapter until
        // loadRechargeList hides them.
        adapterSkeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.item_recharge_amount_skeleton)
            .count(4)
            .shimmer(true)
            .show()
    }
}
