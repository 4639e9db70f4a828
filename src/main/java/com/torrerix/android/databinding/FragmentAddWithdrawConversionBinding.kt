package com.torrerix.android.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding

/** The data binding of `fragment_add_withdraw_conversion` (the legacy conversion step): its one Compose view; no variables. */
class FragmentAddWithdrawConversionBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val composeView: ComposeView = root as ComposeView
}
