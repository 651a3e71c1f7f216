/*
 * Lets the user choose a gender from three radio options and save it to the server. initData loads
 * the stored value into both fields and checks the matching radio. Each selection change updates
 * selectedSex and shows a hint while it differs from the initial value. Save sends the value on an
 * IO coroutine, then switches to the main thread to store it and close, or to show a failure
 * toast.
 */
package com.ralvidex.guobiao.activity.mine.user

import android.view.View
import android.widget.RadioGroup
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.RadioOptionsBinding
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModifySexActivity : BaseActivity<RadioOptionsBinding>(),
    View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Both fields hold gender codes: "0", "1", or anything else, which maps to the third option.
     */
    private var initialSex: String = "-1"
    private var selectedSex: String = "-1"

    override fun getLayoutId(): Int = R.layout.activity_modify_sex

    override fun initBinding() {
        binding.setClickListener(this)
        binding.optionGroup.setOnCheckedChangeListener(this)
    }

    override fun initData() {
        super.initData()
        // If there is no user info, this is "", which checkSelectedRadio shows as the third
        // option.
        initialSex = UserHelper.getUserInfo()?.sex ?: ""
        selectedSex = UserHelper.getUserInfo()?.sex ?: ""
        binding.setLabel(getString(R.string.personal_gender))
        checkSelectedRadio()
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.setClickListener(null)
        binding.optionGroup.setOnCheckedChangeListener(null)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            // The mapping is first option to "0", second to "1" and third to "-1".
            R.id.firstOption -> selectedSex = "0"
            R.id.secondOption -> selectedSex = "1"
            R.id.thirdOption -> selectedSex = "-1"
        }
        showUnsavedHint()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvSave -> submitSex()
        }
    }

    private fun showUnsavedHint() {
        // Passing null clears the hint when the selection goes back to the initial value.
        val hint = if (initialSex != selectedSex) getString(R.string.personal_unsave_tips) else null
        binding.setSelectedValue(hint)
    }

    private fun checkSelectedRadio() {
        when (selectedSex) {
            "0" -> binding.firstOption.isChecked = true
            "1" -> binding.secondOption.isChecked = true
            else -> binding.thirdOption.isChecked = true
        }
    }

    private fun submitSex() {
        val info = UserHelper.getUserInfo() ?: return
        // Without a user id, nothing is sent and no loading dialog appears.
        if (info.user_id.isNullOrEmpty()) return
        showLoading(getString(R.string.text_in_submit))
        activityScope.launch(Dispatchers.IO) {
            try {
                val id = info.user_id!!
                val response =
                    HttpRepository.apiService.modifyUserInfo("up_user_reg_ios", id, null, selectedSex, null, null)
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Success needs both code 200 and data 100; any other response shows the
                    // failure toast.
                    if (response.code == 200 && response.data == 100) {
                        showResultToast(getString(R.string.text_modify_success), true)
                        // The stored user info changes only after the server confirms.
                        info.sex = selectedSex
                        UserHelper.saveUserInfo(info)
                        finish()
                    } else {
                        showResultToast(getString(R.string.text_modify_fail), false)
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a network or parse error, ends in the same failure toast.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    showResultToast(getString(R.string.text_modify_fail), false)
                }
            }
        }
    }
}
