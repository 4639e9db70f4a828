package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `dialog_2fa` (the two-factor code dialogs): the code field, its buttons and the progress view; it binds no variables. */
class Dialog2faBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val passwordEdit: EditText = root.findViewById(R.id.password_edit)
    val submitButton: Button = root.findViewById(R.id.submit_button)
    val cancelButton: Button = root.findViewById(R.id.cancel_button)
    val helpButton: Button = root.findViewById(R.id.help_button)

    class LoadingLayout(val loadingView: View)

    val loadingLayout = LoadingLayout(root.findViewById(R.id.loading_view))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
