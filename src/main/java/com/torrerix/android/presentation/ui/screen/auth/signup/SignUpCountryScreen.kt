/*
 * Draws the sign-up country step and turns its input into navigation events for the caller. The
 * screen reads one state object from the Hilt view model and sends every edit back to it, so the
 * country, suggestions, account type, check result and sign-up result all come from there. Enabled
 * countries load once on entry, and a successful sign-up result is then routed to the home or to a
 * captcha. The continue and social buttons share one readiness rule and hand the chosen country
 * and type onward.
 */
package com.torrerix.android.presentation.ui.screen.auth.signup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.captcha2.RequireCaptcha
import app.currency2.Country
import app.di2.translate
import app.message.display.getDisplayText
import app.message.handler.LoadResult
import app.ui.component.TitleToolbars
import app.ui.component.primaryButton
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.features.auth.domain.model.AccountType
import com.torrerix.android.presentation.viewmodel.auth.signup.SignUpCountryComposeViewModel
import localization.localizedString
import social.SocialLogInButtons

/** Where the country step leaves to; [SignUpCountryComposeFragment] carries each out. */
sealed class SignUpCountryNavigation {
    data object Back : SignUpCountryNavigation()
    /**
     * The credentials event takes the account type first, while the Facebook and Google events
     * take the country first; positional calls must follow each order.
     */
    data class SignUpCredentials(val accountType: AccountType, val country: Country) : SignUpCountryNavigation()
    data class FacebookSignUp(val country: Country, val accountType: AccountType) : SignUpCountryNavigation()
    data class GoogleSignUp(val country: Country, val accountType: AccountType) : SignUpCountryNavigation()
    data object PrivacyPolicy : SignUpCountryNavigation()
    data object TermsOfService : SignUpCountryNavigation()
    /** The sign-up asked for a captcha: it is answered and the same [method] sent again. */
    data class CaptchaValidation(val requireCaptcha: RequireCaptcha, val method: LogInMethod) : SignUpCountryNavigation()
    /** Signed up: the home. */
    data object Main : SignUpCountryNavigation()
}

/**
 * The sign-up's country step in Compose: the country typed (the enabled countries suggested as it is
 * typed), the account type, then on by e-mail (the credentials step) or by Google or Facebook. The
 * country and type must be chosen, and the business check (an Argentine business) must not stand.
 */
@Composable
fun signUpCountryScreen(onNavigation: (SignUpCountryNavigation) -> Unit) {
    val viewModel: SignUpCountryComposeViewModel = hiltViewModel()
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    // Keyed on Unit, so the countries load once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadEnabledCountries() }
    val result = state.signUpResult
    // Re-runs each time the sign-up result changes and acts only on a success: no captcha goes to
    // the home, a captcha with a method goes to its validation, and a captcha without a method
    // leaves the screen where it is.
    LaunchedEffect(result) {
        val response = (result as? LoadResult.Success)?.data ?: return@LaunchedEffect
        val captcha = response.requireCaptcha
        val method = response.method
        when {
            captcha == null -> onNavigation(SignUpCountryNavigation.Main)
            method != null -> onNavigation(SignUpCountryNavigation.CaptchaValidation(captcha, method))
        }
    }
    // System back leaves the same way as the toolbar's back arrow.
    BackHandler { onNavigation(SignUpCountryNavigation.Back) }
    val context = LocalContext.current
    val country = state.selectedCountry
    val type = state.accountType
    // For example, with a country and type chosen, argValidationMissing true and an earlier error
    // shown, the buttons are enabled again for a retry; while a sign-up is loading they are not.
    val ready = country != null && type != null && state.argValidationMissing && result !is LoadResult.Loading
    Scaffold(
        topBar = {
            TitleToolbars.showTitleToolbarWithBack(
                title = localizedString("SIGNUP:REQUEST_LABEL_ACCOUNT_TYPE"),
                onBack = { onNavigation(SignUpCountryNavigation.Back) },
                alpha = 0.2f,
            )
        },
    ) { innerPadding ->
        Column(Modifier.padding(innerPadding).padding(16.dp).verticalScroll(rememberScrollState())) {
            // Each keystroke both stores the text and asks for new suggestions; the selected
            // country comes from the state, not from this text directly.
            OutlinedTextField(
                value = state.countryInput,
                onValueChange = {
                    viewModel.onChangeCountryInput(it)
                    viewModel.getCountrySuggestions(it)
                },
                label = { Text(localizedString("SIGNUP:CHOOSE_COUNTRY")) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // A suggestion click writes its translated name into the input through
            // onChangeCountryInput alone, without asking for suggestions again.
            if (country == null) {
                state.countrySuggestions.forEach { suggestion ->
                    val name = suggestion.translationTag.translate()
                    Text(
                        text = name,
                        modifier = Modifier.fillMaxWidth().clickable { viewModel.onChangeCountryInput(name) }.padding(8.dp),
                    )
                }
            }
            // One row per AccountType entry in declaration order; the row and its radio button
            // both set the same type.
            AccountType.entries.forEach { option ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.onChangeAccountType(option) },
                ) {
                    RadioButton(selected = type == option, onClick = { viewModel.onChangeAccountType(option) })
                    // The label key is built from the entry's name, so renaming an entry changes
                    // the string looked up.
                    Text(localizedString("SIGNUP:REQUEST_LABEL_ACCOUNT_TYPE_" + option.name))
                }
            }
            state.argValidation?.let {
                Text(it.title, style = MaterialTheme.typography.subtitle1)
                Text(it.message, style = MaterialTheme.typography.body2)
            }
            (result as? LoadResult.Error)?.let { Text(it.error.getDisplayText(context), color = MaterialTheme.colors.error) }
            state.socialError?.let { Text(it.errorMessage, color = MaterialTheme.colors.error) }
            // The non-null assertions lean on ready, which the enabled flag applies, having
            // checked both country and type.
            primaryButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                enabled = ready,
                onClick = { onNavigation(SignUpCountryNavigation.SignUpCredentials(type!!, country!!)) },
            ) { Text(localizedString("SIGNUP:CONTINUE")) }
            // These buttons take no enabled flag, so each callback checks ready itself and does
            // nothing while it is false.
            SocialLogInButtons(
                title = localizedString("SIGNUP:SIGNUP_SOCIAL"),
                onPrimary = { if (ready) onNavigation(SignUpCountryNavigation.GoogleSignUp(country!!, type!!)) },
                onSecondary = { if (ready) onNavigation(SignUpCountryNavigation.FacebookSignUp(country!!, type!!)) },
                modifier = Modifier.padding(top = 16.dp),
            )
            // The terms and privacy links stay active whatever the form's state.
            Row {
                TextButton(onClick = { onNavigation(SignUpCountryNavigation.TermsOfService) }) {
                    Text(localizedString("SIGNUP:AGREEMENT_TOS"))
                }
                TextButton(onClick = { onNavigation(SignUpCountryNavigation.PrivacyPolicy) }) {
                    Text(localizedString("SIGNUP:AGREEMENT_PRIVACY"))
                }
            }
        }
    }
}
