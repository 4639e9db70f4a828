package com.torrerix.android.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding

/** The data binding of `fragment_activity` (the legacy main screen's activity tab): its root; it binds no variables. */
class FragmentActivityBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
