package com.torrerix.android.databinding

import android.view.View
import android.widget.TextView
import app.ui.binding2.GeneratedBinding

/** Data binding of `layout_verification_required` (the legacy tabs' "verification required" block): its root and text. */
abstract class LayoutVerificationRequiredBinding(bindingComponent: Any?, root: View, val verificationRequiredLayout: View,
    val disclosureText: TextView) : GeneratedBinding(bindingComponent, root, 0)
