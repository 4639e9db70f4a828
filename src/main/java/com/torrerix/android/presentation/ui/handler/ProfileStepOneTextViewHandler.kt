package com.torrerix.android.presentation.ui.handler

import android.view.View
import com.torrerix.android.databinding.FragmentProfileStepOneBinding
import localization.LocalizableString
import registry.getDefault
import strings.localize

/**
 * The fields of the profile's first step: the state is picked from the list (countries with a
 * state list) or typed; address line 1, city, postal code and the state are required.
 */
class ProfileStepOneTextViewHandler(
    private val binding: FragmentProfileStepOneBinding,
    private val hasStateList: Boolean,
) {
    init {
        binding.stateSpinner.visibility = if (hasStateList) View.VISIBLE else View.GONE
        binding.stateEdit.visibility = if (hasStateList) View.GONE else View.VISIBLE
    }

    fun isValid(): Boolean {
        val required = listOfNotNull(
            binding.address1Edit,
            binding.cityEdit,
            binding.zipCodeEdit,
            binding.stateEdit.takeUnless { hasStateList },
        )
        val emptyFields = required.filter { it.text.isNullOrBlank() }
        emptyFields.forEach { it.error = requiredMessage() }
        val stateChosen = !hasStateList || binding.stateSpinner.selectedItemPosition > 0
        return emptyFields.isEmpty() && stateChosen
    }

    private fun requiredMessage(): String =
        localize(LocalizableString(getDefault().commonStrings.namespace, "COMMON_ERROR_EMPTY_FIELDS"))
}
