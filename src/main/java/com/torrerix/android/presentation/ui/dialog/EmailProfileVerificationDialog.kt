/*
 * Shows a non-cancelable alert that asks the user to complete their profile, with the email put
 * into a localized message. newInstance puts the email in the arguments, onCreate copies it into a
 * field, and onCreateDialog inflates the data-binding layout, binds the message and wires the
 * button to dismiss. If the standard show throws, show adds the dialog through its own
 * transaction.
 */
package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torrerix.android.BR
import com.torrerix.android.R
import app.ui.binding2.ProfileCompleteBinding
import localization.LocalizedStrings

class EmailProfileVerificationDialog: DialogFragment() {

    private lateinit var binding: ProfileCompleteBinding
    private var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so the field is set before onCreateDialog builds the message; it stays null
        // when no email was passed.
        email = arguments?.getString("email")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        // Back presses and outside touches cannot close it, which leaves the complete button to do
        // so.
        isCancelable = false
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_email_profile_verification, null, false)

        // A null email is put into the email placeholder as an empty string.
        binding.setVariable(
            BR.content,
            LocalizedStrings.get("SIGNUP:EMAIL_COMPLETE_PROFILE_MESSAGE", "email" to email.orEmpty())
        )
        builder.setView(binding.root)

        // Flushes the binding now so the message is in the views before the dialog is created.
        binding.executePendingBindings()
        binding.completeButton.setOnClickListener { dismissOnClick(it) }
        return builder.create()
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            // Fall back to adding the dialog through a transaction of our own
            manager.beginTransaction().add(this, tag).commit()
        }
    }

    companion object {
        fun newInstance(
            email: String?,
        ): EmailProfileVerificationDialog {
            return EmailProfileVerificationDialog().apply {
                arguments = Bundle().apply {
                    // Stored even when null; onCreate then reads it back as null.
                    putString("email", email)
                }
            }
        }
    }
}
