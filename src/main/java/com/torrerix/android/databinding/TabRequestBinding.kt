package com.torrerix.android.databinding

import android.view.View
import android.widget.TextView
import app.ui.binding2.GeneratedBinding

/** Data binding of `fragment_tab_request` (the legacy request tab (TabRequestFragment)): the score, the average time and the verification-required block. */
abstract class TabRequestBinding(bindingComponent: Any?, root: View, val score: TextView, val averageTime: TextView,
    val verificationRequiredLayout: LayoutVerificationRequiredBinding) : GeneratedBinding(bindingComponent, root, 1)
