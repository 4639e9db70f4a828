/*
 * Carries the optional step-one form data to profile step two, either passed in directly or read
 * back from a SavedStateHandle.
 */
package com.torrerix.android.features.auth.presentation.navigation

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.torrerix.android.features.auth.presentation.model.ProfileStepOneFormData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileStepTwoArgs(
    val profileStepOneFormData: ProfileStepOneFormData?
) : Parcelable {
    /**
     * Reads the key stepOneFormData, and a missing entry yields null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<ProfileStepOneFormData>("stepOneFormData")
    )
}
