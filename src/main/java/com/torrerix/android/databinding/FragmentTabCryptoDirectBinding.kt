package com.torrerix.android.databinding

import android.view.View
import android.widget.TextView
import app.ui.binding2.GeneratedBinding

/** Data binding of `fragment_tab_crypto_direct` (the legacy crypto direct tab (TabCryptoDirectFragment)): its description and disclosure texts and the verification-required block. */
abstract class FragmentTabCryptoDirectBinding(bindingComponent: Any?, root: View, val tabDescription: TextView, val disclosureText: TextView,
    val verificationRequiredLayout: LayoutVerificationRequiredBinding) : GeneratedBinding(bindingComponent, root, 1)
