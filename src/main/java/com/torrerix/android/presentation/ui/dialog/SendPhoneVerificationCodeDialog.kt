/*
 * Lets the user choose SMS or WhatsApp to receive a verification code for the phone number in the
 * arguments. sendCode refuses a request made within 60 seconds of the last recorded one; otherwise
 * it sends the request through the view model and remembers the method. The phoneVerified result
 * then takes one of two paths. It either asks for a captcha and resends with its response, or it
 * records the time, dismisses this dialog and opens the code entry dialog through
 * showPhoneVerificationDialog on a parent fragment. The method field is set by sendCode and read
 * by both paths.
 */
package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import base.showErrorSnackbar
import base.showPhoneVerificationDialog
import app.ui.binding2.PhoneSettingsBindingBase
import app.captcha.CaptchaVerifier
import app.captcha2.CaptchaResponse
import app.captcha2.RequireCaptcha
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.auth.PhoneVerificationViewModel
import com.torrerix.android.utils.secondsSince
import app.error2.ErrorMessageFormatter
import flowstate.renderStateWithError
import app.message.handler.LoadResult
import localization.LocalizedStrings
import app.phoneverification.PhoneVerificationMethod
import app.prefs.SharedPreferencesStore
import verification.PhoneVerifiedState
import java.util.Date

class SendPhoneVerificationCodeDialog : DialogFragment() {

    private var phone: String? = null
    private var lastFourDigits: String? = null
    private var phoneCode: String? = null
    /**
     * Set by the last sendCode call and read when resending with a captcha and when opening the
     * code entry dialog; reading it before any send throws UninitializedPropertyAccessException.
     */
    private lateinit var method: PhoneVerificationMethod
    private lateinit var binding: PhoneSettingsBindingBase

    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(PhoneVerificationViewModel::class.java);
    }


    companion object {

        /**
         * Shared through the companion by all instances; the follow-up code dialog reads the
         * fragment's own target fragment, which this name does not shadow inside the class.
         */
        private var targetFragment: Fragment? = null

        /**
         * Handed to the code entry dialog as its callback.
         */
        private var pendingCallback: (() -> Unit)? = null

        private const val ARG_PHONE = "phone"
        private const val ARG_PHONE_CODE = "phone_code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneCode = requireArguments().getString(ARG_PHONE_CODE)
        phone = requireArguments().getString(ARG_PHONE)
        // Takes the last four characters, e.g. 5551234567 gives 4567; the number must be at least
        // four characters long or substring throws.
        lastFourDigits = phone?.substring(phone!!.length - 4)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogBuilder = Dialog(requireActivity())
        with(dialogBuilder) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
        }

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_send_phone_verification_code, null, false)

        binding.titleText.text = buildExplanationText()
        binding.smsButton.setOnClickListener {
            sendCode(PhoneVerificationMethod.SMS)
        }
        binding.whatsappButton.setOnClickListener {
            sendCode(PhoneVerificationMethod.WHATSAPP)
        }

        dialogBuilder.setContentView(binding.root)

        binding.executePendingBindings()

        observePhoneVerified()

        return dialogBuilder
    }

    private fun buildExplanationText(): CharSequence {
        // The bold span covers the last four characters of the text, which are the digits appended
        // here, e.g. the explanation followed by 4567 with only 4567 in bold.
        val explanation = LocalizedStrings.get("SETTINGS:PHONE_EXPLANATION") + " " + lastFourDigits
        return SpannableStringBuilder(explanation).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                length - 4,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    }

    private fun requestCaptcha(requireCaptcha: RequireCaptcha, onCaptchaResponse: (CaptchaResponse) -> Unit) {
        // A successful check hands the response to the caller's lambda, and a failure goes to
        // onCaptchaError.
        CaptchaVerifier.create(requireActivity(), requireCaptcha)
            .verify(
                { captchaResponse ->
                    onCaptchaResponse(captchaResponse)
                },
                {
                    onCaptchaError(it)
                }
            )
    }

    private fun onCaptchaError(it: Throwable) {
        // Captcha errors are ignored.
    }

    private fun observePhoneVerified() {
        viewModel.phoneVerified.observe(this) { bindSendState(it) }
    }

    private fun bindSendState(message: LoadResult<*>) {
        // renderStateWithError gets the progress container; a delivered PhoneVerifiedState goes to
        // onPhoneVerificationSent, and an error is formatted by ErrorMessageFormatter and shown as
        // a snackbar.
        renderStateWithError(message, binding.progressLayout.progressContainer,
            phoneVerified = {
                onPhoneVerificationSent(it)
            },
            error = {
                binding.root.showErrorSnackbar(ErrorMessageFormatter.getDisplayText(it, requireContext()))
            })
    }

    private fun onPhoneVerificationSent(it: PhoneVerifiedState) {
        // A captcha demand resends the same request with the response, and its result comes back
        // through this same observer, so the flow can repeat until no captcha is required.
        if (it.requireCaptcha != null) {
            requestCaptcha(it.requireCaptcha) { captchaResponse ->
                sendCodeWithCaptcha(captchaResponse)
            }
        } else {
            // The time is stored as milliseconds in a string, which sendCode parses back with
            // toLong; it is written only on a send that needs no captcha, so captcha round trips
            // do not start the wait.
            SharedPreferencesStore.getInstance().putString(
                "phone_verification_date_key", Date().time.toString()
            )
            // The code entry dialog opens on the target fragment the caller set, else on the
            // fragment that shows this dialog.
            val parent = targetFragment ?: parentFragment
            dismiss()
            // With neither a target nor a parent fragment, the dialog just closes and no code
            // entry dialog opens.
            if (parent != null) {
                showPhoneVerificationDialog(
                    parent = parent,
                    phoneCode = phoneCode.orEmpty(),
                    phone = phone.orEmpty(),
                    method = method,
                    callback = pendingCallback
                )
            }
        }
    }

    private fun sendCodeWithCaptcha(captchaResponse: CaptchaResponse) {
        viewModel.sendPhoneVerificationCode(
            phoneCountryCode = phoneCode.orEmpty(),
            phone = phone.orEmpty(),
            method = method.name,
            captcha = captchaResponse
        )
    }

    private fun sendCode(method: PhoneVerificationMethod) {
        val prefs = SharedPreferencesStore.getInstance()
        val lastAttemptAsRequestDateString = prefs.getString("phone_verification_date_key")
        lastAttemptAsRequestDateString?.let {
            // toLong throws NumberFormatException if the stored value is not a number.
            val lastAttemptAsRequestDate = Date(it.toLong())
            // With elapsed at 45 or at exactly 60 the request is refused, and at 61 it is sent.
            val elapsed = lastAttemptAsRequestDate.secondsSince()
            // Only one code request is allowed within 60 seconds.
            if (elapsed <= 60L) {
                // The message gets threshold 1, the number of requests allowed in the window.
                binding.root.showErrorSnackbar(
                    LocalizedStrings.get("SETTINGS:PHONE_TOO_MANY_CONSECUTIVE_ATTEMPTS", "threshold" to "1")
                )
                return
            }
        }

        viewModel.sendPhoneVerificationCode(
            phoneCountryCode = phoneCode.orEmpty(),
            phone = phone.orEmpty(),
            method = method.name
        )
        // The method is remembered only after the request is issued, so a refused request leaves
        // the earlier method in place.
        this.method = method

    }


}
