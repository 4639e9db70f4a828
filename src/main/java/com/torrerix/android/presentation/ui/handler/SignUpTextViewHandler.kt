/*
 * Validates the sign-up credentials form on demand, setting a localized required-field error on
 * each field that fails and reporting whether both passed.
 */
package com.torrerix.android.presentation.ui.handler

import app.flowstate.isValidEmail
import com.torrerix.android.databinding.FragmentSignUpCredentialsBinding
import localization.LocalizableString
import registry.getDefault
import strings.localize

/** The sign-up credentials' fields: a well-formed e-mail and a password are required. */
class SignUpTextViewHandler(private val binding: FragmentSignUpCredentialsBinding) {

    /**
     * Both checks run before returning, so both fields can show their errors at once; the password
     * is not trimmed, so a password of only spaces counts as given.
     */
    fun validate(): Boolean {
        val emailValid = binding.emailEdit.text.toString().trim().isValidEmail()
        val passwordGiven = !binding.passwordEdit.text.isNullOrEmpty()
        if (!emailValid) binding.emailEdit.error = requiredMessage()
        if (!passwordGiven) binding.passwordEdit.error = requiredMessage()
        return emailValid && passwordGiven
    }

    private fun requiredMessage(): String =
        localize(LocalizableString(getDefault().commonStrings.namespace, "COMMON_ERROR_EMPTY_FIELDS"))
}
