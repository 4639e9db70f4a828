/*
 * Shows a searchable list of currencies and reports the one the user taps. The public
 * CurrencySelectorScreen gets a Hilt view model, collects its screen state and hands that state,
 * the caller's callbacks and the view model's search handler to a stateless internal overload. In
 * inspection mode it renders Preview instead. The internal overload builds a scaffold with a back
 * toolbar, a list inside ResponseErrorSnackbarEffect, and a search field below it. Typed text goes
 * up to the view model, and the list recomposes from whatever state comes back.
 */
package app.sendrequest.currency

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.currency2.CurrencyData
import app.di2.locale
import app.di2.valueOrDefault
import app.payments.res.R
import app.theme2.TorrerixTheme
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.ResponseErrorSnackbarEffect
import app.ui.component.TitleToolbarWithBack
import app.ui.loading.LoadingPlaceholder
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.currency.CurrencySelectorViewModel
import kotlin.random.Random
import localization.LocalizableString
import state.CurrencyListState
import translation.localize

/**
 * Ten placeholder rows, shown as the loading slot while the currency response has not arrived.
 */
@Composable
private fun CurrencySelectorLoading(modifier: Modifier = Modifier) {
    val dimensions = LocalDimensions.current

    LazyColumn(
        modifier = modifier,
    ) {
        repeat(10) {
            // Each row is its own item, so the remember below holds one width per row and keeps it
            // across recompositions.
            item {
                // Placeholder rows get a random width between 40% and 70%
                val widthFraction = remember { Random.nextFloat() * 0.3f + 0.4f }

                LoadingPlaceholder(
                    modifier = Modifier.fillMaxWidth(widthFraction).padding(dimensions.default),
                )
            }
        }
    }
}

/**
 * UI for currency selector
 *
 * @param onClickBack callback when back button is clicked
 * @param onClickCurrency callback when currency is clicked
 */
@Suppress("LongMethod")
@Composable
fun CurrencySelectorScreen(
    onClickBack: () -> Unit,
    onClickCurrency: (CurrencyData) -> Unit,
    modifier: Modifier = Modifier
) {
    // Checked first so that previews never reach hiltViewModel, which needs a Hilt-backed owner
    // that the inspection tooling does not provide.
    val inPreviewMode = LocalInspectionMode.current
    if (inPreviewMode) {
        Preview()
        return
    }

    val viewModel: CurrencySelectorViewModel = hiltViewModel()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates made in the background show up when the screen returns.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()

    // Hands everything to the stateless overload, binding search input to the view model's
    // handler.
    CurrencySelectorScreen(
        screenState,
        onClickBack,
        onClickCurrency,
        viewModel::onSearchInputChanged,
        modifier
    )
}

/**
 * Stateless version that reads all data from screenState and sends every event out through
 * callbacks, so Preview can drive it without a view model.
 */
@Composable
internal fun CurrencySelectorScreen(
    screenState: CurrencyListState,
    onClickBack: () -> Unit,
    onClickCurrency: (CurrencyData) -> Unit,
    onSearchInputChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // Remembered so its snackbarHostState is shared between the scaffold and the error effect
    // below.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbarWithBack(
                title = localize(LocalizableString(locale().sendRequest.source, "SEND_LABEL_LOCAL_AMOUNT")),
                navigationIcon = {
                    IconButton(onClick = onClickBack) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The loading slot and the trailing content both use weight(1f), so either one fills
            // the space above SearchInput and keeps the field at the bottom.
            ResponseErrorSnackbarEffect(
                response = screenState.currenciesResponse,
                snackbarHostState = scaffoldState.snackbarHostState,
                loading = {
                    CurrencySelectorLoading(Modifier.fillMaxSize().weight(1f))
                }
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().weight(1f)
                ) {
                    // Rows are built by index. For a currency with id EUR, the row text is "(EUR)
                    // " followed by valueOrDefault() of its translation tag.
                    items(screenState.currencies.size) { index ->
                        val currency = screenState.currencies[index]
                        val name = "(${currency.id}) ${currency.translationTag.valueOrDefault()}"

                        // clickable comes before padding(dimensions.default), so the padded area
                        // around the text also responds to taps.
                        Text(
                            text = name,
                            modifier = Modifier
                                .padding()
                                .clickable { onClickCurrency(screenState.currencies[index]) }
                                .padding(dimensions.default)
                                .fillMaxWidth()
                        )
                    }
                }
            }

            // A controlled field: it shows screenState.searchInput, so text appears only after the
            // view model puts it back into the state.
            SearchInput(
                value = screenState.searchInput,
                onValueChange = onSearchInputChanged
            )

        }
    }
}

/**
 * Renders the internal overload inside the theme, with a default CurrencyListState and callbacks
 * that do nothing.
 */
@Composable
private fun Preview() {
    TorrerixTheme {
        CurrencySelectorScreen(
            screenState = CurrencyListState(),
            onClickBack = {},
            onClickCurrency = {},
            onSearchInputChanged = {}
        )
    }
}

/**
 * Search field that holds no text of its own. Every keystroke goes to onValueChange, and the field
 * shows only the value passed back in. The trailing icon has no click handler.
 */
@Composable
private fun SearchInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // Read here so the onSearch action can clear focus from the text field.
    val focusManager = LocalFocusManager.current

    Surface(
        modifier = modifier
    ) {
        // singleLine with the search IME action makes the keyboard's search key clear focus,
        // which hides the keyboard instead of inserting a newline.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(dimensions.default)
                .fillMaxWidth(),
            trailingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_chat),
                    contentDescription = "Chat action",
                    modifier = Modifier.size(dimensions.xSmall),
                    tint = AppColors.iconTint
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = { focusManager.clearFocus() }
            ),
            singleLine = true
        )
    }
}
