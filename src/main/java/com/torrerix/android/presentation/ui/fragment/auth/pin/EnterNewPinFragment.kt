/*
 * First step of mobile PIN setup: it collects a new PIN on the shared PIN layout without checking
 * it. Once the field is complete, it moves to the confirmation step and passes along the entered
 * text. Back and resend both close the host activity as cancelled.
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
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding2.PinCodeBindingBase
import com.torrerix.android.R
import com.torrerix.android.utils.navigateSafely
import app.auth2.VerificationListener
import common.bindListeners
import localization.localize

class EnterNewPinFragment : Fragment(), VerificationListener {

    private lateinit var binding: PinCodeBindingBase

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
        requireActivity().onBackPressedDispatcher.addCallback(this) { finishWithCancel() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = DataBindingUtil.inflate<PinCodeBindingBase>(inflater, R.layout.fragment_mobile_pin_lock, container, false).apply {
        binding = this
        footerText.text = localize("SETTINGS:ANDROID.MOBILE_PIN_LOCK_ENTER_NEW")
        firstLabel.text = localize("SETTINGS:API_DELETE_BUTTON")
        titleText.text = localize("SETTINGS:PAYMENT_METHOD_CANCEL_ACTION")
        bindListeners(this@EnterNewPinFragment)
        // Each completed entry becomes the pin argument of the confirmation screen, and
        // ConfirmPinFragment compares the second entry against it.
        pinView.setOnTextCompleteListener { enteredText ->
            val directions = EnterNewPinDirections.actionToConfirmPin(enteredText)
            findNavController().navigateSafely(directions)
        }
    }.root

    /**
     * Clears the field, so any partial entry is thrown away.
     */
    override fun onConfirmed() = binding.pinView.setText("")
    override fun onResend() = finishWithCancel()
    override fun onError(number: String) = binding.pinView.setText("${binding.pinView.text}$number")
    /**
     * Sets a cancelled result with an empty Intent and finishes the host activity, so the caller
     * gets no PIN.
     */
    private fun finishWithCancel() {
        val intent = Intent()
        requireActivity().setResult(Activity.RESULT_CANCELED, intent)
        requireActivity().finish()
    }
}
