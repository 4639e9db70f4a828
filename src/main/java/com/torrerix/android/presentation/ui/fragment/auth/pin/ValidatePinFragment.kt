/*
 * Shows the PIN lock screen, sends a completed PIN to MobilePinViewModel for checking and reacts
 * to the outcome. A "foregrounded" argument picks one of two exit styles: set a result on the
 * hosting activity and finish it, or move within the navigation graph. A correct PIN leads home, a
 * wrong one shows a snackbar and clears the field, and a logout-needed signal starts a logout that
 * leads back whether it succeeds or fails. The fragment is also the VerificationListener for the
 * listeners bound to the layout.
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
import androidx.navigation.fragment.findNavController
import com.torrerix.android.MyApplication
import com.torrerix.android.R
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.presentation.viewmodel.auth.MobilePinViewModel
import com.torrerix.android.utils.logDebug
import app.auth2.VerificationListener
import common.bindListeners
import common.handleResult
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.PinCodeBindingBase
import app.error2.ErrorMessageFormatter
import localization.LocalizedStrings
import views.showErrorSnackbar

@AndroidEntryPoint
class ValidatePinFragment : Hilt_ValidatePinFragment(), VerificationListener {

    private val viewModel: MobilePinViewModel by viewModels()

    private lateinit var binding: PinCodeBindingBase

    /**
     * Read once in onCreate from the arguments; it is false when the key or the whole Bundle is
     * absent.
     */
    private var isForegrounded = false

    companion object {
        fun newInstance(bundle: Bundle): ValidatePinFragment {
            return ValidatePinFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the reset in onDestroy, so the application flag covers the fragment's whole
        // life, not just the time its view exists.
        MyApplication.setPinScreenShown(true)

        isForegrounded = arguments?.getBoolean("foregrounded", false) ?: false

        // When foregrounded, this callback still consumes back presses and does nothing, so back
        // does not leave the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!isForegrounded) requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_pin_lock, container, false)
        binding.footerText.text = LocalizedStrings.translate("SETTINGS:ANDROID.MOBILE_PIN_LOCK_ENTER")
        binding.titleText.text = LocalizedStrings.translate("LAYOUT:NAVBAR_LOGOUT")
        binding.firstLabel.text = LocalizedStrings.translate("SETTINGS:API_DELETE_BUTTON")

        binding.bindListeners(this)

        // Validation starts only when the pin view reports its text complete, and the result
        // arrives through mobilePinValidation.
        binding.pinView.setOnTextCompleteListener {
            viewModel.validatePin(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun navigateBack() {
        // Foregrounded callers get RESULT_CANCELED with an empty intent; otherwise the nav controller
        // goes back twice.
        if (isForegrounded) {
            val intent = Intent()
            requireActivity().setResult(Activity.RESULT_CANCELED, intent)
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
            findNavController().popBackStack()
        }
    }

    private fun navigateToHome() {

        if (isForegrounded) {
            val intent = Intent()
            // RESULT_OK carries a fixed requestCode extra, unlike the cancel path, whose intent is
            // empty.
            intent.putExtra("requestCode", 12678)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        } else {
            val action = ValidatePinDirections.actionToHomeCompose(MainFragmentNavSource.MOBILE_PIN)
            findNavController().navigate(action)
        }
    }

    private fun observeLogOutResponse() {
        // Success and error both call navigateBack, so the screen is left whatever the logout
        // outcome.
        viewModel.logOutResponse.observe(viewLifecycleOwner) { result ->
            binding?.let { binding ->
                result.handleResult(
                    binding.progressLayout.progressContainer,
                    whenSuccess = {
                        navigateBack()
                    },
                    whenError = {
                        navigateBack()
                    },
                )
            }
        }
    }

    private fun observeLogoutNeeded() {
        viewModel.logoutNeeded.observe(viewLifecycleOwner) { logoutNeeded ->
            if (logoutNeeded) {
                // Only a true value starts a logout; false emissions are ignored.
                viewModel.logOut()
            }
        }
    }

    private fun observeMobilePinValidation() {
        viewModel.mobilePinValidation.observe(viewLifecycleOwner) { uiState ->
            binding?.let { binding ->
                uiState.handleResult(
                    binding.progressLayout.progressContainer,
                    whenSuccess = { it ->
                        if (it.result) {
                            navigateToHome()
                        } else {
                            logDebug("Mobile pin", "remainigTries: ${it.remainingTries}")
                            showErrorSnackbar(
                                binding.root,
                                LocalizedStrings.translate("SETTINGS:ANDROID.MOBILE_PIN_LOCK_INCORRECT_PIN"),
                            )
                            binding.pinView.text = ""
                        }
                    },
                    whenError = {
                        if (it.codeOrLocizeMsg == "Maximum attempts for mobile pin reached") {
                            navigateBack()
                        } else {
                            showErrorSnackbar(
                                binding.root,
                                ErrorMessageFormatter.getDisplayText(it, requireContext()),
                            )
                        }
                    },
                )
            }
        }
    }

    /**
     * Called from onViewCreated because the observers use viewLifecycleOwner, which exists only
     * once the view has been created.
     */
    private fun observeViewModel() {
        observeMobilePinValidation()
        observeLogOutResponse()
        observeLogoutNeeded()
    }

    override fun onConfirmed() {
        binding.pinView.text = ""
    }

    /**
     * Starts a logout, and the logout response observer then leaves the screen.
     */
    override fun onResend() {
        viewModel.logOut()
    }

    override fun onError(number: String) {
        // Appends the passed string to the current pin view text instead of replacing it.
        val newText = binding.pinView.text + number
        binding.pinView.text = newText
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.setPinScreenShown(false)
    }
}
