/*
 * Collects the address form's views: a state chosen from a spinner or typed into an edit field,
 * two address lines, city, ZIP code, and the continue and cancel buttons. The toolbar and loading
 * view are wrapped in one-field holders, found by their own ids directly in the root rather than
 * through an include's root.
 */
package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `fragment_profile_step_one` (ProfileStepOneFragment): the address form; it binds no variables. */
class FragmentProfileStepOneBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * Each holder keeps exactly one view, so callers write toolbarLayout.toolbar or
     * loadingLayout.loadingView.
     */
    class ToolbarLayout(val toolbar: Toolbar)
    class LoadingLayout(val loadingView: View)

    val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar))
    val loadingLayout = LoadingLayout(root.findViewById(R.id.loading_view))
    /**
     * The spinner and the edit field for the state both exist in the layout and are both resolved
     * here.
     */
    val stateSpinner: Spinner = root.findViewById(R.id.state_spinner)
    val stateEdit: EditText = root.findViewById(R.id.state_edit)
    val address1Edit: EditText = root.findViewById(R.id.address1_edit)
    val address2Edit: EditText = root.findViewById(R.id.address2_edit)
    val cityEdit: EditText = root.findViewById(R.id.city_edit)
    val zipCodeEdit: EditText = root.findViewById(R.id.zip_code_edit)
    val continueButton: Button = root.findViewById(R.id.continue_button)
    val cancelButton: Button = root.findViewById(R.id.cancel_button)

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
