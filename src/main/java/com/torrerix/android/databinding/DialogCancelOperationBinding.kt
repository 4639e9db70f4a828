package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.google.android.material.textfield.TextInputLayout
import com.torrerix.android.R

/**
 * The data binding of `dialog_cancel_operation` (`CancelOperationDialog`): its title, the reasons' radio group,
 * the comment field and its layout, the confirm button and the loading overlay's progress bar; no variables.
 */
class DialogCancelOperationBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val titleText: TextView = root.findViewById(R.id.title_text)
    val radioGroup: RadioGroup = root.findViewById(R.id.radio_group)
    val editLayout: TextInputLayout = root.findViewById(R.id.edit_layout)
    val edit: EditText = root.findViewById(R.id.edit)
    val confirmButton: Button = root.findViewById(R.id.confirm_button)
    val loading = Loading(root.findViewById(R.id.loading))

    /** The included loading overlay. */
    class Loading(val container: View) {
        val progressBar: ProgressBar = container.findViewById(R.id.progress_bar)
    }

    init {
        root.tag = null
        setRootTag(root)
    }

    /** The dialog's obfuscated call of `executePendingBindings()`. */
    fun l() = executePendingBindings()

    override fun o() = false

    override fun q() {}
}
