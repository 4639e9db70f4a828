/*
 * SignUpCountryScreen gets its view model from Hilt, collects its state and puts
 * SignUpCountryContent inside a scaffold whose toolbar has a back button. Both the toolbar back
 * and the system back go to onNavigateBack. The content keeps no state of its own: it shows
 * searchInput, countryResponse and filteredCountries from the view model's state. Typed text goes
 * to onSearchInputChange, while a tapped country goes straight to onCountrySelect without passing
 * through the view model.
 */
package signupui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.currency2.Country
import app.di2.getDefault
import app.di2.translate
import app.message.handler.LoadResult
import app.onboarding2.SignUpCountryScreenState
import app.ui.component.TitleToolbars
import app.ui.form.CountryItem
import app.ui.form.FormFieldState
import com.torrerix.android.features.auth.presentation.viewmodel.SignUpCountryViewModel
import localization.LocalizableString
import localization.StringResolver

/** The sign-up's country step: the enabled countries, filtered by the search text; a tap picks one. */
@Composable
fun SignUpCountryScreen(
    onNavigateBack: () -> Unit,
    onCountrySelect: (Country) -> Unit,
    modifier: Modifier = Modifier,
) {
    // hiltViewModel scopes the view model to the nearest owner, so the search text and the list
    // survive recomposition.
    val viewModel: SignUpCountryViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // While this screen is composed, it takes the system back press and sends it to the same
    // callback as the toolbar.
    BackHandler(onBack = onNavigateBack)
    Scaffold(
        modifier = modifier,
        topBar = {
            TitleToolbars.showTitleToolbarWithBack(
                title = StringResolver.resolve(LocalizableString(code = "CONFIRMATION_BUTTON_SUBMIT", screenCode = getDefault().signupMessages().screen)),
                onBack = onNavigateBack,
                alpha = 0.2f,
            )
        },
    ) { innerPadding ->
        SignUpCountryContent(
            viewState = state,
            onSearchTextChange = viewModel::onSearchInputChange,
            onValueSelected = onCountrySelect,
            checkUserLocation = {},
            modifier = Modifier.padding(innerPadding),
        )
    }
}

/** The question, the search field and the country list (loading rows until the countries come). */
@Composable
fun SignUpCountryContent(
    viewState: SignUpCountryScreenState,
    onSearchTextChange: (String) -> Unit,
    onValueSelected: (Country) -> Unit,
    checkUserLocation: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(16.dp)) {
        // The heading above the search field, resolved from the sign-up messages screen.
        Text(
            text = StringResolver.resolve(LocalizableString(code = "LABEL_PATIAL_COUNTRY", screenCode = getDefault().signupMessages().screen)),
            style = MaterialTheme.typography.h6,
        )
        // The field shows searchInput from state, so a typed character appears only once the view
        // model has written it back.
        OutlinedTextField(
            value = viewState.searchInput,
            onValueChange = onSearchTextChange,
            label = { Text(StringResolver.resolve(LocalizableString(code = "CHOOSE_COUNTRY", screenCode = getDefault().signupMessages().screen))) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        )
        // One lazy list holds either the placeholder rows or the countries, never both at once.
        LazyColumn {
            // Only Loading shows placeholders. Every other response, failures included, lists
            // filteredCountries, which can be empty.
            if (viewState.countryResponse is LoadResult.Loading) {
                // Always exactly 20 placeholder rows, whatever the number of countries.
                items(20) { CountryItem(state = FormFieldState.Loading, modifier = Modifier.fillMaxWidth()) }
            } else {
                // Rows are keyed by id, so they keep their identity while the filter changes.
                // LazyColumn throws if two countries share an id. The label is the country's
                // translationTag, translated.
                items(viewState.filteredCountries, key = { it.id }) { country ->
                    CountryItem(
                        state = FormFieldState.Label(country.translationTag.translate()),
                        modifier = Modifier.fillMaxWidth().clickable { onValueSelected(country) },
                    )
                }
            }
        }
    }
}
