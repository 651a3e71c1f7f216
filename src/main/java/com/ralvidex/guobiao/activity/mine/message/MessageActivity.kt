package com.ralvidex.guobiao.activity.mine.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.base.BaseActivity
import com.ralvidex.guobiao.databinding.TwoRowBinding
import com.ralvidex.guobiao.utils.AppConstants

/**
 * 消息界面
 */
class MessageActivity : BaseActivity<TwoRowBinding>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_message

    /**
     * 新系统消息数
     */
    private var systemNewCount: Int = 0

    /**
     * 新问答消息数
     */
    private var answerNewCount: Int = 0

    /**
     * 订阅广播
     */
    private val broadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    // Clearing the system count resets the second row. Answers are shown in the
                    // first row, see initViews.
                    AppConstants.systemMessageCountClearAction -> {
                        binding.secondNumber = 0
                    }
                    AppConstants.answerMessageCountClearAction -> {
                        binding.firstNumber = 0
                    }
                }
            }
        }
    }

    override fun initBinding() {
        super.initBinding()

        binding.rowClickListener = this
        // 注册广播
        val filter = IntentFilter(AppConstants.systemMessageCountClearAction)
        // One receiver handles both clear actions. releaseBinding must unregister this same lazy
        // instance.
        filter.addAction(AppConstants.answerMessageCountClearAction)
        registerReceiver(broadcastReceiver, filter)
    }

    override fun initData() {
        super.initData()

        // 设置按钮名称
        binding.rowText = getString(R.string.answer_question)
        // 获取参数
        systemNewCount = intent.getIntExtra(AppConstants.systemNewMessageKey, 0)
        answerNewCount = intent.getIntExtra(AppConstants.answerNewMessageKey, 0)
    }

    override fun initViews() {
        super.initViews()

        // Shows the counts read from the intent in initData. A missing extra shows 0.
        binding.firstNumber = answerNewCount
        binding.secondNumber = systemNewCount
    }

    override fun releaseBinding() {
        super.releaseBinding()

        binding.rowClickListener = null
        // 注销广播
        unregisterReceiver(broadcastReceiver)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_fragment_two_rows -> {
                onBackPressed()
            }
            R.id.rl_message_first -> {
                // 我的提问
                startActivity(Intent(this, QuestionMessageActivity::class.java))

                // 清空消息提示
                sendBroadcast(Intent(AppConstants.answerMessageCountClearAction))
            }
            R.id.rl_message_second -> {
                // 系统消息
                startActivity(Intent(this, SystemMessageActivity::class.java))

                // 清空消息提示
                sendBroadcast(Intent(AppConstants.systemMessageCountClearAction))
            }
        }
    }
}
