/*
 * Edits seed user 3's nickname, avatar, sex and phone through the profile screens. Each change is
 * checked on the server, in UserHelper.user, and on the Mine tab and profile where shown. Each
 * test logs user 3 in before it runs, and restore puts the server record back afterwards, so the
 * tests can run in any order. Screens are built with Robolectric and driven by clicks and text
 * input, and waitUntil polls until the asynchronous save or reload shows. MediaStoreRow answers
 * the picker's content URI so the avatar upload has a real file to send.
 */
package com.ralvidex.guobiao.mine

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.mine.user.ModifyNameActivity
import com.ralvidex.guobiao.activity.mine.user.ModifyPhoneActivity
import com.ralvidex.guobiao.activity.mine.user.ModifySexActivity
import com.ralvidex.guobiao.activity.mine.user.UserInfoActivity
import com.ralvidex.guobiao.utils.ImageUtils
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Edits of seed user 3 (会员小刚, sex "1", 13800000003), put back on the server after each test. */
@RunWith(AndroidJUnit4::class)
class ModifyProfileTest {

    /**
     * A getter, so each use reads the current test application context.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * User 3's seed phone; restore binds it again if a test changed it.
     */
    private val phone = "13800000003"

    /**
     * Reads user 3's record directly from the server, apart from the local copy in UserHelper.
     */
    private fun serverUser() = runBlocking { api.getUserInfo("sel_user_id", "3") }

    @Before
    fun loginUser3() {
        UserHelper.user = login(phone)
    }

    @After
    fun restore() = runBlocking {
        // Resets name, sex and avatar to the seed values in one call, whichever test ran.
        api.modifyUserInfo("up_user_reg_ios", "3", "会员小刚", "1", "/files/avatar3.png", null)
        // The phone can only be bound again with an SMS code, so a code is requested first and
        // then read back from the test server for the binding.
        if (serverUser().mobile_phone != phone) {
            api.sendSms("sendCode", phone, 5)
            api.modifyUserInfoBindMobilePhone("mobile_binding", "3", TestServer.smsCode(phone), phone)
        }
        UserHelper.user = null
    }

    @Test
    fun nicknameIsSavedOnTheServerAndLocallyAndShownOnTheMineTab() {
        val (_, mine) = hostMine()
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java).setup()
        val nameRow = profile.get().findViewById<View>(R.id.rowName)
        // The last text in the row is its value, the current nickname.
        waitUntil("the profile") { texts(nameRow).last() == "会员小刚" }
        // Drains earlier intents so the next one read comes from the row click.
        while (nextStarted() != null) Unit
        nameRow.performClick()
        val intent = nextStarted()!!
        assertEquals(ModifyNameActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ModifyNameActivity::class.java, intent).setup().get()
        val input = screen.binding.edittext
        val save = screen.findViewById<TextView>(R.id.button_commit)
        assertEquals("会员小刚", input.text.toString())

        // Save shows only for a non-empty name that differs from the stored one.
        waitUntil("no save for the same name") { save.visibility == View.GONE }
        input.setText("")
        waitUntil("no save for an empty name") { save.visibility == View.GONE }
        // A name the server refuses (over 20 characters) is reported and nothing is stored.
        input.setText("名".repeat(21))
        // A 21-character name is non-empty and differs from the stored one, so save is offered
        // even though the server will reject it.
        waitUntil("save offered") { save.visibility == View.VISIBLE }
        save.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.text_modify_fail) }
        // On refusal the screen stays open and the server keeps the old name.
        assertFalse(screen.isFinishing)
        assertEquals("会员小刚", serverUser().user_name)

        input.setText("小刚改名")
        save.performClick()
        // The screen finishing signals a successful save.
        waitUntil("the name saved") { screen.isFinishing }
        assertEquals("小刚改名", serverUser().user_name)
        assertEquals("小刚改名", UserHelper.user!!.user_name)
        // The Mine tab follows the change without being reopened.
        waitUntil("the Mine tab shows it") { mine.binding.labelView.text.toString() == "小刚改名" }
        // Pausing and resuming the profile is what lets it show the new name.
        profile.pause().resume()
        waitUntil("the profile shows it") { texts(nameRow).last() == "小刚改名" }
    }

    @Test
    fun theAvatarRowUploadsThePickedImageAndSavesItAsTheUsersAvatar() {
        val picked = File(app.cacheDir, "picked.png")
        // Writes a small real PNG so the upload has image bytes to read.
        picked.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the system's media store, as the picker's content URI leads to it
        Robolectric.setupContentProvider(MediaStoreRow::class.java, MediaStore.AUTHORITY)
        MediaStoreRow.path = picked.path
        // Reading it before the Mine tab and profile are built records their avatar requests from
        // the start.
        val images = requestedImages
        hostMine()
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val row = screen.findViewById<View>(R.id.rowAvatar)

        row.performClick() // the storage permission refused
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.text_upload_fail) }
        // Without the permission, no picker is started.
        assertNull(shadowOf(screen).nextStartedActivityForResult)

        shadowOf(app as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        row.performClick()
        // With the permission granted, the row starts the system picker for a result.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)))
        // The local headimg changing from the seed value marks the upload and save as done.
        waitUntil("the upload") { UserHelper.user!!.headimg != "/files/avatar3.png" }
        val head = serverUser().headimg!!
        assertEquals(head, UserHelper.user!!.headimg)
        // Two requests for the new full URL are expected: one from the Mine tab and one from the
        // profile.
        waitUntil("the Mine tab and the profile show it") { images.count { it == ImageUtils.toFullUrl(head) } == 2 }
    }

    /**
     * A minimal content provider: any query returns one row whose DATA column holds path, and the
     * write methods change nothing. path lives in the companion so that the instance Robolectric
     * creates sees the value the test sets.
     */
    class MediaStoreRow : ContentProvider() {
        companion object { var path = "" }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun sexIsSavedOnTheServerAndLocally() {
        val screen = Robolectric.buildActivity(ModifySexActivity::class.java).setup().get()
        val b = screen.binding
        // Seed sex is "1", which preselects the second option.
        assertTrue(b.secondOption.isChecked)
        b.firstOption.performClick()
        // After an option is chosen, the value shows the unsaved tip until save is pressed.
        assertEquals(app.getString(R.string.personal_unsave_tips), b.selectedValue)
        screen.findViewById<View>(R.id.tvSave).performClick()
        waitUntil("the sex saved") { screen.isFinishing }
        // The first option is stored as "0", both on the server and locally.
        assertEquals("0", serverUser().sex)
        assertEquals("0", UserHelper.user!!.sex)
    }

    @Test
    fun phoneIsBoundWithTheSmsCodeAndAWrongCodeIsRefused() {
        val newPhone = "13700000033"
        val screen = Robolectric.buildActivity(ModifyPhoneActivity::class.java).setup().get()
        val b = screen.binding
        val getCode = screen.findViewById<TextView>(R.id.get_code_label)
        val submit = screen.findViewById<TextView>(R.id.submit_label)

        b.edPhone.setText("1370000")
        getCode.performClick()
        // A seven-digit number fails the format check at once, so no wait is needed before reading
        // the toast.
        assertEquals(app.getString(R.string.mobile_phone_format_is_incorrect), ShadowToast.getTextOfLatestToast())

        b.edPhone.setText(newPhone)
        getCode.performClick()
        // The label turning into digits shows the countdown started, which means the code request
        // was sent.
        waitUntil("the countdown") { getCode.text.isNotEmpty() && getCode.text.all { it.isDigit() } }
        val code = TestServer.smsCode(newPhone)

        // Picks a code that surely differs from the real one: if the real code is 000000 it sends
        // 111111, otherwise 000000.
        b.edVerification.setText(if (code == "000000") "111111" else "000000")
        waitUntil("submit enabled") { submit.isEnabled }
        // Clearing the toasts makes any toast after submit count as the refusal.
        ShadowToast.reset()
        submit.performClick()
        waitUntil("the refusal") { ShadowToast.shownToastCount() > 0 }
        assertFalse(screen.isFinishing)
        // A wrong code leaves the screen open and the phone unchanged on the server.
        assertEquals(phone, serverUser().mobile_phone)

        b.edVerification.setText(code)
        submit.performClick()
        // With the right code the screen finishes and the new number is stored on the server and
        // locally; restore binds the old number again.
        waitUntil("the phone bound") { screen.isFinishing }
        assertEquals(newPhone, serverUser().mobile_phone)
        assertEquals(newPhone, UserHelper.user!!.mobile_phone)
    }
}
