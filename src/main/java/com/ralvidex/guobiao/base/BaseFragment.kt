/*
 * The binding follows the fragment's view, while the coroutine scope follows the fragment itself.
 * The scope is cancelled in onDestroy, which comes after onDestroyView has already unbound the
 * binding. Subclasses set up views, data and listeners in that order, once the view exists.
 */
package com.ralvidex.guobiao.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Inflates getLayoutId() through data binding, then runs initViews, initData and initListeners;
 * releaseViews runs in onDestroyView.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    val scope: CoroutineScope = MainScope()

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view's lifecycle rather than the fragment's, so LiveData observed by the layout
        // stops with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
        initListeners()
    }

    open fun initViews() {}

    open fun initData() {}

    open fun initListeners() {}

    open fun releaseViews() {}

    override fun onDestroyView() {
        // Subclasses release first, while the binding is still bound.
        releaseViews()
        binding.unbind()
        super.onDestroyView()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
