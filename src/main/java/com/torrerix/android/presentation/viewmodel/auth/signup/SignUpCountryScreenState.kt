package com.torrerix.android.presentation.viewmodel.auth.signup

import app.auth.model.SignUpResponse
import app.currency2.Country
import app.message.handler.LoadResult
import app.social.SocialError
import com.torrerix.android.features.auth.domain.model.AccountType

/**
 * The Compose country step's state ([SignUpCountryComposeViewModel]): the typed country and the
 * enabled country it names, the suggestions for the text, the account type, the business check
 * (an Argentine business can't sign up here) and the social sign-up's result or error.
 */
data class SignUpCountryScreenState(
    val countryInput: String = "",
    val selectedCountry: Country? = null,
    val countrySuggestions: List<Country> = emptyList(),
    val suggestedCountry: Country? = null,
    val enabledCountries: LoadResult<List<Country>> = LoadResult.Empty,
    val accountType: AccountType? = null,
    val argValidationMissing: Boolean = true,
    val argValidation: ArgValidation? = null,
    val socialError: SocialError? = null,
    val signUpResult: LoadResult<SignUpResponse> = LoadResult.Empty,
) {
    data class ArgValidation(val title: String, val message: String)
}
