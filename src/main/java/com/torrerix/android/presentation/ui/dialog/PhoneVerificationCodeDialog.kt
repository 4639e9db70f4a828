/*
 * Shows a dialog where the user types the verification code sent to a phone by SMS or WhatsApp and
 * submits it. newInstance stores the country code, number and method name in the arguments, and it
 * stores the completion callback in a shared companion field. onCreate reads these back and builds
 * the localized label. onCreateDialog inflates the layout, wires the submit button to the view
 * model and starts observing its phoneVerified result. A validated result dismisses the dialog and
 * runs the shared callback, and any other result shows an error snackbar.
 */
package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.base.getTextString
import base.hideKeyboard
import base.showErrorSnackbar
import app.ui.binding2.EditCodeBinding
import categories.MessageCategory
import com.torrerix.android.BR
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.auth.PhoneVerificationViewModel
import di.localize
import flowstate.renderState
import app.message.handler.LoadResult
import localization.LocalizableString
import localization.MessageArg
import app.phoneverification.PhoneVerificationMethod
import verification.PhoneVerifiedState
import strings.StringResolver

class PhoneVerificationCodeDialog : DialogFragment() {

    private var phone: String? = null
    private var phoneCode: String? = null
    private var method: PhoneVerificationMethod? = null
    private var methodLabel: String? = null
    private var codeLabel: String? = null
    private lateinit var binding: EditCodeBinding

    // The shared callback as this dialog is made, so onDestroy releases only its own.
    private val ownCallback = pendingCallback

    /**
     * Scoped to this fragment as owner but built with the activity's default factory; being lazy,
     * it is first read in onCreateDialog, after attach, since requireActivity throws before then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(PhoneVerificationViewModel::class.java);
    }

    companion object {

        fun newInstance(
            phoneCode: String,
            phone: String,
            method: PhoneVerificationMethod,
            callback: (() -> Unit)?
        ): PhoneVerificationCodeDialog {
            // Set before the constructor runs, so the new instance's ownCallback captures this
            // callback.
            setCallback(callback)
            return PhoneVerificationCodeDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE_CODE, phoneCode)
                    putString(ARG_PHONE, phone)
                    putString(ARG_METHOD, method.name)
                }
            }
        }

        private const val ARG_PHONE: String = "phone"
        private const val ARG_PHONE_CODE: String = "phone_code"
        private const val ARG_METHOD: String = "method"

        /**
         * Held in the companion, not in the arguments, so it is shared by every instance and is
         * not restored after process death; the last setCallback call wins. The dialog it was set
         * for releases it when it is gone.
         */
        private var pendingCallback: (() -> Unit)? = null

        fun setCallback(callback: (() -> Unit)?) {
            pendingCallback = callback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phone = arguments?.getString(ARG_PHONE)
        phoneCode = arguments?.getString(ARG_PHONE_CODE)
        // The method must come from newInstance: a missing or unknown name makes valueOf throw
        // IllegalArgumentException.
        method = PhoneVerificationMethod.valueOf(arguments?.getString(ARG_METHOD) ?: "")

        methodLabel = localize(
            when (method) {
                PhoneVerificationMethod.WHATSAPP -> "SETTINGS:CODE_METHOD_WHATSAPP"
                PhoneVerificationMethod.SMS -> "SETTINGS:CODE_METHOD_SMS"
                else -> ""
            }
        )

        // The localized method label is passed as the literal value of the method argument of
        // CODE_LABEL, and the resolved text becomes the label bound in onCreateDialog.
        codeLabel = StringResolver.resolve(
            LocalizableString(
                MessageCategory.SETTINGS,
                "CODE_LABEL",
                mapOf(
                    "method" to MessageArg.Literal(methodLabel.orEmpty())
                )
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogBuilder = Dialog(requireActivity())
        with(dialogBuilder) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            // Asks for the soft keyboard to show when the window opens so the code can be typed at
            // once; onDismiss hides it again.
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
        }

        val inflater = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_phone_verification_code, null, false)
        binding.setVariable(BR.code, codeLabel)
        binding.submitButton.setOnClickListener {
            // The code is read from the input at click time, and any field that is null is sent as
            // an empty string.
            viewModel.verifyPhone(
                phoneCountryCode = phoneCode.orEmpty(),
                phone = phone.orEmpty(),
                method = method?.name.orEmpty(),
                code = binding.codeInput.getTextString()
            )
        }
        dialogBuilder.setContentView(binding.root)

        // Applies the code label binding now rather than on the next frame, before the dialog is
        // shown.
        binding.executePendingBindings()

        observePhoneVerified()

        return dialogBuilder
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change keeps the callback for the recreated dialog, and the identity
        // check leaves alone a callback that a newer dialog set after this one was made.
        if (activity?.isChangingConfigurations != true && pendingCallback === ownCallback) {
            setCallback(null)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this@PhoneVerificationCodeDialog.hideKeyboard()
    }

    private fun observePhoneVerified() {
        viewModel.phoneVerified.observe(this) { bindMessageState(it) }
    }

    private fun bindMessageState(message: LoadResult<*>) {
        renderState(message, this.binding.root, binding.progressLayout.progressContainer,
            phoneVerified = {
                onPhoneVerified(it)
            })
    }

    private fun onPhoneVerified(phoneVerified: PhoneVerifiedState) {
        if (phoneVerified.phoneValidated) {
            // Reads the shared field rather than ownCallback, so it runs whatever callback was set
            // last.
            dismiss()
            pendingCallback?.invoke()
        } else {
            // A result whose phoneValidated is false keeps the dialog open for another attempt.
            binding.root.showErrorSnackbar(localize("SETTINGS:VERIFICATION_PHONE_FAILED"))
        }
    }
}
