/*
 * Collects email and password as the sign-up step after country and phone, then navigates on with
 * all four values. The country and phone come in as navigation arguments. SignUpTextViewHandler
 * validates the inputs, and pressing done on the password field triggers the same submit path as
 * the button.
 */
package com.torrerix.android.presentation.ui.fragment.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentSignUpCredentialsBinding
import com.torrerix.android.presentation.ui.handler.SignUpTextViewHandler
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.ViewExtensions.setOnDoneAction
import com.torrerix.android.util.ViewExtensions.setupToolbar
import com.torrerix.android.util.ViewExtensions.textValue

class SignUpCredentialsFragment : Fragment() {

    /**
     * Supplies country and phone from the earlier sign-up steps, passed through unchanged to the
     * next destination.
     */
    private val args: SignUpCredentialsFragmentArgs by navArgs()

    private lateinit var binding: FragmentSignUpCredentialsBinding

    private lateinit var signUpTextViewHandler: SignUpTextViewHandler


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_credentials, container, false)

        val toolbar = binding.toolbarLayout.toolbar
        setupToolbar(toolbar, showBackButton = true)

        signUpTextViewHandler = SignUpTextViewHandler(binding)

        with (binding) {
            // Pressing the keyboard done action on the password field reuses the submit button's
            // click handler, so validation and navigation happen in one place.
            passwordEdit.setOnDoneAction {
                submitButton.performClick()
            }

            submitButton.setOnClickListener {
                // Navigation happens only when the handler's validation passes; on failure nothing
                // is navigated here.
                if (signUpTextViewHandler.validate()) {
                    NavigationUtils.navigate(
                        this@SignUpCredentialsFragment.findNavController(),
                        SignUpCredentialsDirections.actionSignUpCredentials(
                            country = args.country,
                            phone = args.phone,
                            email = emailEdit.textValue(),
                            password = passwordEdit.textValue()
                        )
                    )
                }
            }
        }

        return binding.root
    }
}
