package com.torrerix.android.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Generic over the data binding type: the binding of its layout, made once by [createBaseView] and kept when the
 * view is made again, with a flag telling a screen that it has set its listeners up already.
 */
open class BaseFragment<T: ViewDataBinding>(private val contentLayoutId: Int = 0): Fragment() {
    private var baseBinding: T? = null
    private var viewInitialized = false

    val binding: T get() = baseBinding!!

    fun isViewInitialized() = viewInitialized

    fun setViewInitialized(initialized: Boolean) {
        viewInitialized = initialized
    }

    fun createBaseView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (baseBinding ?: DataBindingUtil.inflate<T>(inflater, contentLayoutId, container, false).also { baseBinding = it }).root
}
