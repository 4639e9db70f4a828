/*
 * Holds fixed composable lambdas for the country-selection sign-up step. They cover a list of
 * loading placeholder rows and the country content in its empty and filled states, with callbacks
 * that do nothing. They also cover a localized search label and two localized button labels. Each
 * lambda builds its own state and callbacks, so none depends on another.
 */
package signupui

import strings.asString
import buttons.ButtonScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.currency2.Country
import app.di2.getDefault
import app.onboarding2.CountryOptionsProvider
import app.ui.form.CountryItem
import app.ui.form.FormFieldState
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyColumn
import localization.LocalizableString

internal object SignUpCountryComposables {
    // Placeholder list shown while countries are loading
    val lazyColumnLambda: @Composable () -> Unit = @Composable {
        LazyColumn {
            // Fixed count of 20 rows; the index passed to the item block is unused, so every row
            // is identical.
            items(20) {
                CountryItem(
                    state = FormFieldState.Loading,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    val emptyStateLambda: @Composable () -> Unit = @Composable {
        val noop: () -> Unit = remember { {} }
        val onTextChange: (String) -> Unit = remember { { } }
        val onValueSelected: (Country) -> Unit = remember { { } }
        // remember builds the empty options once when this lambda enters composition, so
        // recomposition reuses that view state instead of calling emptyOptions() again.
        val initialViewState = remember { CountryOptionsProvider.INSTANCE.emptyOptions() }
        
        SignUpCountryContent(
            viewState = initialViewState,
            onSearchTextChange = onTextChange,
            onValueSelected = onValueSelected,
            checkUserLocation = noop
        )
    }

    val searchFieldLambda: @Composable () -> Unit = @Composable {
        val noop: () -> Unit = remember { {} }
        val onTextChange: (String) -> Unit = remember { { } }
        val onValueSelected: (Country) -> Unit = remember { { } }
        // Differs from emptyStateLambda only in starting from countryOptions(), which is also
        // computed once through remember.
        val initialViewState = remember { CountryOptionsProvider.INSTANCE.countryOptions() }
        
        SignUpCountryContent(
            viewState = initialViewState,
            onSearchTextChange = onTextChange,
            onValueSelected = onValueSelected,
            checkUserLocation = noop
        )
    }

    val searchButtonLambda: @Composable () -> Unit = @Composable {
        val messages = getDefault().staticTracker
        Text(LocalizableString(messages.namespace, "SEARCH").asString())
    }

    /**
     * A single loading row like those in lazyColumnLambda. The Int index is ignored, and the
     * LazyItemScope receiver gives it the shape of a lazy list item block.
     */
    val itemsLambda: @Composable LazyItemScope.(Int) -> Unit = @Composable {
        CountryItem(
            state = FormFieldState.Loading,
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * The labels draw from two namespaces: signupMessages for this one, and staticTracker for
     * SEARCH and GO_BACK.
     */
    val primaryButtonLambda: @Composable ButtonScope.() -> Unit = @Composable {
        val messages = getDefault().signupMessages
        Text(LocalizableString(messages.namespace, "US_USER_WARNING_MESSAGE_CTA").asString())
    }

    val secondaryButtonLambda: @Composable ButtonScope.() -> Unit = @Composable {
        val messages = getDefault().staticTracker
        Text(LocalizableString(messages.namespace, "GO_BACK").asString())
    }
}
