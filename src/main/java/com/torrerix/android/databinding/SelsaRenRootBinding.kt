/*
 * Inflates the peer transfers' container layout and wraps its root, which getRoot hands back.
 */
package com.torrerix.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.torrerix.android.R

/** View binding of `selsa_ren_root`: the peer transfers' container, its root only. */
class SelsaRenRootBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * With attachToParent false, inflate returns the layout's own root, and the cast needs
         * that root to be a FrameLayout.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SelsaRenRootBinding =
            SelsaRenRootBinding(inflater.inflate(R.layout.selsa_ren_root, parent, attachToParent) as FrameLayout)
    }
}
