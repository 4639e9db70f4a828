/*
 * Shows a pending purchase for review and drives its confirmation or cancellation.
 * PurchasePendingRoute collects the view model's screen state, error messages and completed and
 * canceled results. It wraps the content in a modal bottom sheet holding the two-factor form, and
 * hands the state to PayinPendingScreen, which lays it out through pendingList in a LazyColumn.
 * Confirm calls confirmPurchase with no code. An error whose message is "MFA code is required"
 * shows the sheet, and submitting the sheet calls confirmPurchase again with the entered code.
 * Success or cancellation opens the purchase's success or cancel URL, when present, and then goes
 * home.
 */
package app.payin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.payin.PurchasePendingViewModel
import kotlinx.coroutines.launch
import purchase.pending.PurchasePendingScreenState
import app.domain.enums.PurchaseStatus as OperationStatus
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.di2.messageSources
import app.theme2.Dimensions
import app.theme2.ExtendedColors
import app.theme2.LocalDimensions
import app.theme2.ThemeColor
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.alertbox.AlertBanner
import app.ui.component.HandleResult
import app.ui.component.LoaderView
import app.ui.component.ObserveResult
import app.ui.component.PrimaryButton
import app.ui.component.SecondaryButton
import app.ui.component.TitleToolbar
import app.ui.dialog.TwoFactorAuthenticationScreen
import app.ui.operation.OperationStatusBadge
import app.ui.operation.PaymentMethodView
import app.ui.response.CollectErrorMessages
import browser.openUrl
import localization.LocalizableString
import localizer.localize

/**
 * Renders the payin pending screen for the purchase in [purchasePendingScreenState].
 *
 * @param modifier modifier applied to the root screen composable.
 * @param purchasePendingScreenState immutable UI state for the pending purchase payin screen.
 * @see PurchasePendingScreenState
 */
@Composable
fun PayinPendingScreen(
    modifier: Modifier,
    purchasePendingScreenState: PurchasePendingScreenState,
) {
    // Read here because pendingList is a plain LazyListScope extension running outside
    // composition, so it cannot read the composition local itself and takes the value as a
    // parameter instead.
    val dimensions: Dimensions = LocalDimensions.current

    Box(
        modifier = modifier,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            pendingList(
                state = purchasePendingScreenState,
                dimensions = dimensions,
            )
        }
        // Drawn after the LazyColumn inside the same Box, so the loader stacks over the list
        // instead of replacing it; the list stays composed while loading.
        if (purchasePendingScreenState.isLoading) {
            LoaderView()
        }
    }
}

/**
 * Collects the purchase pending state and shows the screen with its sheets and navigation.
 *
 * @param model purchase pending view model providing the screen state; resolved through Hilt by default.
 * @param onBack invoked to navigate back from the purchase pending screen.
 * @see PurchasePendingViewModel
 */
@Composable
internal fun PurchasePendingRoute(
    model: PurchasePendingViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigateToErrorScreen: () -> Unit,
    onNavigateToHomeScreen: () -> Unit,
) {
    val context = LocalContext.current
    val dimensions: Dimensions = LocalDimensions.current
    val scaffoldState = rememberScaffoldState()

    val scope = rememberCoroutineScope()

    // The sheet can only be Hidden or Expanded: skipHalfExpanded drops the middle state and
    // confirmValueChange rejects any move to HalfExpanded. It starts hidden and only appears when
    // the MFA error branch below calls show.
    val dontHalfExpanded = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true,
    )

    // showSnackbar suspends, so each message is shown from a launched coroutine; a null message
    // still shows a snackbar, with empty text.
    model.errorMessage.CollectErrorMessages(
        onMessage = { messageHandler ->
            scope.launch {
                scaffoldState.snackbarHostState.showSnackbar(messageHandler.message ?: "")
            }
        },
    )

    // The two result flows are kept as State objects and read through .value further down, while
    // pendingState is delegated so every read gets the latest screen state.
    val purchaseCompleted = model.purchaseCompleted.collectAsStateWithLifecycle()
    val purchaseCanceled = model.purchaseCanceled.collectAsStateWithLifecycle()
    val pendingState by model.screenState.collectAsStateWithLifecycle()

    ModalBottomSheetLayout(
        sheetContent = {
            TwoFactorAuthenticationScreen(
                { code ->
                    scope.launch {
                        // The hide is launched and not awaited, so confirmPurchase runs at once
                        // with the entered code while the sheet animates closed.
                        dontHalfExpanded.hide()
                    }
                    model.confirmPurchase(code)
                },
                {
                    // The help article is chosen by the state's language code: "es" gets the
                    // Spanish link, and every other code gets the English one.
                    openUrl(
                        context,
                        if (pendingState.languageCode == "es") {
                            "https://help.example/es/support/solutions/articles/47001116947-tengo-problemas-con-el-c%C3%B3digo-2fa"
                        } else {
                            "https://help.example/en/support/solutions/articles/47001116947-i-m-having-problems-with-the-2fa-code"
                        },
                    )
                },
                {
                    // Here hide and the URL opening share one coroutine, so the cancel URL opens
                    // only after the sheet has finished hiding. This path neither calls
                    // cancelPurchase nor navigates, and it does nothing beyond hiding when the
                    // purchase or its cancelUrl is null.
                    scope.launch {
                        dontHalfExpanded.hide()
                        pendingState.purchase?.cancelUrl?.let {
                            openUrl(context, it)
                        }
                    }
                },
            )
        },
        sheetState = dontHalfExpanded,
        sheetBackgroundColor = MaterialTheme.colors.onBackground,
        scrimColor = ExtendedColors.scrim,
    ) {
        Scaffold(
            modifier = Modifier,
            scaffoldState = scaffoldState,
            topBar = {
                TitleToolbar(
                    title = localize(LocalizableString(messageSources().operations.namespace, "TYPE_PAYMENT")),
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
            bottomBar = {
                Column(
                    modifier = Modifier.padding(dimensions.spacingMedium).navigationBarsPadding(),
                ) {
                    // Enabled only when hasSufficientFunds is true, the same flag that shows the
                    // warning banner in pendingList. The code passed is null; a code is only
                    // supplied through the sheet's submit callback.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = pendingState.hasSufficientFunds,
                        onClick = { model.confirmPurchase(null) },
                    ) {
                        Text(text = "Confirm")
                    }
                    // Cancel stays enabled whatever the funds or loading state, and defers
                    // entirely to the view model; the redirect happens in ObserveResult below.
                    SecondaryButton(
                        modifier = Modifier.padding(top = dimensions.spacingLarge).fillMaxWidth(),
                        onClick = { model.cancelPurchase() },
                    ) {
                        Text(text = "Cancel")
                    }
                }
            },
        ) { padding ->
            pendingState.purchase?.status?.let {
                // Any status other than CREATED sends the user to the error screen. The check is
                // keyed on the status, so the callback fires once per status change rather than on
                // every recomposition of the content.
                LaunchedEffect(it) {
                    if (it != OperationStatus.CREATED) {
                        onNavigateToErrorScreen()
                    }
                }
            }
            // Scaffold's padding keeps the list clear of the top bar and of the Confirm and Cancel
            // column in the bottom bar.
            PayinPendingScreen(
                modifier = Modifier.padding(padding),
                purchasePendingScreenState = pendingState,
            )
            // The trailing lambda opens successUrl when the purchase has one and then navigates
            // home. With a null successUrl only the navigation happens. Every error other than the
            // MFA message leaves for the error screen.
            HandleResult(
                purchaseCompleted.value,
                scaffoldState.snackbarHostState,
                onError = {
                    // An MFA-required error opens the two-factor sheet instead of the error screen.
                    if (it.message == "MFA code is required") {
                        scope.launch {
                            dontHalfExpanded.show()
                        }
                    } else {
                        onNavigateToErrorScreen()
                    }
                },
            ) {
                pendingState.purchase?.successUrl?.let {
                    openUrl(context, it)
                }
                onNavigateToHomeScreen()
            }
            // The cancel result is handled like completion: it opens the purchase's cancel URL
            // when present, then goes home.
            ObserveResult(
                purchaseCanceled.value,
                scaffoldState.snackbarHostState,
            ) {
                // Keyed on the State holder, which keeps the same identity across recompositions,
                // so the effect is not restarted each time this block recomposes while it stays in
                // the composition.
                LaunchedEffect(purchaseCanceled) {
                    pendingState.purchase?.cancelUrl?.let {
                        openUrl(context, it)
                    }
                    onNavigateToHomeScreen()
                }
            }
        }
    }
}

private fun LazyListScope.pendingList(
    state: PurchasePendingScreenState,
    dimensions: Dimensions,
) {
    // Insufficient funds adds a warning banner as the first list item, ahead of any limit banner
    // and the header.
    if (!state.hasSufficientFunds) {
        item {
            AlertBanner(
                Modifier.padding(dimensions.spacingMedium),
                AlertBannerState(
                    AlertBannerType.Warning(),
                    localize(LocalizableString(messageSources().checkout.namespace, "INSUFFICIENT_FUNDS")),
                    localize(LocalizableString(messageSources().checkout.namespace, "INSUFFICIENT_FUNDS_TEXT")),
                ),
            )
        }
    }

    // A volume limit the backend reported turns on the daily-volume-limit error banner, and its
    // text is used as the banner body.
    state.limitExceeded?.let {
        item {
            AlertBanner(
                Modifier.padding(dimensions.spacingMedium),
                AlertBannerState(
                    AlertBannerType.Error(),
                    localize(
                        LocalizableString(
                            messageSources().forms.namespace,
                            "MAX_DAILY_VOLUME_LIMIT_REACHED_FOR_USER_TITLE",
                        ),
                    ),
                    it,
                ),
            )
        }
    }

    // Title, subtitle, status badge and payment method share one list item, so they scroll as a
    // block. A null userName or payment method name is formatted as an empty string rather than
    // skipped.
    item {
        Text(
            text = localize(messageSources().checkout.title(state.userName ?: "")),
            modifier = Modifier.padding(dimensions.spacingMedium),
            style = MaterialTheme.typography.h5,
        )
        Text(
            text = localize(
                messageSources().checkout.confirmPurchase(state.purchase?.paymentMethod?.name ?: ""),
            ),
            modifier = Modifier.padding(start = dimensions.spacingMedium, end = dimensions.spacingMedium),
            style = MaterialTheme.typography.h6.copy(
                color = ThemeColor.secondaryText,
                fontWeight = FontWeight.ExtraLight,
            ),
        )
        // The badge is fixed to PENDING and PAYMENT and is not derived from the purchase's status;
        // a status other than CREATED navigates away in the route.
        OperationStatusBadge(
            Modifier.padding(
                start = dimensions.spacingMedium,
                top = dimensions.spacingLarge,
                end = dimensions.spacingMedium,
            ),
            true,
            TransactionStatus.PENDING,
            TransactionType.PAYMENT,
        )
        // The payment method row is omitted when either the purchase or its payment method is
        // null.
        state.purchase?.paymentMethod?.let {
            PaymentMethodView(
                Modifier.padding(dimensions.spacingMedium),
                it.icon,
                it.name,
            )
        }
    }

    // Each payin item becomes its own lazy item, and each element is cast to app.payin.PayinItem
    // before it is passed to PayinItem. A null purchase or list adds no rows.
    state.purchase?.payinItems?.let { payinItems ->
        items(payinItems) { payinItem ->
            PayinItem(
                Modifier.padding(dimensions.spacingMedium),
                payinItem as app.payin.PayinItem,
            )
        }
    }

    // The divider always renders, even when both the total and the balance are null and the footer
    // shows nothing else.
    item {
        Divider(color = ThemeColor.primaryText)
        // The label takes weight 1f, so the amount is pushed to the right edge of the row.
        state.purchase?.totalToPay?.let { totalToPay ->
            Row(
                modifier = Modifier.padding(dimensions.spacingMedium).fillMaxWidth(),
            ) {
                Text(
                    text = localize(LocalizableString(messageSources().checkout.namespace, "TOTAL_TO_PAY")),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Black),
                )
                Text(
                    text = totalToPay,
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Black),
                )
            }
        }
        // Label and amount stack vertically, unlike the total row. The larger bottom padding on
        // the amount gives the end of the list space above the bottom bar.
        state.currentBalance?.let { currentBalance ->
            Text(
                text = localize(LocalizableString(messageSources().checkout.namespace, "CURRENT_BALANCE_LABEL")),
                modifier = Modifier.padding(
                    start = dimensions.spacingMedium,
                    top = dimensions.spacingSmall,
                    end = dimensions.spacingMedium,
                ),
                style = MaterialTheme.typography.caption.copy(color = ThemeColor.secondaryText),
            )
            Text(
                text = currentBalance,
                modifier = Modifier.padding(
                    start = dimensions.spacingMedium,
                    top = dimensions.spacingSmall,
                    end = dimensions.spacingMedium,
                    bottom = dimensions.spacingLarge,
                ),
                style = MaterialTheme.typography.subtitle1.copy(color = ThemeColor.primaryText),
            )
        }
    }
}
