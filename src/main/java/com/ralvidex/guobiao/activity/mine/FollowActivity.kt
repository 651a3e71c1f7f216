/*
 * Lists the teachers the stored user follows in a two-column grid with pull-to-refresh, and lets
 * each card toggle its follow state. onRefresh loads the list and fills the adapter's
 * myFollowIdList with every listed supplierid, so all cards start as followed. A follow click then
 * adds or removes one id from that set, redraws the grid and broadcasts followChangeAction so
 * other screens can react. Both requests run on the activity's scope, and a tap on a card opens
 * that teacher's detail screen.
 */
package com.ralvidex.guobiao.activity.mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.adapter.MineFollowAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.BaseRefreshListBinding
import com.ralvidex.guobiao.model.FollowModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.NavigationHelper
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.launch

//我关注的老师
class FollowActivity : BaseActivity<BaseRefreshListBinding>(), SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener, MineFollowAdapter.onMineFollowAdapterListener {

    /**
     * Created on first use, with this activity as its follow-click listener.
     */
    private val adapter by lazy { MineFollowAdapter(this) }

    override fun getLayoutId(): Int = R.layout.activity_mine_follow

    override fun initViews() {
        super.initViews()
        binding.emptyText = getString(R.string.disc_title_my_follow)
        // 工具栏只显示返回键
        binding.refreshListener = View.OnClickListener { onBackPressed() }
        // Two cards per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        binding.swipeRefresh.setOnRefreshListener(this)
        // Shows the spinner for the first load; onRefresh turns it off when that load ends.
        binding.swipeRefresh.isRefreshing = true
        onRefresh()
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.refreshListener = null
        adapter.setOnItemClickListener(null)
        binding.swipeRefresh.setOnRefreshListener(null)
    }

    override fun onRefresh() {
        // With no stored user the request still goes out, with an empty id.
        val userId = UserHelper.user?.user_id ?: ""
        scope.launch {
            try {
                val list = HttpRepository.apiService.getMyFollowList("my_supplier", userId)
                // Every returned teacher is followed, so the id set is the list's own ids. On
                // failure both the set and the shown list keep their old values.
                adapter.myFollowIdList = list.map { it.supplierid }
                adapter.setList(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This sits outside the try, so the spinner stops after a failure as well as after a
            // success.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * 已关注的取消关注，已取消的重新关注；409（及 401）为失败
     */
    override fun onMineFollowAdapterFollowClick(item: FollowModel) {
        val userId = UserHelper.user?.user_id ?: ""
        // Read before the request, so the toggle direction matches what the card showed when it
        // was tapped.
        val followed = item.supplierid in adapter.myFollowIdList
        scope.launch {
            val result = try {
                HttpRepository.apiService.setFollowTeacher(
                    if (followed) "del_supplier_guanzhu" else "add_supplier_guanzhu", userId, item.supplierid
                )
            } catch (e: Exception) {
                // A thrown error is treated as the 409 failure code.
                409
            }
            if (result == 401 || result == 409) {
                showToast(getString(if (followed) R.string.disc_text_unfollow_fail else R.string.text_follow_fail), false)
            } else {
                // Any code other than 401 and 409 counts as success. Example: with the set {a, b},
                // unfollowing a gives {b}. The card stays in the grid, because setList is not
                // called, and only its state is redrawn.
                adapter.myFollowIdList =
                    if (followed) adapter.myFollowIdList - item.supplierid else adapter.myFollowIdList + item.supplierid
                adapter.notifyDataSetChanged()
                showToast(getString(if (followed) R.string.disc_text_unfollow_success else R.string.text_follow_success), true)
                sendBroadcast(Intent(AppConstants.followChangeAction))
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as FollowModel
        // A card without a supplier passes an empty name.
        NavigationHelper.openTeacherDetail(this, item.supplier?.supplier_name ?: "", item.supplierid)
    }
}
