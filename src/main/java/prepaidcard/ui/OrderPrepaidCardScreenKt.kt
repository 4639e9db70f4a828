/*
 * Renders the prepaid card order screen as a scaffold: header images, a body chosen from the
 * availability load result and the requested flag, and a bottom call-to-action button. All of it
 * sits inside a modal bottom sheet that shows payment confirmation or insufficient balance. The
 * public entry point reads state from a Hilt view model and binds user events to it. The internal
 * composables take only plain state and callbacks, so inspection mode can feed them a fixed
 * sample. State flows one way: the view model's state picks the sheet content and the body, and
 * taps, sheet dismissal and payment confirmation go back out as callbacks.
 */
package prepaidcard.ui

import android.app.Activity.RESULT_OK
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.payment.availability.PrepaidCardAvailability
import bottomsheet.HideBottomSheet
import app.util.openUrl as openInBrowser
import app.account.state.PrepaidCardUser
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.WalletBalanceState as BottomSheetContent
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardScreenViewModel
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardState
import designsystem.FullScreenLoaderView
import designsystem.PrimaryButton
import app.ui.component.ResponseHandler
import i18n.translations
import java.math.BigDecimal
import kotlinx.coroutines.launch
import localization.LocalizableString
import locals.LocalActivity
import resources.R
import strings.localized
import theme.AppColors
import theme.LocalDimensions
import prepaidcard.ui.component.PrepaidCardTopBar
import app.account.state.buildFlowUrl as buildCardUrl

// Sample state rendered in inspection mode
private val defaultState = PrepaidCardState(
    cardRequested = false,
    prepaidCardAvailability = LoadResult.Success(
        PrepaidCardAvailability(
            cost = BigDecimal.valueOf(5L),
            isFeatureAvailable = true,
            isAddFundsAvailable = true,
        )
    ),
)

/**
 * Public entry point. Callers supply only back navigation and add-funds handling; the
 * call-to-action, sheet dismissal, status update and error callbacks are bound to the view model
 * here.
 */
@Composable
fun PrepaidCardScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onAddFunds: () -> Unit,
) {
    // In inspection mode the sample state is drawn and the function returns, so the real view
    // model path below is skipped.
    val preview = LocalInspectionMode.current
    if (preview) {
        PrepaidCardScreenInternal(
            state = defaultState,
            onBackPressed = {},
            onCtaPressed = {},
            onDismissBottomSheet = {},
            onAddFunds = {},
            onUpdateStatus = {},
            onError = {},
        )
        return
    }

    val viewModel: PrepaidCardScreenViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so new
    // view model states reach the screen only while it is visible.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    // The activity is handed to finishWithUpdate, which takes a nullable activity and skips
    // setting the result when none is present.
    val activity = LocalActivity.current

    // The onUpdateStatus lambda captures both the activity and the view model, so confirming
    // payment records the activity result and also notifies the view model.
    PrepaidCardScreenInternal(
        state = screenState,
        modifier = modifier,
        onBackPressed = onBackPressed,
        onCtaPressed = viewModel::onCtaPressed,
        onDismissBottomSheet = viewModel::onDismissBottomSheet,
        onAddFunds = onAddFunds,
        onUpdateStatus = { finishWithUpdate(activity, viewModel) },
        onError = viewModel::onError,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PrepaidCardScreenInternal(
    state: PrepaidCardState,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onCtaPressed: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onAddFunds: () -> Unit,
    onUpdateStatus: () -> Unit,
    onError: (MessageHandler) -> Unit,
    initialSheetValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
) {

    // confirmValueChange runs for each requested sheet transition. Any move to Hidden, such as a
    // swipe, a scrim tap or a programmatic hide, calls onDismissBottomSheet and is still allowed
    // by returning true. HalfExpanded is refused by returning false, alongside skipHalfExpanded.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = initialSheetValue,
            confirmValueChange = { sheetValue ->
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    onDismissBottomSheet()
                }
                sheetValue != ModalBottomSheetValue.HalfExpanded
            },
            skipHalfExpanded = true,
        )

    ModalBottomSheetLayout(
        sheetContent = {
            when (val content = state.bottomSheetContent) {
                is BottomSheetContent.AmountState -> {
                    // The sheet shows whichever bottom sheet content the state holds. Confirming
                    // payment here routes to onUpdateStatus, and failures go to onError for the
                    // view model.
                    PreOrderConfirmPaymentScreen(
                        price = content.price,
                        walletInfo = content.walletInfo,
                        onPaymentConfirmed = onUpdateStatus,
                        onError = onError,
                    )
                    // LaunchedEffect keyed on Unit runs once when this branch enters composition,
                    // so the sheet opens when the content switches to AmountState. A later
                    // AmountState with a new price does not run it again while the branch stays
                    // composed.
                    LaunchedEffect(Unit) { sheetState.show() }
                }

                BottomSheetContent.InsufficientFunds -> {
                    // Same pattern as above: the add-funds callback comes straight from the
                    // caller, and the sheet is shown once when this branch first appears.
                    PreOrderInsufficientBalanceScreen(onAddFunds = onAddFunds)
                    LaunchedEffect(Unit) { sheetState.show() }
                }

                // Empty hides the sheet, which passes through confirmValueChange and calls
                // onDismissBottomSheet again; the view model must treat a repeat dismissal as
                // harmless.
                BottomSheetContent.Empty -> HideBottomSheet(sheetState)
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetBackgroundColor = MaterialTheme.colors.background,
        scrimColor = AppColors.scrim,
    ) {
        // The main content under the sheet receives only the state, back and call-to-action
        // callbacks; the sheet callbacks never reach it.
        PrepaidCardScreenContentInternal(
            state = state,
            onBackPressed = onBackPressed,
            onCtaPressed = onCtaPressed,
        )
    }
}

@Composable
private fun PrepaidCardScreenContentInternal(
    state: PrepaidCardState,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onCtaPressed: () -> Unit,
) {
    // This scope launches onBackPressed from the top bar click, after the software keyboard is
    // hidden.
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Its snackbarHostState is passed to ResponseHandler below, so load messages appear in this
    // scaffold's SnackbarHost.
    val scaffoldState = rememberScaffoldState()
    val dimensions = LocalDimensions.current
    val context = LocalContext.current

    Scaffold(
        modifier = modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
             PrepaidCardTopBar(
                 onNavigationClick = {
                     keyboardController?.hide()
                     scope.launch { onBackPressed() }
                 }
             )
        },
        bottomBar = {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.large,
                elevation = dimensions.elevation,
            ) {
                Box(
                    modifier = Modifier.navigationBarsPadding(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Enabled when a card is already requested, or when the availability data is
                    // present and reports the feature available. Null data or a false flag
                    // disables it otherwise. For example, the sample state (not requested, Success
                    // with isFeatureAvailable true) gives an enabled button.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensions.spacingSmall, horizontal = dimensions.spacingLarge),
                        enabled = state.cardRequested ||
                            (state.prepaidCardAvailability.data as PrepaidCardAvailability?)?.isFeatureAvailable == true,
                        onClick = onCtaPressed,
                    ) {
                        // The label follows the load result. Error uses the fetch-error key, and
                        // Success uses the order key when a card is requested, otherwise the
                        // purchase key. Any other result, such as Loading, falls back to the
                        // purchase key.
                        val ctaText = when (state.prepaidCardAvailability) {
                            is LoadResult.Error ->
                                LocalizableString(translations().prepaidCard.namespace, "FETCH_ERROR_BUTTON")
                            is LoadResult.Success -> if (state.cardRequested) {
                                LocalizableString(translations().prepaidCard.namespace, "ORDER_CARD_CTA_MOBILE")
                            } else {
                                LocalizableString(translations().prepaidCard.namespace, "PURCHASE_CARD_CTA_MOBILE")
                            }
                            else ->
                                LocalizableString(translations().prepaidCard.namespace, "PURCHASE_CARD_CTA_MOBILE")
                        }
                        Text(text = localized(ctaText))
                    }
                    // While availability is Loading, a spinner is drawn centered in the same Box
                    // as the button, overlapping it.
                    if (state.prepaidCardAvailability == LoadResult.Loading) {
                        CircularProgressIndicator()
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(it) },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // Box stacks the card illustration on top of the cropped full-width header image.
            Box {
                Image(
                    painter = painterResource(R.drawable.prepaid_card_header),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                // The illustration follows the same cases as the button label: the error image on
                // Error, the ordered image on Success with a requested card, and the default card
                // image otherwise.
                Image(
                    painter = painterResource(
                        when (state.prepaidCardAvailability) {
                            is LoadResult.Error -> R.drawable.prepaid_card_error
                            is LoadResult.Success ->
                                if (state.cardRequested) R.drawable.prepaid_card_ordered else R.drawable.prepaid_card
                            else -> R.drawable.prepaid_card
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensions.spacingLarge,
                            start = dimensions.spacingMedium,
                            end = dimensions.spacingMedium,
                        ),
                )
            }

            // The requested flag takes precedence. When it is true, the body ignores availability
            // and shows the ordered screen plus the user response handler.
            if (state.cardRequested) {
                Box {
                    PreOrderedPrepaidCardScreen()
                    // ResponseHandler reports the user load result through the scaffold's snackbar
                    // host. On success, it builds the card flow address from that user and a fixed
                    // base address and opens it in the browser.
                    ResponseHandler(
                        state.cynevelUser as LoadResult<PrepaidCardUser>,
                        snackbarHostState = scaffoldState.snackbarHostState,
                    ) { prepaidCardUser ->
                        openInBrowser(context, buildCardUrl(prepaidCardUser, "https://apicards.mamutpay.ar"))
                    }
                }
            }
            else {
                // When no card is requested: Success shows the pre-order details, Error shows the
                // failure screen, and anything else, including Loading, shows the full-screen
                // loader.
                when (state.prepaidCardAvailability) {
                    is LoadResult.Success -> PreOrderScreen(state.preOrderInfo)
                    is LoadResult.Error -> SomethingWentWrongScreen()
                    else -> FullScreenLoaderView()
                }
            }
        }
    }
}

/**
 * The result is set before the view model is notified, so RESULT_OK is already recorded by the
 * time the view model reacts. With a null activity, only the view model call happens.
 */
private fun finishWithUpdate(activity: AppCompatActivity?, viewModel: PrepaidCardScreenViewModel) {
    activity?.setResult(RESULT_OK)
    viewModel.onUpdateStatus()
}
