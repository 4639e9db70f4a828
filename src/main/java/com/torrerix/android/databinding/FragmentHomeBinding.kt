package com.torrerix.android.databinding

import android.view.View
import androidx.fragment.app.FragmentContainerView
import app.ui.binding2.GeneratedBinding

/** Data binding of `fragment_home` (the legacy home host): its nav host. */
abstract class FragmentHomeBinding(bindingComponent: Any?, root: View, val navHostFragment: FragmentContainerView) :
    GeneratedBinding(bindingComponent, root, 0)
