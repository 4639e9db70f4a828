/*
 * Resolves the second profile step's views: the birth date and phone fields, the finish button,
 * and the toolbar and loading view in the same kind of one-field holders. Each id is looked up in
 * the root once, at construction.
 */
package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `fragment_profile_step_two` (ProfileStepTwoFragment): birth date and phone; it binds no variables. */
class FragmentProfileStepTwoBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    class ToolbarLayout(val toolbar: Toolbar)
    class LoadingLayout(val loadingView: View)

    val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar))
    val loadingLayout = LoadingLayout(root.findViewById(R.id.loading_view))
    /**
     * Birth date is a plain EditText, like the phone field, so no date handling lives in this
     * binding.
     */
    val birthDateEdit: EditText = root.findViewById(R.id.birth_date_edit)
    val phoneEdit: EditText = root.findViewById(R.id.phone_edit)
    val finishButton: Button = root.findViewById(R.id.finish_button)

    init {
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
