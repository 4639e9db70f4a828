package com.torrerix.android.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.FragmentContainerView
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `fragment_send_request_main` (the legacy send / request tab): its nested nav host; no variables. */
class FragmentSendRequestMainBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val navHostFragment: FragmentContainerView = root.findViewById(R.id.nav_host_fragment)

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
