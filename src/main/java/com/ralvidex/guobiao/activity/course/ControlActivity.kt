/*
 * Remote-controls playback on a DLNA receiver through the DLNASender singleton and shows the title
 * passed in the intent. Setup reads the duration, registers the callback and starts a one-second
 * position poll on the IO dispatcher. Each poll result returns through the callback on the UI
 * thread, and the screen finishes once the reported position nears the duration. Buttons each send
 * one sender request; the stop-type buttons also end the cast and finish.
 */
package com.ralvidex.guobiao.activity.course

import android.util.Log
import android.view.View
import android.widget.Toast
import com.pelnemex.dlnasender.api.DLNASender
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.ControlBinding
import com.ralvidex.guobiao.utils.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ControlActivity : BaseActivity<ControlBinding>(), View.OnClickListener {

    /**
     * Whole seconds taken from the intent; it stays 0 when the extra is missing, which turns off
     * the auto-close check below.
     */
    private var duration: Long = 0
    /**
     * Only GetVolume and GetPosition results do anything; every other method name falls into an
     * empty branch.
     */
    private val callback: WXDLNAMethodCallback = object : WXDLNAMethodCallback {
        override fun onSuccess(method: String?, obj: Any?) {
            Log.d(TAG, "callback suc:$method obj:$obj")
            // Hops to the main thread so Toast and finish run there, whichever thread the sender
            // calls back on.
            runOnUiThread {
                when (method) {
                    "SeekTo" -> {
                    }

                    "SetVolume" -> {
                    }

                    "GetVolume" -> Toast.makeText(
                        this@ControlActivity,
                        "获取音量：$obj",
                        Toast.LENGTH_SHORT
                    ).show()

                    "SetMute" -> {}
                    "Play" -> {}
                    "Stop" -> {}
                    "Pause" -> {}
                    "GetPosition" -> {
                        Log.d(TAG, "callback current " + obj + "  total = " + duration)
                        // close the controller once playback reaches the end
                        if (duration != 0L) {
                            // The position arrives as a PositionInfo whose relTime is in seconds,
                            // like duration. The +1 closes the screen one second early, so with
                            // duration 185 a position of 184 already finishes.
                            if ((obj as com.pelnemex.dlnasender.api.bean.PositionInfo).relTime + 1 >= duration) finish()
                        }
                    }

                    "GetMute" -> {}
                }
            }
        }

        // Failures are only logged; every branch below is empty, so a failed poll leaves the
        // screen open.
        override fun onFailure(method: String?, errorCode: Int, errorMsg: String?) {
            Log.d(
                TAG,
                "callback fail:" + method + " errorCode:" + errorCode + " errorMsg:" + errorMsg
            )
            runOnUiThread {
                if (method != null) {
                    when (method) {
                        "SeekTo" -> {}
                        "SetVolume" -> {}
                        "GetVolume" -> {}
                        "SetMute" -> {}
                        "Play" -> {}
                        "Stop" -> {}
                        "Pause" -> {}
                        "GetPosition" -> {}
                        "GetMute" -> {}
                    }
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_control
    }


    override fun initBinding() {
        super.initBinding()
        // Routes the layout's clicks to onClick; releaseBinding clears it again so the binding
        // stops pointing at this activity.
        binding.setListener(this)
    }

    override fun initData() {
        super.initData()
        binding.setName(intent.getStringExtra(AppConstants.catNameKey) ?: "")
        // Integer division drops the remainder, so an extra of 185999 becomes 185.
        duration = intent.getLongExtra(AppConstants.catDurationKey, 0) / 1000
        Log.d(TAG, "duration = $duration")
    }

    override fun initViews() {
        super.initViews()
        // The callback is added before polling starts, so the replies to the first GetPosition
        // requests are not missed.
        DLNASender.getInstance().setMaxVolume(100).setCurrentVolume(5).addCallback(callback)
        startPolling()
    }

    override fun releaseBinding() {
        super.releaseBinding()
        binding.setListener(null)
    }

    fun startPolling() {
        // The loop runs until onDestroy cancels the scope; delay also stops at cancellation.
        // Replies come back later through the callback, not here. Calling this twice would start
        // two loops.
        scope.launch(Dispatchers.IO) {
            while (isActive) {
                DLNASender.getInstance().getPosition()
                delay(1000)
            }
        }
    }

    /**
     * Volume and seek buttons step by 5 per press; query buttons only trigger a callback result,
     * such as the volume toast.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.devicecontrol_checkposition -> { //get position
                DLNASender.getInstance().getPosition()
            }

            R.id.devicecontrol_setvolume_sub -> { //reduce volume
                DLNASender.getInstance().setVolume(false, 5)
            }

            R.id.devicecontrol_checkvolume -> { //get volume
                DLNASender.getInstance().getVolume()
            }

            R.id.devicecontrol_setvolume_add -> { //add volume
                DLNASender.getInstance().setVolume(true, 5)
            }

            R.id.devicecontrol_mute -> { //mute
                DLNASender.getInstance().setMute(true)
            }

            R.id.devicecontrol_unmute -> { //un mute
                DLNASender.getInstance().setMute(false)
            }

            R.id.devicecontrol_checkmute -> { //check mute
                DLNASender.getInstance().getMute()
            }

            R.id.devicecontrol_play -> { //play
                DLNASender.getInstance().play()
            }

            R.id.devicecontrol_pause -> { //pause
                DLNASender.getInstance().pause()
            }

            // Stop, back and player_setting_stop all end the cast and close the screen the same
            // way.
            R.id.devicecontrol_stop -> { //stop
                DLNASender.getInstance().stopDLNA()
                finish()
            }

            R.id.devicecontrol_back -> {
                DLNASender.getInstance().stopDLNA()
                finish()
            }

            R.id.devicecontrol_div_time -> { //reduce time
                DLNASender.getInstance().seekTo(false, 5)
            }

            R.id.devicecontrol_add_time -> { //add time
                DLNASender.getInstance().seekTo(true, 5)
            }

            R.id.player_setting_stop -> {
                DLNASender.getInstance().stopDLNA()
                finish()
            }
        }
    }


    /**
     * Removing the callback first keeps late replies from reaching this closing activity;
     * cancelling the scope ends the poll loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        DLNASender.getInstance().removeCallback(callback)
        DLNASender.getInstance().stopDLNA()
        scope.cancel()
    }
}
