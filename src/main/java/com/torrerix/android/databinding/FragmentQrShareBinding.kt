package com.torrerix.android.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** Binding of `fragment_qr_share` (the QR card to save and share): the views `QrShareFragment` uses; no variables. */
class FragmentQrShareBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val layoutToSave: View = root.findViewById(R.id.layout_to_save)
    val closeButton: View = root.findViewById(R.id.close_button)
    val shareButton: View = root.findViewById(R.id.share_button)

    override fun executeBindings() {}
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
}
