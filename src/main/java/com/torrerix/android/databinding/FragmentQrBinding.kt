/*
 * Resolves the QR screen's views: the toolbar's own binding, the mode toggle with its two labels,
 * the camera surface for scanning, and the layouts for the user's code and username with a share
 * button. It binds no variables and overrides the binding hooks to do nothing.
 */
package com.torrerix.android.databinding

import android.view.SurfaceView
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.binding.ToolbarLayoutBinding
import app.ui.binding.ToolbarLayoutBindingImpl
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** Binding of `fragment_qr` (scan a code or show one's own): the views `QRFragment` uses; no variables. */
class FragmentQrBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * The included toolbar gets a binding of its own, built with the same component as this one.
     */
    val toolbarLayout: ToolbarLayoutBinding = ToolbarLayoutBindingImpl(component, root.findViewById(R.id.toolbar_layout))
    val usernameLayout: View = root.findViewById(R.id.username_layout)
    val shareButton: View = root.findViewById(R.id.share_button)
    val cameraView: SurfaceView = root.findViewById(R.id.camera_view)
    val modeToggle: CompoundButton = root.findViewById(R.id.mode_toggle)
    val myCodeText: TextView = root.findViewById(R.id.my_code_text)
    val scanText: TextView = root.findViewById(R.id.scan_text)
    val myCodeLayout: View = root.findViewById(R.id.my_code_layout)

    /**
     * With nothing bound, there is never pending work: executeBindings is empty,
     * hasPendingBindings is always false, and invalidateAll has nothing to reset.
     */
    override fun executeBindings() {}
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
}
