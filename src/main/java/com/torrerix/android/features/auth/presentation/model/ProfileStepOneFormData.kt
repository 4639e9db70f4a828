package com.torrerix.android.features.auth.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The first profile step's answers, handed to the second step in its navigation arguments
 * ("stepOneFormData"). No step-one field asks for the birth date, so [hasBirthDate] stays false
 * and the second step asks for it.
 */
@Parcelize
data class ProfileStepOneFormData(
    val firstName: String,
    val lastName: String,
    val secondLastName: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val countryId: String,
    val isArgentinianUser: Boolean,
    val hasBirthDate: Boolean = false,
) : Parcelable

/** The step-one screen's names for the form's field ids and its state dropdown. */
typealias FieldId = app.onboarding2.FormField
typealias StateDropdownField = app.onboarding2.StateField
