/*
 * Asks for a 6-digit two-factor code in an untitled dialog and passes the entered text to a
 * callback kept in the companion object. newInstance stores that callback before constructing the
 * fragment, and each instance records the stored value at construction as ownCallback. Typing the
 * sixth character clicks the submit button, which checks the input through LogIn2FATextViewHandler
 * before calling the callback and dismissing. onDestroy clears the shared slot only when it still
 * holds this instance's callback and the activity is not being recreated.
 */
package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torrerix.android.R
import com.torrerix.android.databinding.Dialog2faBinding
import com.torrerix.android.presentation.ui.handlers.LogIn2FATextViewHandler
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.extensions.getText
import com.torrerix.android.util.extensions.hideKeyboard
import com.torrerix.android.util.extensions.openUrl
import com.torrerix.android.util.extensions.setFullWidth

class TwoFactorGenericAuthenticationDialog : DialogFragment() {
    private lateinit var binding: Dialog2faBinding
    private lateinit var logIn2FATextViewHandler: LogIn2FATextViewHandler

    // The shared callback as this dialog is made, so onDestroy releases only its own.
    private val ownCallback = onSubmitCallback

    companion object {
        /**
         * Static and shared; it survives a configuration change, is overwritten by each
         * newInstance call and is released when the dialog it was set for is gone.
         */
        private var onSubmitCallback: ((String) -> Unit)? = null

        fun newInstance(onSubmitClick: ((String) -> Unit)): TwoFactorGenericAuthenticationDialog {
            // The slot is set before the constructor runs, so the new instance's ownCallback
            // captures this callback.
            setOnSubmitCallback(onSubmitClick)
            return TwoFactorGenericAuthenticationDialog()
        }

        fun setOnSubmitCallback(callback: ((String) -> Unit)?) {
            onSubmitCallback = callback
        }
    }

    /**
     * This runs after onCreateDialog, so binding is already initialized here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setFullWidth(this)
        binding.passwordEdit.requestFocus()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            Dialog(requireActivity()).apply {
                setCancelable(false)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }

        val binding =
            DataBindingUtil.inflate<Dialog2faBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_2fa,
                null,
                false,
            )
        this.binding = binding

        binding.passwordEdit.apply {
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) { }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) { }

                    // Submits automatically once the full 6-digit code is entered
                    override fun afterTextChanged(text: Editable?) {
                        // The check is for exactly six characters. Typing or pasting "123456"
                        // submits, while a seventh character does not trigger it again.
                        // performClick takes the same validation path as a tap.
                        if (text?.length == 6) {
                            hideKeyboard(requireContext(), binding.getRoot())
                            binding.submitButton.performClick()
                        }
                    }
                },
            )
        }

        logIn2FATextViewHandler = LogIn2FATextViewHandler(binding)

        binding.cancelButton.setOnClickListener { dismiss() }

        binding.helpButton.setOnClickListener { openHelpPage() }

        binding.submitButton.setOnClickListener {
            hideKeyboard(this)
            // When the input is not valid, the callback is not called and the dialog stays open.
            if (logIn2FATextViewHandler.isValid()) {
                onSubmitCallback?.invoke(getText(binding.passwordEdit))
                dismiss()
            }
        }

        builder.setContentView(binding.root)

        // The plain Dialog itself is returned, with the binding root as its content.
        return builder
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a rotation the slot is kept, so the recreated dialog can still submit. An
        // identity mismatch means a later newInstance replaced the callback, and that newer one is
        // left in place.
        if (activity?.isChangingConfigurations != true && onSubmitCallback === ownCallback) {
            setOnSubmitCallback(null)
        }
    }

    private fun openHelpPage() {
        // The Spanish help article is used when the locale language is "es", and the English one
        // otherwise.
        val helpLink =
            if (NavigationUtils.getLocale(requireContext()).language == "es") {
                "https://help.walletapp.example/es/support/solutions/articles/47001116947-tengo-problemas-con-el-c%C3%B3digo-2fa"
            } else {
                "https://help.walletapp.example/en/support/solutions/articles/47001116947-i-m-having-problems-with-the-2fa-code"
            }
        openUrl(requireContext(), helpLink)
    }
}
