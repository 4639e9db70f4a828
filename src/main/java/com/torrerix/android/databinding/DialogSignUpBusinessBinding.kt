package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `dialog_signup_business` (SignUpBusinessDialog): its two buttons; it binds no variables. */
class DialogSignUpBusinessBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val submitButton: Button = root.findViewById(R.id.submit_button)
    val cancelButton: Button = root.findViewById(R.id.cancel_button)

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
