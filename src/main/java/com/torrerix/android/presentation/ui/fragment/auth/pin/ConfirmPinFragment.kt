/*
 * Second step of mobile PIN setup: it shows the PIN screen again and compares what the user types
 * with the PIN passed in from the previous step. On a match it asks MobilePinViewModel to save
 * that PIN, then watches the saved result and closes the host activity with RESULT_OK on success.
 * On a mismatch it shows an error and clears the field so the user can retype. Pressing back or
 * the resend action closes the activity with RESULT_CANCELED, so no PIN is stored.
 */
package com.torrerix.android.presentation.ui.fragment.auth.pin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding2.PinCodeBindingBase
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.auth.MobilePinViewModel
import app.auth2.VerificationListener
import common.bindListeners
import common.showResult
import dagger.hilt.android.AndroidEntryPoint
import app.base.hideLayout
import extensions.showErrorSnackbar
import localization.localize

@AndroidEntryPoint
class ConfirmPinFragment : Hilt_ConfirmPinFragment(), VerificationListener {

    /**
     * Holds the PIN typed on the previous screen; every completed entry here is checked against
     * it.
     */
    private val args: ConfirmPinFragmentArgs by navArgs()
    private val viewModel: MobilePinViewModel by viewModels()
    private lateinit var binding: PinCodeBindingBase

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it only runs while this screen is
        // shown. It cancels the whole activity rather than going back to the first entry step.
        requireActivity().onBackPressedDispatcher.addCallback(this) { finishWithCancel() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<PinCodeBindingBase>(inflater, R.layout.fragment_mobile_pin_lock, container, false).apply {
        binding = this
        footerText.text = localize("SETTINGS:ANDROID.MOBILE_PIN_LOCK_CONFIRMATION")
        firstLabel.text = localize("SETTINGS:API_DELETE_BUTTON")
        titleText.text = localize("SETTINGS:PAYMENT_METHOD_CANCEL_ACTION")
        bindListeners(this@ConfirmPinFragment)
        // Example: if args.pin is "1234" and the user types "1234", the PIN is saved; if they type
        // "1243", a snackbar appears and the field is emptied.
        pinView.setOnTextCompleteListener { enteredText ->
            when (enteredText) {
                args.pin -> viewModel.setupMobilePin(args.pin)
                else -> {
                    showErrorSnackbar(binding.root, localize("SETTINGS:ANDROID.MOBILE_PIN_LOCK_INCORRECT_PIN"))
                    pinView.setText("")
                }
            }
        }
    }.also { observeSetUpPin() }.root

    /**
     * This is called from onCreateView after binding is assigned, because the observer uses both
     * binding and viewLifecycleOwner, and those only exist once the view is created.
     */
    private fun observeSetUpPin() = viewModel.setUpPin.observe(viewLifecycleOwner) { data ->
        showResult(data, binding.root, binding.progressLayout.progressContainer) {
            // Marks success for the calling activity; the progress overlay is hidden before the
            // activity closes.
            requireActivity().setResult(Activity.RESULT_OK)
            binding.progressLayout.progressContainer.hideLayout()
            requireActivity().finish()
        }
    }

    override fun onConfirmed() = binding.pinView.setText("")
    override fun onResend() = finishWithCancel()
    /**
     * Adds the given string to the end of the current PIN text, so each call grows the entry by
     * that many characters.
     */
    override fun onError(number: String) = binding.pinView.setText("${binding.pinView.text}$number")
    private fun finishWithCancel() {
        val intent = Intent()
        requireActivity().setResult(Activity.RESULT_CANCELED, intent)
        requireActivity().finish()
    }
}
