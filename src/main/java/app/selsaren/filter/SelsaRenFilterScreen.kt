/*
 * Composes the SelsaRen filter form on top of a SelsaRenFilterViewModel. Each field reads a model
 * property and writes edits straight back to it. The country and payment-method category pickers
 * are separate destinations, and their results come back as navigation results that go into the
 * model. Saving is driven by the model's updateFilterInfoResponse LiveData: apply starts it, the
 * apply button is disabled while it loads, a failure shows in the snackbar and a success navigates
 * away.
 */
package app.selsaren.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.state.UiState
import app.ui.component.PrimaryButton
import app.ui.component.SecondaryButton
import app.ui.component2.ResponseHandler
import com.torrerix.android.presentation.viewmodel.selsaren.filter.OperationTypeFilter
import com.torrerix.android.presentation.viewmodel.selsaren.filter.SelsaRenFilterViewModel
import localization.LocalizableString
import messages.appMessages
import navresult.OnNavigationResult
import text.resolveString

/**
 * The SelsaRen offers' filter: the user's stored filter loaded into its fields, the country and payment-method
 * pickers' results taken back, and the filter saved on apply (then [SelsaRenFilterDestination.Category]).
 */
@Composable
fun SelsaRenFilterScreen(
    navController: NavController,
    navigate: (SelsaRenFilterDestination) -> Unit,
    model: SelsaRenFilterViewModel = hiltViewModel(),
) {
    // observeAsState starts from the LiveData's current value and may be null before anything is
    // emitted. Null matches neither Success nor Loading below.
    val updateResponse by model.updateFilterInfoResponse.observeAsState()
    // Keyed on the response, so the effect runs again only when a different response value is
    // observed. A single Success therefore makes one navigation call while this composition lives.
    LaunchedEffect(updateResponse) {
        if (updateResponse is UiState.Success) navigate(SelsaRenFilterDestination.Category)
    }
    // The key must match the one the country picker writes its result under; otherwise the result
    // is never received here.
    navController.OnNavigationResult<Set<String>>("selectedCountriesResult") { model.onSelectCountries(it) }
    // The same applies to the payment-method category picker, under its own key.
    navController.OnNavigationResult<Set<String>>("selectedPaymentMethodCategoryIds") { model.onSelectPaymentMethod(it) }

    // This helper looks up the screen's own labels (header, reset, apply) by key in the activity
    // bundle of appMessages.
    fun text(key: String) = LocalizableString(appMessages().activity.bundle, key).resolveString()
    // The same scaffold state goes to both ResponseHandler and the Scaffold, so the error snackbar
    // appears in this Scaffold's host.
    val scaffoldState = rememberScaffoldState()
    // a failed save shows its error in the snackbar and the screen stays
    ResponseHandler(uiState = updateResponse, snackbarHostState = scaffoldState.snackbarHostState)
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text(text("PEER_HEADER")) },
                navigationIcon = {
                    // the tree's compiled icon of the original screen's top bar (ComposableSingletonsFilterScreen, Java)
                    @Suppress("UNCHECKED_CAST")
                    IconButton(
                        onClick = { navigate(SelsaRenFilterDestination.CurrencyFragment) },
                        content = ComposableSingletonsFilterScreen.lambda1 as @Composable () -> Unit,
                    )
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // weight(1f) gives the fields all the height left over by the button row. Only this
            // inner column scrolls, so the buttons stay at the bottom.
            Column(
                Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            ) {
                // This one modifier is shared by every field below, giving each full width and a
                // 16dp gap beneath it.
                val fieldModifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)
                // The cycle follows OperationTypeFilter's declaration order and wraps around at
                // the end. For example, with three entries and ordinal 2, (2 + 1) % 3 = 0 goes
                // back to the first.
                TransactionTypesField(
                    operationTypes = model.operationTypes.allowedOperationTypes.map { it.name },
                    // each tap moves on to the next kind: both, buys only, sells only
                    onClickField = {
                        val kinds = OperationTypeFilter.entries
                        model.operationTypes = kinds[(model.operationTypes.ordinal + 1) % kinds.size]
                    },
                    modifier = fieldModifier,
                )
                // The bounds passed in are constants on the view model, the same on every opening
                // of the screen.
                SelsaRenFilterAmountRangeField(
                    startAmount = model.startAmount,
                    onChangeStartAmount = { model.startAmount = it },
                    endAmount = model.endAmount,
                    onChangeEndAmount = { model.endAmount = it },
                    minAmount = SelsaRenFilterViewModel.MIN_AMOUNT_LIMIT,
                    maxAmount = SelsaRenFilterViewModel.MAX_AMOUNT_LIMIT,
                    modifier = fieldModifier,
                )
                // Opening the picker passes the category set as read at click time. Removing a
                // chip subtracts that id from the set; an id that is absent leaves the set
                // unchanged.
                PaymentMethodField(
                    paymentMethodCategoryIds = model.paymentMethodCategoryIds,
                    onClickField = { navigate(SelsaRenFilterDestination.LazyBankSelection(model.paymentMethodCategoryIds)) },
                    onRemoveCategoryId = { model.paymentMethodCategoryIds -= it },
                    modifier = fieldModifier,
                )
                PeerRatingField(
                    modifier = fieldModifier,
                    minimumPeerRating = model.minimumPeerRating,
                    onChangeMinimumPeerRating = { model.minimumPeerRating = it },
                )
                MinTransactionsField(
                    minTransactions = model.minTransactions,
                    onChangeMinTransactions = { model.minTransactions = it },
                    modifier = fieldModifier,
                )
                // Unlike the category field, the country picker is opened without the current
                // selection attached. Removing a country subtracts it from peerCountries.
                selsaRenFilterUserCountryField(
                    selectedCountries = model.peerCountries,
                    onClickField = { navigate(SelsaRenFilterDestination.UrlsData) },
                    onRemoveCountry = { model.peerCountries -= it },
                    modifier = fieldModifier,
                )
                SelsaRenFilterUserVerificationField(
                    checked = model.userVerified,
                    onChangeUserVerified = { model.userVerified = it },
                    modifier = fieldModifier,
                )
            }
            // Reset and Apply split the row equally, each with weight(1f), with an 8dp spacer
            // between them.
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                SecondaryButton(Modifier.weight(1f), onClick = model::onCleanFilters) { Text(text("BUTTON_RESET")) }
                Spacer(Modifier.width(8.dp))
                // Disabled only while a save is loading, so a second tap cannot start another save
                // meanwhile. A null response or an Error leaves the button enabled, so the user
                // can try again.
                PrimaryButton(Modifier.weight(1f), enabled = updateResponse !is UiState.Loading, onClick = model::onClickApplyFilter) {
                    Text(text("BUTTON_APPLY"))
                }
            }
        }
    }
}
