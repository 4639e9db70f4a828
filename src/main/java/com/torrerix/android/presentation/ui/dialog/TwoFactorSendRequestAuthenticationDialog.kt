/*
 * Shows a non-cancelable dialog, built on the same 2FA layout, that collects a code and passes it
 * to a caller-supplied callback without making any request itself. newInstance stores the submit
 * and help callbacks in companion fields that all instances share. A valid submit, typed or
 * auto-triggered at six characters, dismisses the dialog and then hands the entered text to the
 * submit callback. onDestroy clears both callbacks unless the activity is changing configuration,
 * so a dialog recreated after rotation still reaches them.
 */
package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torrerix.android.R
import com.torrerix.android.databinding.Dialog2faBinding
import com.torrerix.android.presentation.ui.handlers.LogIn2FATextViewHandler
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.ViewExtensions.ViewUtils

class TwoFactorSendRequestAuthenticationDialog : DialogFragment() {

    private lateinit var binding: Dialog2faBinding
    private lateinit var logIn2FATextViewHandler: LogIn2FATextViewHandler

    companion object {
        /**
         * These are static, so each newInstance call replaces the callbacks for any instance still
         * showing.
         */
        private var submitClickListener: ((String) -> Unit)? = null
        private var linkClickListener: (() -> Unit)? = null

        fun setSubmitClickListener(listener: ((String) -> Unit)?) {
            submitClickListener = listener
        }

        fun setLinkClickListener(listener: (() -> Unit)?) {
            linkClickListener = listener
        }

        fun newInstance(onLinkClick: () -> Unit, onSubmitClick: (String) -> Unit): TwoFactorSendRequestAuthenticationDialog {
            val dialog = TwoFactorSendRequestAuthenticationDialog()
            setLinkClickListener(onLinkClick)
            setSubmitClickListener(onSubmitClick)
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Because the dialog is not cancelable, back presses and outside touches are ignored, and
        // only the cancel button or a valid submit closes it.
        dialog.setCancelable(false)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_2fa,
            null,
            false
        )

        binding.passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A complete six-digit code is submitted automatically
                if (s?.length == 6) {
                    ViewUtils.hideKeyboard(requireContext(), binding.root)
                    binding.submitButton.performClick()
                }
            }
        })

        logIn2FATextViewHandler = LogIn2FATextViewHandler(binding)
        binding.cancelButton.setOnClickListener { onCancelClicked(this, it) }
        // The help button opens support through NavigationUtils and never calls linkClickListener.
        binding.helpButton.setOnClickListener { onLinkClicked(this, it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(this, binding, it) }
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewUtils.configureInputDialog(this)
        binding.passwordEdit.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the fragment without newInstance, so the callbacks must
        // survive it; a true destroy clears them.
        if (activity?.isChangingConfigurations != true) {
            setLinkClickListener(null)
            setSubmitClickListener(null)
        }
    }

    private fun onCancelClicked(dialog: TwoFactorSendRequestAuthenticationDialog, view: View) {
        dialog.dismiss()
    }

    private fun onLinkClicked(dialog: TwoFactorSendRequestAuthenticationDialog, view: View) {
        NavigationUtils.openSupport(dialog.requireContext())
    }

    private fun onSubmitClicked(
        dialog: TwoFactorSendRequestAuthenticationDialog,
        binding: Dialog2faBinding,
        view: View
    ) {
        // When validation fails, the dialog stays open and the callback is not called.
        if (dialog.logIn2FATextViewHandler.isValid()) {
            dialog.dismiss()
            // The text is read from the binding after dismiss, which does not clear the field's
            // contents.
            submitClickListener?.invoke(ViewUtils.getTextValue(binding.passwordEdit))
        }
    }
}
