/*
 * Holds the sign-up credentials screen's views, found by id under the root when the binding is
 * built, and registers the binding on that root in its init block.
 */
package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `fragment_sign_up_credentials` (SignUpCredentialsFragment): e-mail, password, submit; it binds no variables. */
class FragmentSignUpCredentialsBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    class ToolbarLayout(val toolbar: Toolbar)

    val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar))
    val emailEdit: EditText = root.findViewById(R.id.email_edit)
    val passwordEdit: EditText = root.findViewById(R.id.password_edit)
    val submitButton: Button = root.findViewById(R.id.submit_button)

    /**
     * Clearing the plain tag comes before setRootTag, which stores this binding on the root for
     * data binding's lookups.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
