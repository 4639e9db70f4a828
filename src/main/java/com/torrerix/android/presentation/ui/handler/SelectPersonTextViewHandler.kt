package com.torrerix.android.presentation.ui.handler

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.torrerix.android.data.RegexFormFields
import com.torrerix.android.databinding.FragmentSelectPersonBinding
import localization.LocalizedStrings

/**
 * The legacy recipient step's person field: the e-mail or username typed or picked, and its check (an e-mail, or a
 * username without spaces or `@`); the field's error clears as the text changes.
 */
class SelectPersonTextViewHandler(private val fragment: Fragment, private val binding: FragmentSelectPersonBinding) {

    init {
        binding.personEditText.doAfterTextChanged { binding.personInputLayout.error = null }
    }

    /** The recipient as typed, without surrounding spaces. */
    fun getPersonText(): String? = binding.personEditText.text?.toString()?.trim()

    /** The field's text as it shows. */
    fun getSelectedText(): String? = binding.personEditText.text?.toString()

    fun validate(showError: Boolean): Boolean {
        val text = getPersonText().orEmpty()
        val valid = text.matches(Regex(RegexFormFields.REGEX_EMAIL)) || text.matches(Regex("^[^@\\s]+$"))
        if (showError) {
            binding.personInputLayout.error = if (valid) null else LocalizedStrings.get("STATIC:INVALID_EMAIL_OR_HASH")
        }
        return valid
    }
}
