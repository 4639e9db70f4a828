package com.torrerix.android.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
    private var bindingKept = false

    val binding: T get() = baseBinding!!

    fun isViewInitialized() = viewInitialized

    fun setViewInitialized(initialized: Boolean) {
        viewInitialized = initialized
    }

    /** The layout the binding is made of; the screens that pass none give theirs here. */
    open fun getLayoutId(): Int = contentLayoutId

    /** True when the view was made again from the binding kept from an earlier view. */
    val isRestoring: Boolean get() = bindingKept

    /** True when the kept binding was filled by an earlier view. */
    val isDataLoaded: Boolean get() = bindingKept

    fun createBaseView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingKept = baseBinding != null
        return (baseBinding ?: DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false).also { baseBinding = it }).root
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBaseView(inflater, container, savedInstanceState)

    /** The rates' chart's names for the same: its view made from the kept binding, the binding, a colour of the theme. */
    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBaseView(inflater, container, savedInstanceState)

    fun requireBinding(): T = binding

    fun getColor(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)
}
