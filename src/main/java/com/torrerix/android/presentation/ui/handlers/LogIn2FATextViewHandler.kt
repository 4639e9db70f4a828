package com.torrerix.android.presentation.ui.handlers

import com.torrerix.android.R
import com.torrerix.android.databinding.Dialog2faBinding

/**
 * Checks the two-factor dialog's code field: a code is six digits;
 * otherwise the field shows why and the dialog stays open.
 */
class LogIn2FATextViewHandler(private val binding: Dialog2faBinding) {

    fun isValid(): Boolean {
        val code = binding.passwordEdit.text?.toString().orEmpty()
        val valid = code.length == 6 && code.all { it.isDigit() }
        binding.passwordEdit.error = if (valid) null else binding.root.context.getString(R.string.two_factor_invalid_code)
        return valid
    }
}
