package com.ralvidex.guobiao.activity.mine.user

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import coil.loadAny
import coil.transform.CircleCropTransformation
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.ProfileMenuBinding
import com.ralvidex.guobiao.utils.ImageUtils
import com.ralvidex.guobiao.utils.PermissionUtils
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The profile: avatar, nickname, sex and phone of the stored user. The name, sex and phone rows open
 * their edit screens; the rows are read again on every resume, so an edit shows on return. The avatar
 * row picks an image with the system picker, uploads it and saves its path as the user's headimg.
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
        // With no stored user, the rows keep whatever they showed before.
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
        showAvatar(user.headimg)
    }

    private fun showAvatar(head: String?) {
        // A null or empty headimg shows the bundled icon; both cases are cropped to a circle.
        binding.icon.loadAny(if (head.isNullOrEmpty()) R.mipmap.icon else ImageUtils.toFullUrl(head)) {
            transformations(CircleCropTransformation())
        }
    }

    /** The picked image: its file (the media store's DATA column) is uploaded as the new avatar. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick or a missing uri returns without a toast.
        if (requestCode != PICK_AVATAR || resultCode != RESULT_OK || uri == null) return
        // A null cursor, an empty cursor or a null DATA value ends here silently, with nothing
        // uploaded.
        val path = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: return
        uploadAvatar(path)
    }

    /** Uploads the image at [path], then saves its stored path as headimg, on the server and locally. */
    private fun uploadAvatar(path: String) {
        // With no stored user, nothing happens and no loading dialog is shown.
        val user = UserHelper.user ?: return
        showLoading(getString(R.string.text_in_upload))
        // The base64 encoding and both requests run on the IO dispatcher.
        activityScope.launch(Dispatchers.IO) {
            val head = try {
                val upload = HttpRepository.apiService.postImage(ImageUtils.bitmapToBase64(path))
                val stored = upload.data
                // As the other profile edits: saved only on code 200 with data 100.
                val saved = upload.code == 200 && stored != null && HttpRepository.apiService
                    .modifyUserInfo("up_user_reg_ios", user.user_id!!, null, null, stored, null)
                    .let { it.code == 200 && it.data == 100 }
                // Null means any failure: a bad upload, a missing stored path, or a refused save.
                if (saved) stored else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The dialog, the toast and the binding are touched only on the main thread.
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (head == null) {
                    showResultToast(getString(R.string.text_upload_fail), false)
                } else {
                    showResultToast(getString(R.string.text_upload_success), true)
                    // The local user changes only after the server has accepted the new headimg.
                    user.headimg = head
                    UserHelper.saveUserInfo(user)
                    showAvatar(head)
                }
            }
        }
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.clickListener = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            // If the permission is refused, the upload-fail toast is shown and the picker does not
            // open.
            R.id.rowAvatar -> PermissionUtils.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                { startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_AVATAR) },
                { showResultToast(getString(R.string.text_upload_fail), false) })
            R.id.rowName -> startActivity(Intent(this, ModifyNameActivity::class.java))
            R.id.rowSex -> startActivity(Intent(this, ModifySexActivity::class.java))
            R.id.rowPhone -> startActivity(Intent(this, ModifyPhoneActivity::class.java))
        }
    }

    companion object {
        /**
         * Request code that onActivityResult checks before reading the picked image.
         */
        private const val PICK_AVATAR = 1
    }
}
