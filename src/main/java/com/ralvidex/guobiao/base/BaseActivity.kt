/*
 * Gives each screen a binding, a main-thread coroutine scope that ends with the activity, and at
 * most one loading dialog at a time. It also provides toast helpers, where failures stay on screen
 * longer than successes. mBinding, activityScope and TAG return the same objects as binding, scope
 * and localTag.
 */
package com.ralvidex.guobiao.base

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralvidex.guobiao.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Inflates the layout of getLayoutId() through data binding, then runs initBinding, initData and
 * initViews in that order; releaseBinding runs on destroy, before the scope is cancelled.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: B
    val mBinding: B get() = binding

    /**
     * MainScope runs on the main thread, so launched blocks may touch views directly. It is
     * cancelled in onDestroy, which stops any request still running.
     */
    val scope: CoroutineScope = MainScope()
    val activityScope: CoroutineScope get() = scope

    val localTag: String = javaClass.simpleName
    val TAG: String get() = localTag

    private var loadingDialog: ProgressDialog? = null

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initBinding()
        initData()
        initViews()
    }

    open fun initBinding() {}

    open fun initData() {}

    open fun initViews() {}

    open fun releaseBinding() {}

    fun showLoading(msg: String) {
        // Closes any earlier dialog first, so at most one is open.
        dismissLoading()
        loadingDialog = ProgressDialog(this).apply {
            setMessage(msg)
            // The user cannot dismiss it; only dismissLoading closes it.
            setCancelable(false)
            show()
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showToast(msg: String, success: Boolean) {
        // A success shows briefly, a failure for longer.
        Toast.makeText(this, msg, if (success) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }

    fun showResultToast(msg: String, success: Boolean) = showToast(msg, success)

    /** May be called off the main thread. */
    fun showLoginExpired() {
        runOnUiThread { showToast(getString(R.string.text_login_expired), false) }
    }

    override fun onDestroy() {
        dismissLoading()
        // Subclasses clear their listeners here while the binding is still bound; unbinding comes
        // last.
        releaseBinding()
        scope.cancel()
        binding.unbind()
        super.onDestroy()
    }
}
