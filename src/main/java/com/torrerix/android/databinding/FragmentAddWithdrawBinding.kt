package com.torrerix.android.databinding

import android.view.View
import androidx.fragment.app.FragmentContainerView
import app.ui.binding2.GeneratedBinding

/** Data binding of `fragment_add_withdraw` (the legacy add/withdraw host, AddWithdrawFragment): its nested nav host. */
abstract class FragmentAddWithdrawBinding(bindingComponent: Any?, root: View, val navHostFragment: FragmentContainerView) :
    GeneratedBinding(bindingComponent, root, 0)
