package com.torrerix.android.presentation.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Generic over the data binding type; adds nothing beyond a plain Fragment.
 */
open class BaseFragment<T: ViewDataBinding>: Fragment()
