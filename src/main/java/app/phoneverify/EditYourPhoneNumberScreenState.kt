package app.phoneverify

import app.currency2.Country

/**
 * Holds editable phone input; every field has a default, so an empty state needs no arguments.
 */
data class EditYourPhoneNumberScreenState(
    val selectedCountry: Country? = null,
    val countryCode: String = "",
    val phone: String = "",
    val isContinueEnabled: Boolean = false,
    val phoneError: String = "",
)

/** The edit form's state under the name its view model and screen use. */
typealias EditPhoneNumberScreenState = EditYourPhoneNumberScreenState
