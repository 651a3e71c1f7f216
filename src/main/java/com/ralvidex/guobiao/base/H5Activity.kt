package com.ralvidex.guobiao.base

import android.view.View
import android.webkit.WebViewClient
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.WebPageBinding
import com.ralvidex.guobiao.utils.AppConstants

/**
 * Shows a web page (agreements, notices, about): the title comes in titleKey, the address in urlKey.
 */
class H5Activity : BaseActivity<WebPageBinding>() {

    override fun getLayoutId() = R.layout.activity_h5

    override fun initBinding() {
        // The toolbar's only visible control is its back frame.
        binding.clickListener = View.OnClickListener { finish() }
    }

    override fun initData() {
        binding.title = intent.getStringExtra(AppConstants.titleKey)
        // JavaScript is on for every page this screen loads.
        binding.webView.settings.javaScriptEnabled = true
        // Links open inside this page, not in a browser.
        binding.webView.webViewClient = WebViewClient()
        // The page in urlKey loads once, when the activity is created.
        binding.webView.loadUrl(intent.getStringExtra(AppConstants.urlKey) ?: "")
    }

    override fun releaseBinding() {
        binding.clickListener = null
        // The WebView is destroyed here, which runs before the binding is unbound in onDestroy.
        binding.webView.destroy()
    }
}
