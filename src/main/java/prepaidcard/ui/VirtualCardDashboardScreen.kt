/*
 * Connects the virtual card dashboard's view model to Google Pay on this device and to the Compose
 * UI. On entry the screen asks TapAndPay for the active wallet id, the stable hardware id and the
 * list of tokens, and passes each answer to a callback that wraps the view model. The view model
 * answers with WalletAction effects, which the screen carries out against TapAndPay before
 * querying the wallet again. invokeVirtualCardDashboardContent draws from its parameters alone:
 * the main column from the card response, the sheet's content from bottomSheetContent, and the
 * sheet's visibility from the sheetValue the caller derives from showBottomSheet.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package prepaidcard.ui

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.state.VirtualCard
import app.message.handler.LoadResult
import app.prepaidcard.sheet.PurchaseAmountChangeInformationSheet
import app.prepaidcard.sheet.VirtualCardDeleteSheet
import prepaidcard.ui.component.VirtualCardTransactionsHistory
import com.google.android.gms.tapandpay.TapAndPay
import com.torrerix.android.common.presentation.ui.component.TorrerixSnackbarHost
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenState
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenState.BottomSheetContent
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenViewModel
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.WalletAction
import localization.LocalizableString
import strings.StringResolver

/**
 * Request codes TapAndPay attaches to the activity results of createWallet and pushTokenize; the
 * two differ so those results can be told apart.
 */
private const val REQUEST_CREATE_WALLET = 3001
private const val REQUEST_PUSH_TOKENIZE = 3002

/**
 * Unlike the physical card screens, texts here come from the virtual card namespace through
 * StringResolver.
 */
private fun cardText(key: String) = StringResolver.resolve(LocalizableString(LocalizableString.virtualCardMessages.namespace, key))

/**
 * The virtual card's dashboard: the card (status and balance), its details, Google Pay (the wallet
 * on this device through TapAndPay: add the card, or pay with it once it is there), funding it,
 * its transactions and deleting it. A deleted card hands back to the card flow
 * ([onNavigateToVirtualCardFlow]), which then shows the landing.
 */
@Composable
fun VirtualCardDashboardScreen(
    onBackPressed: () -> Unit,
    onAddFunds: () -> Unit,
    onNavigateToTransactionHistory: () -> Unit,
    onNavigateToVirtualCardFlow: () -> Unit,
    viewModel: VirtualCardDashboardScreenViewModel = hiltViewModel(),
) {
    // The composition's context must be an Activity, since TapAndPay launches its wallet screens
    // from it; any other context fails this cast.
    val activity = LocalContext.current as Activity
    val state by viewModel.state.collectAsStateWithLifecycle()
    val tapAndPay = TapAndPay.getClient(activity)
    // Tells the view model whether any token exists and passes the first one, or null when the
    // list is empty.
    val onTokenized = TokenizedCardCallback(viewModel)
    val scaffoldState = rememberScaffoldState()
    // The wallet and this device, then whether the card is already a token in that wallet.
    val refreshWallet: () -> Unit = {
        tapAndPay.activeWalletId.addOnSuccessListener(WalletIdCallback(viewModel)::invoke)
        tapAndPay.stableHardwareId.addOnSuccessListener(DeviceIdCallback(viewModel)::invoke)
        tapAndPay.listTokens().addOnSuccessListener { tokens -> onTokenized(tokens.isNotEmpty(), tokens.firstOrNull()) }
    }
    // Keyed on Unit, so the wallet is queried once when the screen enters composition, and after
    // that only following a wallet action.
    LaunchedEffect(Unit) { refreshWallet() }
    LaunchedEffect(Unit) {
        // There is one collector while the screen is composed, and it is cancelled when the screen
        // leaves composition.
        viewModel.effect.collect { action ->
            when (action) {
                // No wallet leads to creating one, and a card not yet in the wallet leads to push
                // tokenizing it. Each call is followed by refreshWallet, so the wallet id and the
                // token state are asked for again. PayWithGooglePay needs nothing from this
                // screen.
                WalletAction.CreateWallet -> { tapAndPay.createWallet(activity, REQUEST_CREATE_WALLET); refreshWallet() }
                is WalletAction.AddToGooglePay -> { tapAndPay.pushTokenize(activity, action.pushTokenizeRequest, REQUEST_PUSH_TOKENIZE); refreshWallet() }
                is WalletAction.PayWithGooglePay -> Unit
                is WalletAction.ShowError -> ErrorSnackbarEffect(scaffoldState, action)
            }
        }
    }
    LaunchedEffect(state.deleteVirtualCardResponse) {
        // Only a successful delete whose data is true leaves the dashboard; false, an error or
        // Loading keep it.
        if ((state.deleteVirtualCardResponse as? LoadResult.Success<*>)?.data == true) onNavigateToVirtualCardFlow()
    }
    // The wallet button creates a wallet while walletId is null and adds the card to Google Pay
    // once one exists. The sheet is expanded exactly when showBottomSheet is true, and the
    // transactions slot shows the latest ones without paging.
    invokeVirtualCardDashboardContent(
        uiState = state,
        onCardClick = viewModel::onShowVirtualCardDetailsBottomSheet,
        onTransactionClick = onNavigateToTransactionHistory,
        onNavigationClick = onBackPressed,
        onTopUpBalance = onAddFunds,
        onDepositTransferClick = { if (state.walletId == null) viewModel.onCreateWallet() else viewModel.onAddToGooglePay() },
        onDepositCashClick = viewModel::onPayWithGooglePay,
        onInstructionClick = viewModel::onShowPurchaseAmountChangeInformationSheet,
        onCancelClick = viewModel::onShowDeleteCardBottomSheet,
        onReceiptChanged = viewModel::onDeleteVirtualCard,
        onCloseClick = viewModel::onDismissBottomSheet,
        onVisualizeReceiptClick = viewModel::onRefresh,
        onPurchaseAmountEdited = viewModel::onHideGooglePayButton,
        onDismissAmountEvent = viewModel::onDismissBottomSheet,
        sheetValue = if (state.showBottomSheet) SheetValue.Expanded else SheetValue.Hidden,
        transactions = { VirtualCardTransactionsHistory(enablePaging = false, onClick = {}) },
        scaffoldState = scaffoldState,
    )
}

/**
 * The dashboard's content for [uiState]: the card and its actions (details [onCardClick],
 * transactions [onTransactionClick], fund it [onTopUpBalance], add it to Google Pay
 * [onDepositTransferClick] or pay with it [onDepositCashClick], what a purchase may cost
 * [onInstructionClick], delete it [onCancelClick]), and the sheet [uiState] names: the details, the
 * deletion (confirmed with [onReceiptChanged]) or the purchase amount note; [onCloseClick] and
 * [onDismissAmountEvent] close it. [onVisualizeReceiptClick] loads the card again after an error,
 * [onPurchaseAmountEdited] hides the Google Pay button; [transactions] shows the card's latest transactions;
 * [scaffoldState]'s snackbars show the dashboard's errors.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun invokeVirtualCardDashboardContent(
    uiState: VirtualCardDashboardScreenState,
    onCardClick: () -> Unit,
    onTransactionClick: () -> Unit,
    onNavigationClick: () -> Unit,
    onTopUpBalance: () -> Unit,
    onDepositTransferClick: () -> Unit,
    onDepositCashClick: () -> Unit,
    onInstructionClick: () -> Unit,
    onCancelClick: () -> Unit,
    onReceiptChanged: () -> Unit,
    onCloseClick: () -> Unit,
    onVisualizeReceiptClick: () -> Unit,
    onPurchaseAmountEdited: () -> Unit,
    onDismissAmountEvent: () -> Unit,
    sheetValue: SheetValue,
    transactions: @Composable () -> Unit = {},
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // Starts in the state sheetValue names, with no half-expanded stop. Any move to Hidden, such
    // as a swipe or a tap on the scrim, is reported through onCloseClick so the view model can
    // drop showBottomSheet. Returning true lets every change happen.
    val sheetState = rememberModalBottomSheetState(
        initialValue = if (sheetValue == SheetValue.Hidden) ModalBottomSheetValue.Hidden else ModalBottomSheetValue.Expanded,
        confirmValueChange = { if (it == ModalBottomSheetValue.Hidden) onCloseClick(); true },
        skipHalfExpanded = true,
    )
    // Later changes of sheetValue animate the sheet to match; this effect follows the caller's
    // value and never sets it.
    LaunchedEffect(sheetValue) { if (sheetValue == SheetValue.Hidden) sheetState.hide() else sheetState.show() }
    // Null while the card loads, after an error or when the data is not a VirtualCard; the details
    // sheet then shows an empty account id and the main column draws no card.
    val card = (uiState.virtualCardResponse as? LoadResult.Success<*>)?.data as? VirtualCard
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(Modifier.padding(16.dp)) {
                // Picks what the sheet holds; whether the sheet is visible is decided by
                // sheetValue alone.
                when (uiState.bottomSheetContent) {
                    // Confirming calls onReceiptChanged, which the dashboard wires to the view
                    // model's delete; the result comes back through deleteVirtualCardResponse.
                    BottomSheetContent.DeleteCardContent -> VirtualCardDeleteSheet(onDeleteCard = onReceiptChanged, onDismiss = onCloseClick)
                    BottomSheetContent.PurchaseAmountChangeContent ->
                        PurchaseAmountChangeInformationSheet.renderPurchaseAmountChangeInformationSheet(onDismiss = onDismissAmountEvent)
                    BottomSheetContent.VirtualCardDetailsContent -> {
                        Text(cardText("CARD_MODAL_TITLE"))
                        Text(card?.cardAccountId.orEmpty())
                        Text(cardText("CARD_MODAL_SUBTITLE"))
                        Text(cardText("CARD_MODAL_BODY"))
                    }
                    BottomSheetContent.None -> Text("")
                }
            }
        },
    ) {
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { TorrerixSnackbarHost(it) },
            topBar = {
                TopAppBar(title = { Text(cardText("VIRTUAL_CARD_SECTION_TITLE")) }, navigationIcon = { TitleBackButton(onNavigationClick) })
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // An error replaces the whole card area with its code or message and a button that
                // asks for the card again.
                when (val response = uiState.virtualCardResponse) {
                    is LoadResult.Error<*> -> {
                        Text(response.error.codeOrLocizeMsg.orEmpty())
                        OutlinedButton(onClick = onVisualizeReceiptClick) { Text(cardText("BUTTON_BACK")) }
                    }
                    else -> if (card != null) {
                        // The status is shown as its raw enum name.
                        Text(card.status.name)
                        Text(card.currencyAmountFormatted)
                        Button(onClick = onCardClick, Modifier.fillMaxWidth()) { Text(cardText("CARD_DETAILS_BUTTON")) }
                        Button(onClick = onTopUpBalance, Modifier.fillMaxWidth()) { Text(cardText("CARD_DASHBOARD_ADD")) }
                        // The add-to-wallet and Google Pay buttons have separate flags, so either,
                        // both or neither may appear.
                        if (uiState.showAddToGooglePay) {
                            Button(onClick = onDepositTransferClick, Modifier.fillMaxWidth()) { Text(cardText("WALLET_BUTTON")) }
                        }
                        if (uiState.showGPayButton) {
                            OutlinedButton(onClick = onDepositCashClick, Modifier.fillMaxWidth()) { Text("G Pay") }
                        }
                        OutlinedButton(onClick = onTransactionClick, Modifier.fillMaxWidth()) { Text(cardText("CARD_DASHBOARD_ACTIVITY")) }
                        OutlinedButton(onClick = onInstructionClick, Modifier.fillMaxWidth()) { Text(cardText("WALLET_MODAL_TITLE")) }
                        OutlinedButton(onClick = onCancelClick, Modifier.fillMaxWidth()) { Text(cardText("DELETE_BUTTON")) }
                        // The transactions slot comes last, after every action button.
                        transactions()
                    }
                }
            }
        }
    }
}
