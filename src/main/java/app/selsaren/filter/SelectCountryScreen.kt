/*
 * Renders a country filter screen: the user searches a list of countries, taps rows to toggle
 * them, can clear the selection, and then applies it. All state lives in the view model and is
 * read through its flows. The response flow goes to ResponseHandler. The search text, the visible
 * countries and the selected set go to the text field, the list and the apply area. User actions
 * flow back only through view model calls (search text changes, country clicks by id, clearing),
 * so the UI redraws when those flows emit. The selected set is passed outward through
 * onClickApplyFilter.
 */
package app.selsaren.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import app.di2.Strings
import app.filter2.CountrySelectionInfo
import app.format.countryLabel
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.TitleToolbars
import app.ui.component2.FormTextFieldString
import app.ui.component2.ResponseHandler
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.selsaren.filter.SelsaRenFilterSelectCountryViewModel
import localization.LocalizableString
import localization.LocalizedStrings

@Composable
fun SelectCountryScreen(
    onClickBack: () -> Unit,
    onClickApplyFilter: (Set<String>) -> Unit,
    model: SelsaRenFilterSelectCountryViewModel = hiltViewModel()
) {
    // Remembered so the same snackbar host is shared by the Scaffold and by ResponseHandler below.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            val selsaRenStrings = Strings.default.selsaRenMessages
            TitleToolbars.showTitleToolbarWithActions(
                title = LocalizedStrings.resolve(
                    LocalizableString(selsaRenStrings.category, "APP_PEER_REQUEST_FILTERS_USER_COUNTRY")
                ),
                startActions = {
                    IconButton(onClick = onClickBack) {
                        Icon(painter = painterResource(id = R.drawable.ic_back), contentDescription = null)
                    }
                },
                endActions = {
                    IconButton(onClick = model::onCleanSelection) {
                        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                    }
                }
            )
        }
    ) {
        // This response state feeds only ResponseHandler; the rows themselves come from
        // countriesToDisplay.
        val allCountriesState = model.allCountriesResponse.collectAsState()

        Box(contentAlignment = Alignment.Center) {
            // Receives the scaffold's snackbar host, so any snackbar it shows appears in this
            // Scaffold.
            ResponseHandler(
                uiState = allCountriesState.value,
                snackbarHostState = scaffoldState.snackbarHostState
            )
        }

        val dimens = LocalDimensions.current
        // `it` is the Scaffold's content padding, which keeps the column clear of the top bar.
        Column(Modifier.padding(it)) {
            val strings = LocalizedStrings
            val keyboardController = LocalSoftwareKeyboardController.current
            // The field is controlled: typed text goes to onSearchTextChanged and appears only
            // after searchText emits it back.
            val searchBy = model.searchText.collectAsStateWithLifecycle().value

            val paymentMethodsResources = Strings.default.paymentMethods

            // Rendered exactly as emitted; this screen does no filtering by searchBy itself.
            val allCountries = model.countriesToDisplay.collectAsStateWithLifecycle().value

            // Used only by the apply area; row highlighting reads each entry's own isSelected
            // flag.
            val selectedCountries = model.selectedCountries.collectAsStateWithLifecycle().value

            FormTextFieldString(
                text = searchBy,
                onValueChange = model::onSearchTextChanged,
                modifier = Modifier.padding(
                    start = dimens.medium,
                    top = dimens.medium,
                    end = dimens.medium
                ),
                leadingIcon = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(painter = painterResource(R.drawable.ic_search), contentDescription = null)

                        Text(
                            strings.resolve(LocalizableString(paymentMethodsResources.category, "SEARCH_LABEL")),
                            modifier = Modifier.padding(start = dimens.xSmall)
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                // Any IME action just closes the keyboard
                keyboardActions = KeyboardActions(onAny = { keyboardController?.hide() }),
                maxLines = 1
            )

            // Only the country id reaches the view model. weight(1f) gives the list whatever
            // height is left, so the apply card stays pinned below it however long the list is.
            CountryList(
                allCountries = allCountries,
                onClickCountry = { model.onClickCountry(it.country.id) },
                modifier = Modifier.padding(top = 8.dp).fillMaxSize().weight(1f),
            )

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RectangleShape,
                elevation = 4.dp
            ) {
                // Receives the raw callback and the current set, so applying reports exactly what
                // selectedCountries last emitted.
                ApplyButtonContent(dimens, onClickApplyFilter, selectedCountries)
            }
        }
    }
}

/**
 * Stateless list: selection and click handling come entirely from the caller.
 */
@Composable
private fun CountryList(
    modifier: Modifier = Modifier,
    allCountries: List<CountrySelectionInfo>,
    onClickCountry: (CountrySelectionInfo) -> Unit
) {
    LazyColumn(modifier = modifier) {
        // Keying by country id keeps row identity stable when the search changes the visible list.
        // LazyColumn rejects duplicate keys, so ids must be unique within allCountries.
        items(allCountries, key = { it.country.id }) { countryInfo ->
            val backgroundColor =
                if (countryInfo.isSelected) AppColors.selectedBackground else MaterialTheme.colors.background

            // background comes before clickable and padding, so the highlight and the tap target
            // both cover the full padded row.
            Row(
                modifier = Modifier
                    .background(color = backgroundColor)
                    .clickable { onClickCountry(countryInfo) }
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) takes the remaining row width, which pushes the check icon to the end
                // edge.
                Text(
                    countryLabel(countryInfo.country.name),
                    modifier = Modifier.padding(start = 16.dp).fillMaxWidth().weight(1f)
                )

                // Unselected rows draw no icon, so their label gets the full width.
                if (countryInfo.isSelected) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_done),
                        contentDescription = null,
                        tint = MaterialTheme.colors.onSurface
                    )
                }
            }
        }
    }
}
