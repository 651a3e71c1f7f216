package com.ralvidex.guobiao.activity.mine.user

import android.content.Intent
import android.view.View
import coil.loadAny
import coil.transform.CircleCropTransformation
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.ProfileMenuBinding
import com.ralvidex.guobiao.utils.ImageUtils
import com.ralvidex.guobiao.utils.helper.UserHelper

/**
 * The profile: avatar, nickname, sex and phone of the stored user. The name, sex and phone rows open
 * their edit screens; the rows are read again on every resume, so an edit shows on return.
 */
class UserInfoActivity : BaseActivity<ProfileMenuBinding>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_userinfo

    override fun initBinding() {
        super.initBinding()
        binding.clickListener = this
    }

    override fun initData() {
        super.initData()
        binding.title = getString(R.string.mine_user_info)
    }

    override fun onResume() {
        super.onResume()
        val user = UserHelper.user ?: return
        binding.subtitle = user.user_name
        // The same codes ModifySexActivity saves: "0", "1", anything else is the third option.
        binding.hint = getString(
            when (user.sex) {
                "0" -> R.string.mine_sex_first
                "1" -> R.string.mine_sex_second
                else -> R.string.mine_sex_third
            }
        )
        binding.badge = user.mobile_phone
        val head = user.headimg
        binding.icon.loadAny(if (head.isNullOrEmpty()) R.mipmap.icon else ImageUtils.toFullUrl(head)) {
            transformations(CircleCropTransformation())
        }
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            R.id.rowName -> startActivity(Intent(this, ModifyNameActivity::class.java))
            R.id.rowSex -> startActivity(Intent(this, ModifySexActivity::class.java))
            R.id.rowPhone -> startActivity(Intent(this, ModifyPhoneActivity::class.java))
        }
    }
}
