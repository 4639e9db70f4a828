/*
 * Holds fixed composable slots for a country-code text field: a localized label, a "+1" prefix, a
 * trailing icon and a dropdown. The dropdown builds a SelectCountryCodeState whose loaded list,
 * suggestions and selection all come from currentCountry(). It passes no-op callbacks, so text,
 * focus, expansion and selection events change nothing.
 */
package app.ui.countrycode

import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.avatar.DefaultAvatarResources
import app.countrycode.SelectCountryCodeState
import app.di2.getDefault
import app.message.handler.LoadResult
import app.theme2.AppTypographyTokens
import localization.LocalizableString
import strings.StringResolver

internal object CountryCodeComposables {

    /**
     * The label text is looked up by key in the signup messages namespace returned by
     * getDefault().
     */
    val textFieldLabelLambda: @Composable () -> Unit = {
        Text(
            text = StringResolver.resolve(
                LocalizableString(getDefault().signupMessages.namespace, "CONFIRMATION_LABEL_COUNTRY")
            ),
            color = AppTypographyTokens.labelColor
        )
    }

    val prefixLambda: @Composable () -> Unit = {
        Text(text = "+1")
    }

    val trailingIconLambda: @Composable () -> Unit = {
        Icon(painter = painterResource(id = DefaultAvatarResources.trailingIcon), contentDescription = "")
    }

    val dropdownLambda: @Composable () -> Unit = {
        val modifier = Modifier.background(MaterialTheme.colors.surface)

        val country = currentCountry()

        val countries = listOf(currentCountry())

        SelectCountryCodeTextField(
            modifier = modifier,
            state = SelectCountryCodeState(
                countriesResponse = LoadResult.Success(data = listOf(currentCountry())),
                suggestedCountries = countries,
                suggestedCountry = country
            ),
            onTextChanged = {},
            onCountrySelected = {},
            onFocusChanged = {},
            onExpandedChanged = {}
        )
    }
}
