package app.auth.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.currency2.Country
import app.di2.getDefault
import com.torrerix.android.presentation.viewmodel.auth.signup.SignUpUiState
import java.util.Locale
import localization.LocalizableString
import strings.StringResolver
import translation.LocalizedStrings

/**
 * Compose lambda singletons used by the sign-up country screen.
 */
internal object ComposableSingletons {
    /** Renders a vector icon with an empty content description. */
    val iconTextLambda: @Composable () -> Unit = {
        Icon(m0.a_2.a(l0.a_2.a), "")
    }
    /** Renders a painter-based icon using a resource identifier. */
    val iconImageLambda: @Composable () -> Unit = {
        Icon(painterResource(2131231054), "")
    }
    /** Renders sign-up country content with inert callbacks for previews. */
    val signUpCountryContentLambda: @Composable (PaddingValues) -> Unit = { contentPadding ->
        signUpScreenContent(
            state = remember {
                // The state is built once inside remember, so recomposing this content reuses the
                // same SignUpUiState instead of building a new one on each pass. Only error is set
                // here; every other field takes its constructor default. As a result this content
                // always renders with the error title and message shown. The literal English
                // strings skip StringResolver, unlike the button and dialog labels, so they stay
                // fixed whatever table is loaded. The five empty lambdas passed after it do
                // nothing, so taps in this content change no state.
                SignUpUiState(
                    error = SignUpUiState.ErrorContent(
                        title = "Country error title",
                        message = "Country error message."
                    )
                )
            },
            {},
            {},
            {},
            {},
            {},
            modifier = Modifier.padding(contentPadding)
        )
    }

    /** Renders the NEXT label of the primary button. */
    val nextButtonLambda: @Composable RowScope.() -> Unit = {
        val messages = getDefault().settingsMessages
        Text(
            StringResolver.resolve(
                LocalizableString(
                    tableName = messages.screen,
                    key = "NEXT"
                )
            )
        )
    }

    /** Renders the cancel label of the Business warning's secondary button. */
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        val messages = getDefault().signupMessages
        Text(
            StringResolver.resolve(
                LocalizableString(
                    tableName = messages.screen,
                    key = "BUSINESS_WARNING_CANCEL"
                )
            )
        )
    }

    /** Renders the accept label of the Business warning's primary button. */
    val acceptButtonLambda: @Composable RowScope.() -> Unit = {
        val messages = getDefault().signupMessages
        Text(
            StringResolver.resolve(
                LocalizableString(
                    tableName = messages.screen,
                    key = "BUSINESS_WARNING_ACCEPT"
                )
            )
        )
    }

    /** Renders the uppercase title used by the Business warning dialog. */
    val warningTitleLambda: @Composable () -> Unit = {
        val messages = getDefault().signupMessages
        Text(
            StringResolver.resolve(
                LocalizableString(
                    tableName = messages.screen,
                    key = "BUSINESS_WARNING_TITLE"
                )
            ).uppercase(Locale.ROOT),
            style = MaterialTheme.typography.g()
        )
    }

    /** Renders the Business warning body copy. */
    val warningBodyLambda: @Composable () -> Unit = {
        val messages = getDefault().signupMessages
        Text(
            StringResolver.resolve(
                LocalizableString(
                    tableName = messages.screen,
                    key = "BUSINESS_WARNING_BODY"
                )
            )
        )
    }

    /** Renders the translated label of a country item. */
    val errorMessageLambda: @Composable (Country) -> Unit = { country ->
        Text(LocalizedStrings.translate(country.translationTag))
    }

    /** Renders the country label used in the sign-up confirmation dialog. */
    val countryLabelLambda: @Composable () -> Unit = {
        val messages = getDefault().signupMessages
        Text(
            StringResolver.resolve(
                LocalizableString(
                    tableName = messages.screen,
                    key = "CONFIRMATION_LABEL_COUNTRY"
                )
            )
        )
    }

    /** Renders the country notice text used in the confirmation dialog. */
    val countryNoticeLambda: @Composable () -> Unit = {
        val messages = getDefault().signupMessages
        Text(
            StringResolver.resolve(
                LocalizableString(
                    tableName = messages.screen,
                    key = "CONFIRMATION_COUNTRY_NOTICE"
                )
            )
        )
    }

    /** Renders preview scaffold containing the country-only placeholder content. */
    val previewScaffoldLambda: @Composable () -> Unit = {
        Scaffold(
            content = signUpCountryContentLambda
        )
    }
}
