/*
 * Lets the user edit their display name and sends the trimmed text to the server. On success it
 * stores the new name in UserHelper.user and closes the screen. While typing, a save hint appears
 * only when the text is non-empty and differs from the name loaded at start.
 */
package com.ralvidex.guobiao.activity.mine.user

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.api.model.BaseResp
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.EditInputBinding
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModifyNameActivity : BaseActivity<EditInputBinding>(), TextWatcher, View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_edit

    /**
     * Holds the name as it was when the screen opened, for comparison while typing.
     */
    private var userName = ""

    private fun submitName() {
        // Does nothing unless a user with a non-empty user_id is present. This also guarantees the
        // `!!` below cannot fail.
        UserHelper.user?.takeIf { !it.user_id.isNullOrEmpty() }?.let { info ->
            showLoading(getString(R.string.text_in_submit))
            scope.launch(Dispatchers.IO) {
                val resp = try {
                    // Only the user id and the trimmed name are filled in; the last three
                    // arguments are passed as null.
                    HttpRepository.apiService.modifyUserInfo(
                        "up_user_reg_ios",
                        info.user_id!!,
                        binding.edittext.text.trim().toString(),
                        null,
                        null,
                        null
                    )
                } catch (e: Exception) {
                    // Any thrown exception becomes a response with code -1, so it falls into the
                    // failure branch below.
                    BaseResp(-1)
                }
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Counts as success only when code is 200 and data is 100. Any other
                    // combination shows the failure toast.
                    if (resp.code == 200 && resp.data == 100) {
                        showToast(getString(R.string.text_modify_success), true)
                        // Reads the field again on the main thread and trims it the same way as
                        // the submitted value.
                        info.user_name = binding.edittext.text.trim().toString()
                        UserHelper.user = info
                        finish()
                    } else {
                        showToast(getString(R.string.text_modify_fail), false)
                    }
                }
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        binding.edittext.addTextChangedListener(this)
        binding.clickListener = this
    }

    override fun initData() {
        super.initData()
        UserHelper.user.also {
            userName = it?.user_name.orEmpty()
        }
        binding.title = getString(R.string.modifyName)
        binding.edittext.setText(userName)
        // Places the cursor after the last character of the prefilled name.
        binding.edittext.setSelection(userName.length)
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.edittext.removeTextChangedListener(this)
        binding.clickListener = null
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Compares the raw, untrimmed text. For example, "Ann" changed to "Anna" shows the hint,
        // while clearing the field or restoring "Ann" hides it.
        binding.subtitle = if (s.isNotEmpty() && s.toString() != userName) {
            getString(R.string.saveEnable)
        } else null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageView_back -> onBackPressed()
            // Submits whether or not the save hint is showing.
            R.id.button_commit -> submitName()
        }
    }
}
