package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `fragment_welcome` (WelcomeFragment): its log-in and sign-up buttons; it binds no variables. */
class WelcomeBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val signInButton: Button = root.findViewById(R.id.sign_in_button)
    val signUpButton: Button = root.findViewById(R.id.sign_up_button)

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
