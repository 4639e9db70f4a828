package com.torrerix.android.databinding

import android.view.View
import android.widget.TextView
import app.ui.binding2.GeneratedBinding

/** Data binding of `fragment_tab_accept` (the legacy accept tab (TabAcceptFragment)): its description and disclosure texts and the verification-required block. */
abstract class FragmentTabAcceptBinding(bindingComponent: Any?, root: View, val tabDescription: TextView, val disclosureText: TextView,
    val verificationRequiredLayout: LayoutVerificationRequiredBinding) : GeneratedBinding(bindingComponent, root, 1)
