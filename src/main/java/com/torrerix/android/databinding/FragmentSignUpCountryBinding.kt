/*
 * Looks up the sign-up country screen's views under the root when the binding is built and keeps
 * them as fields. The toolbar and the progress view sit in small holder classes, so callers reach
 * them as toolbarLayout.toolbar and loading.progress. The init block then registers the binding on
 * its root.
 */
package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.facebook.login.widget.LoginButton
import com.torrerix.android.R

/** The data binding of `fragment_sign_up_country` (SignUpCountryFragment): country, account type, agreement, next and the social buttons; it binds no variables. */
class FragmentSignUpCountryBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * Both holders get views found anywhere under the whole root, not inside an include's own
     * subtree.
     */
    class ToolbarLayout(val toolbar: Toolbar)
    class LoadingLayout(val progress: View)

    val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar))
    val loading = LoadingLayout(root.findViewById(R.id.progress))
    val spinner: Spinner = root.findViewById(R.id.spinner)
    val accountTypeGroup: RadioGroup = root.findViewById(R.id.account_type_group)
    val individualRadio: RadioButton = root.findViewById(R.id.individual_radio)
    val agreementText: TextView = root.findViewById(R.id.agreement_text)
    val nextButton: Button = root.findViewById(R.id.next_button)
    val googleButton: ConstraintLayout = root.findViewById(R.id.google_button)
    val facebookButton: ConstraintLayout = root.findViewById(R.id.facebook_button)
    val loginButton: LoginButton = root.findViewById(R.id.login_button)

    /**
     * The plain tag is cleared first, then setRootTag stores this binding on the root; in the
     * reverse order the null could erase the binding where setRootTag uses the plain tag.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
