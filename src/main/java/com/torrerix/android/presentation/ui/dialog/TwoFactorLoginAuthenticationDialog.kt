/*
 * Shows a non-cancelable dialog that collects a one-time code and completes an email-and-password
 * login with it. newInstance puts the credentials in the fragment arguments and the success
 * callback in the companion, and onCreate reads the credentials back. onCreateDialog wires the
 * buttons and a text watcher that auto-submits, then observes the view model's OTP login result. A
 * submit passes the code to LogInViewModel.logInWithOTP when LogIn2FATextViewHandler accepts it.
 * On success the JWT is saved, the companion callback runs and the dialog closes; on error the
 * field is cleared and a snackbar is shown.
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
import androidx.lifecycle.ViewModelProvider
import com.torrerix.android.R
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.storage.AnalyticsHelper
import com.torrerix.android.databinding.Dialog2faBinding
import com.torrerix.android.domain.models.auth.LoginResponse
import com.torrerix.android.presentation.ui.handlers.LogIn2FATextViewHandler
import com.torrerix.android.presentation.viewmodel.auth.LogInViewModel
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.ResponseHandler
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.torrerix.android.util.errors.ErrorMessageMapper

class TwoFactorLoginAuthenticationDialog : DialogFragment() {

    /**
     * Filled from the arguments in onCreate; if they are missing, these stay null and submitOtp
     * sends empty strings.
     */
    private var email: String? = null
    private var password: String? = null
    /**
     * This instance's copy of the callback, used only in onDestroy to check by identity whether
     * the companion still holds the listener this dialog registered.
     */
    private var onSubmitClick: (() -> Unit)? = null
    /**
     * The dialog fragment is the ViewModelStoreOwner, so the view model lives as long as the
     * dialog. It is first touched in observeLogInResponse, when the activity is already attached,
     * as requireActivity needs.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(LogInViewModel::class.java)
    }
    private lateinit var binding: Dialog2faBinding
    private lateinit var logIn2FATextViewHandler: LogIn2FATextViewHandler

    companion object {

        /**
         * The listener lives in the companion, not in the arguments, so it is shared by every
         * instance and is cleared when the dialog that set it is destroyed; a newer newInstance
         * call replaces it for any dialog still showing.
         */
        private var submitClickListener: (() -> Unit)? = null

        fun getSubmitClickListener(): (() -> Unit)? {
            return submitClickListener
        }

        fun setSubmitClickListener(listener: (() -> Unit)?) {
            submitClickListener = listener
        }

        /**
         * The credentials go into the arguments, which the framework restores if the fragment is
         * recreated; the callback is kept only in fields.
         */
        fun newInstance(
            email: String,
            password: String,
            onSubmitClick: () -> Unit
        ): TwoFactorLoginAuthenticationDialog {
            val dialog = TwoFactorLoginAuthenticationDialog()
            val args = Bundle()
            args.putString("email", email)
            args.putString("password", password)
            setSubmitClickListener(onSubmitClick)
            dialog.onSubmitClick = onSubmitClick
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            email = it.getString("email")
            password = it.getString("password")
        }
    }

    /**
     * Because the dialog is not cancelable, it closes only through the cancel button or a
     * successful login.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_2fa,
            null,
            false
        )
        logIn2FATextViewHandler = LogIn2FATextViewHandler(binding)
        binding.cancelButton.setOnClickListener {
            onCancelClicked(this, it)
        }

        binding.helpButton.setOnClickListener {
            onHelpClicked(this, it)
        }

        // Both calls use binding, so they must run after the inflate above.
        setupPasswordField()
        // The fragment is the lifecycle owner, so results are delivered only while it is at least
        // started.
        observeLogInResponse()
        dialog.setContentView(binding.root)

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // The === check keeps a dialog from clearing a listener that a newer newInstance call put
        // in its place.
        if (getSubmitClickListener() === onSubmitClick) {
            setSubmitClickListener(null)
        }
        onSubmitClick = null
    }

    /**
     * This runs after onCreateDialog, so binding is already set when focus is requested.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewUtils.configureInputDialog(this)
        binding.passwordEdit.requestFocus()
    }

    private fun setupPasswordField() {
        binding.passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The length must equal 6 exactly: typing a seventh character does not submit, while
            // deleting back to six submits again.
            override fun afterTextChanged(s: Editable?) {
                // A complete six-digit code is submitted automatically
                if (s?.length == 6) {
                    ViewUtils.hideKeyboard(requireContext(), binding.root)
                    binding.submitButton.performClick()
                }
            }
        })
        binding.submitButton.setOnClickListener {
            onSubmitClicked(this, binding, it)
        }
    }

    private fun onCancelClicked(dialog: TwoFactorLoginAuthenticationDialog, view: View) {
        dialog.dismiss()
    }

    private fun onHelpClicked(dialog: TwoFactorLoginAuthenticationDialog, view: View) {
        dialog.openHelpArticle()
    }

    private fun onSubmitClicked(
        dialog: TwoFactorLoginAuthenticationDialog,
        binding: Dialog2faBinding,
        view: View
    ) {
        // Focus is cleared before the text is read and sent.
        ViewUtils.clearFocus(dialog)
        dialog.submitOtp(ViewUtils.getTextValue(binding.passwordEdit))
    }

    private fun openHelpArticle() {
        // Only the "es" language gets the Spanish article; every other locale gets the English
        // one.
        val helpArticleUrl = if (NavigationUtils.getLocale(requireContext()).language == "es") {
            "https://help.example/es/support/solutions/articles/47001116947-tengo-problemas-con-el-c%C3%B3digo-2fa"
        } else {
            "https://help.example/en/support/solutions/articles/47001116947-i-m-having-problems-with-the-2fa-code"
        }
        ViewUtils.openUrl(requireContext(), helpArticleUrl)
    }

    private fun observeLogInResponse() {
        viewModel.getLogInOTPResponse().observe(this) {
            handleLogInResponse(this, it)
        }
    }

    private fun handleLogInResponse(
        dialog: TwoFactorLoginAuthenticationDialog,
        response: Resource<LoginResponse>
    ) = with(response) {
        // ResponseHandler receives the loading view together with the success and error branches
        // for each emitted Resource.
        ResponseHandler.handle(
            this,
            dialog.binding.loadingLayout.loadingView,
            onSuccess = { responseData ->
                ViewUtils.hideKeyboard(dialog.requireContext(), dialog.binding.root)
                AnalyticsHelper.getInstance().save("JWT", responseData.jwt)
                TwoFactorLoginAuthenticationDialog.getSubmitClickListener()?.invoke()
                dialog.dismiss()
            },
            onError = { message ->
                dialog.binding.passwordEdit.setText("")
                ViewUtils.showSnackbar(dialog.binding.root, ErrorMessageMapper.toMessage(message, dialog.requireContext()))
            }
        )
    }

    private fun submitOtp(value: String) {
        // If the handler rejects the input, no request is sent and the dialog stays open.
        if (logIn2FATextViewHandler.isValid()) {
            viewModel.logInWithOTP(email ?: "", password ?: "", value)
        }
    }
}
