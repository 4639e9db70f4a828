/*
 * Confirms a dalrenix payment. The public composable gets a Hilt view model, collects its state in
 * a lifecycle-aware way, and passes that state and the view model's methods into a stateless
 * implementation. The implementation draws a modal bottom-sheet scaffold and picks the sheet's
 * content from state.bottomSheetContent. Clicks and error handlers first tell the view model what
 * to show, then launch the sheet's show() in a remembered coroutine scope. The confirm button
 * calls onCreateDalrenixOperation(null), and the MFA sheet calls it again with the entered code. A
 * second ResponseHandler watches the payment response, sends matched error messages to a sheet or
 * the snackbar, and hands success to onOperationCreated.
 */
package jalvonia.transaction.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.jalvonia.presentation.viewmodel.transaction.ConfirmDalrenixTransactionScreenState
import com.torrerix.android.features.jalvonia.presentation.viewmodel.transaction.ConfirmDalrenixTransactionScreenViewModel
import kotlinx.coroutines.launch
import app.error2.ErrorMessageFormatter
import app.feature.feedetails.FeeDetailsBottomSheetScreen
import app.logging4.LogDispatcher
import app.message.handler.LoadResult
import app.theme2.AppColors
import app.theme2.TorrerixTheme
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.component.ResponseHandler
import app.ui.component.TitleToolbar
import app.ui.dialog.TierVerificationDialog
import app.ui.dialog.TwoFactorAuthenticationScreen
import app.ui.dialog.VerificationRequiredDialog
import app.ui.dialog.openHelpPage
import app.ui.operation.NetExchangeRow
import app.ui.operation.ProtectedByTorrerixComponent
import dalrenix.DalrenixOperationResult
import i18n.localization
import i18n.translate
import theme.LocalSpacing
import translation.TranslationKey

/**
 * Creates a new dalrenix transaction when the user confirms the transaction.
 */
@Composable
fun ConfirmDalreNixTransactionScreen(
    onNavigateBack: () -> Unit,
    onOperationCreated: (DalrenixOperationResult) -> Unit,
    onVerificationRequired: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shows the preview content in inspection mode.
    if (LocalInspectionMode.current) {
        // In inspection mode (IDE preview rendering), the preview with a default state is drawn
        // and the function returns before hiltViewModel is reached, so previews need no injected
        // view model.
        ConfirmDalrenixTransactionScreenPreview()
        return
    }

    // State is collected with collectAsStateWithLifecycle, so the flow is only collected while the
    // lifecycle is at least STARTED, and each new value recomposes the implementation below.
    val viewModel: ConfirmDalrenixTransactionScreenViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()

    // View model methods are passed as callbacks, while the navigation callbacks come from the
    // caller. Because the implementation never touches the view model, the preview can call it
    // with a plain default state.
    ConfirmDalreNixTransactionScreenImpl(
        state = state,
        onNavigateBack = onNavigateBack,
        onNetExchangeRateClick = viewModel::onNetExchangeRateClick,
        onShowProtectedByTorrerix = viewModel::onShowProtectedByTorrerix,
        onTierExceeded = viewModel::onTierExceeded,
        onMessageVerificationRequiredNeeded = viewModel::onMessageVerificationRequiredNeeded,
        onMFARequired = viewModel::onMFARequired,
        onOperationCreated = onOperationCreated,
        onVerificationRequired = onVerificationRequired,
        onCreateDalrenixOperation = viewModel::onCreateDalrenixOperation,
        modifier = modifier
    )
}

/**
 * The ExperimentalMaterialApi opt-in is required by rememberModalBottomSheetState and
 * ModalBottomSheetValue. sheetValue is only the sheet's initial value; changing the argument later
 * does not move an already remembered sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ConfirmDalreNixTransactionScreenImpl(
    state: ConfirmDalrenixTransactionScreenState,
    onNavigateBack: () -> Unit,
    onNetExchangeRateClick: () -> Unit,
    onShowProtectedByTorrerix: () -> Unit,
    onTierExceeded: () -> Unit,
    onMessageVerificationRequiredNeeded: () -> Unit,
    onMFARequired: () -> Unit,
    onOperationCreated: (DalrenixOperationResult) -> Unit,
    onVerificationRequired: () -> Unit,
    onCreateDalrenixOperation: (String?) -> Unit,
    modifier: Modifier = Modifier,
    sheetValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden
) {
    val spacing = LocalSpacing.current
    val context = LocalContext.current

    // This single scaffold state supplies the snackbar host used by the body's ResponseHandler,
    // the payment ResponseHandler and every error branch below.
    val scaffoldState = rememberScaffoldState()

    // Sheet visibility is owned here, not in the view model state, which only chooses the content.
    // Every path that opens the sheet must therefore update the view model first and then call
    // show().
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = sheetValue
    )

    // show() and hide() are suspend functions, so click and error handlers launch them in this
    // scope. Coroutines still running are cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()

    Box(modifier = modifier) {
        ModalBottomSheetScaffold(
            sheetContent = {
                when (val content = state.bottomSheetContent) {
                    is ConfirmDalrenixTransactionScreenState.BottomSheetContent.FeeDetails -> {
                        // The fee sheet also needs state.feeDetails. When that is null,
                        // EmptyBottomSheetContent is drawn in its place.
                        state.feeDetails?.let {
                            FeeDetailsBottomSheetScreen(
                                modifier = Modifier,
                                state = it,
                            )
                        } ?: EmptyBottomSheetContent(bottomSheetState)
                    }

                    ConfirmDalrenixTransactionScreenState.BottomSheetContent.ProtectedByTorrerix -> {
                        ProtectedByTorrerixComponent(
                            onClose = {
                                scope.launch {
                                    bottomSheetState.hide()
                                }
                            }
                        )
                    }

                    ConfirmDalrenixTransactionScreenState.BottomSheetContent.MFABottomSheet -> {
                        // When the MFA code is ready, the hide is launched and so runs
                        // asynchronously, while creation is retried at once with the code. This is
                        // the only call that passes a non-null argument; the confirm button passes
                        // null.
                        TwoFactorAuthenticationScreen(
                            onMfaReady = {
                                scope.launch {
                                    bottomSheetState.hide()
                                }
                                onCreateDalrenixOperation(it)
                            },
                            onProblemsWithMfaClicked = {
                                context.openHelpPage()
                            },
                            onCloseClicked = {
                                scope.launch {
                                    bottomSheetState.hide()
                                }
                            }
                        )
                    }

                    // The tier and verification sheets both call the caller's
                    // onVerificationRequired, and neither hides the sheet itself.
                    ConfirmDalrenixTransactionScreenState.BottomSheetContent.TierExceededBottomSheet -> {
                        TierVerificationDialog(
                            fromThirdParty = false,
                            tier = state.tierLevel,
                            onVerifiedClicked = { onVerificationRequired() }
                        )
                    }

                    ConfirmDalrenixTransactionScreenState.BottomSheetContent.VerificationRequiredBottomSheet -> {
                        VerificationRequiredDialog(
                            isArgentinian = state.isUserFromArgentina,
                            onVerifiedClicked = { onVerificationRequired() }
                        )
                    }

                    else -> {
                        EmptyBottomSheetContent(bottomSheetState)
                    }
                }
            },
            modifier = Modifier,
            scaffoldState = scaffoldState,
            topBar = {
                TitleToolbar(
                    title = translate(TranslationKey(localization().jalvoNia.namespace, "BUTTON_MERCHANT")),
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            bottomBar = {
                AnimatedVisibility(
                    visible = state.initializerResponse is LoadResult.Success,
                    enter = slideInVertically(initialOffsetY = { it }),
                    exit = slideOutVertically(targetOffsetY = { it })
                ) {
                    // The button slides in from below (the offset equals its own height) only once
                    // initializerResponse is LoadResult.Success. It is enabled only while
                    // state.isTransactionValidToPay is true.
                    PaymentConfirmButton(
                        isEnabled = state.isTransactionValidToPay,
                        onConfirmed = { confirmed ->
                            if (confirmed) {
                                // A negative confirmation does nothing. The first attempt sends no
                                // MFA code; if the server then asks for one, the "MFA code is
                                // required" branch below opens the MFA sheet, which retries with
                                // the code.
                                onCreateDalrenixOperation(null)
                            }
                        }
                    )
                }
            },
            snackbarHost = { SnackbarHost(it) },
            sheetState = bottomSheetState,
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // The scrollable body is drawn only through ResponseHandler for the initializer
                // response. The result passed to the block is ignored, and every value is read
                // from state instead.
                ResponseHandler(
                    response = state.initializerResponse,
                    snackbarHostState = scaffoldState.snackbarHostState
                ) { _ ->
                    Column(
                        modifier = Modifier
                            .padding(spacing.contentPadding)
                            .verticalScroll(rememberScrollState())
                            .navigationBarsPadding(),
                        verticalArrangement = Arrangement.spacedBy(spacing.contentPadding)
                    ) {
                        Text(
                            text = translate(TranslationKey(localization().jalvoNia.namespace, "SEND_PAYMENT_TITLE")),
                            modifier = Modifier.padding(top = spacing.titleTopPadding),
                            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
                        )

                        AnimatedVisibility(
                            visible = state.alertBannerMessage != null
                        ) {
                            // The banner state is rebuilt only when alertBannerMessage changes,
                            // and type and title are read at that moment. The empty body applies
                            // while the message is null, for example during the exit animation.
                            val alertBannerState = remember(state.alertBannerMessage) {
                                AlertBannerState(
                                    type = state.alertBannerType,
                                    title = state.alertBannerTitle,
                                    body = state.alertBannerMessage ?: "",
                                )
                            }
                            AlertBannerScreen(state = alertBannerState)
                        }

                        // If the order preview, order or amount is null, Kotlin's toString on a
                        // nullable value yields the text "null" here. The collector rows below use
                        // orEmpty instead.
                        TitleAmountItemComponent(
                            modifier = Modifier,
                            title = translate(
                                TranslationKey(localization().jalvoNia.namespace, "PRE_CREATION_TRANSACTION_PAY_SUBTITLE")
                            ),
                            amount = state.dalreNixOrderPreview?.order?.localTotalAmount.toString(),
                            currency = state.localCurrency
                        )

                        // The sent amount comes from unifiedRate and the wallet currency, not from
                        // the order preview, so the two amounts can come from different parts of
                        // state.
                        TitleAmountItemComponent(
                            modifier = Modifier,
                            title = translate(
                                TranslationKey(localization().jalvoNia.namespace, "PRE_CREATION_TRANSACTION_SEND_SUBTITLE")
                            ),
                            amount = state.unifiedRate?.sourceGrossAmount.toString(),
                            currency = state.walletCurrency
                        )

                        // orEmpty gives an empty subtitle when the preview or collector is
                        // missing, so the title still shows.
                        TitleSubtitleItemComponent(
                            title = translate(
                                TranslationKey(localization().jalvoNia.namespace, "PRE_CREATION_TRANSACTION_NAME_SUBTITLE")
                            ),
                            subtitle = state.dalreNixOrderPreview?.collector?.name.orEmpty()
                        )

                        TitleSubtitleItemComponent(
                            title = translate(
                                TranslationKey(localization().jalvoNia.namespace, "PRE_CREATION_TRANSACTION_ID_SUBTITLE")
                            ),
                            subtitle = state.dalreNixOrderPreview?.collector?.identificationNumber.orEmpty()
                        )

                        // The row appears only when fee details carry a net exchange rate. A click
                        // first asks the view model to switch the sheet content and then launches
                        // show(), so the sheet opens on the new content.
                        state.feeDetails?.netExchangeRate?.let {
                            NetExchangeRow(
                                modifier = Modifier
                                    .clickable {
                                        onNetExchangeRateClick()
                                        scope.launch {
                                            bottomSheetState.show()
                                        }
                                    },
                                netExchangeRate = it,
                            )
                        }

                        TransactionProtectedByTorrerixRow(
                            modifier = Modifier
                                .clickable {
                                    // Sets the sheet content to ProtectedByTorrerix before the sheet
                                    // is shown.
                                    onShowProtectedByTorrerix()
                                    scope.launch {
                                        bottomSheetState.show()
                                    }
                                }
                        )
                    }
                }
            }
        }

        // This handler sits outside the scaffold, inside the same Box. With showSnackbar = false,
        // errors reach the snackbar only through onError below, which decides for each error
        // whether to show a sheet or a message.
        ResponseHandler(
            response = state.makeDalrenixPaymentResponse,
            snackbarHostState = scaffoldState.snackbarHostState,
            showSnackbar = false,
            onError = {
                when (it.codeOrLocizeMsg) {
                    "MFA code is required" -> {
                        // Errors are matched by the exact text of codeOrLocizeMsg, so any other
                        // wording falls to else. Here the view model switches the sheet to MFA
                        // before the sheet is shown.
                        onMFARequired()
                        scope.launch {
                            bottomSheetState.show()
                        }
                    }

                    "This account requires verification" -> {
                        // The view model switches the content to the verification sheet, whose
                        // button then leads to the caller's onVerificationRequired.
                        onMessageVerificationRequiredNeeded()
                        scope.launch {
                            bottomSheetState.show()
                        }
                    }

                    "User has already exceeded the limit for their tier" -> {
                        // The view model switches the content to the tier sheet, which is drawn
                        // with state.tierLevel.
                        onTierExceeded()
                        scope.launch {
                            bottomSheetState.show()
                        }
                    }

                    "Operation quote data expired, please try again" -> {
                        // An expired quote is logged and shown in the snackbar, and the user stays
                        // on this screen.
                        LogDispatcher.errorMessage("Error creating dalrenix operation. Quote hash expired.")
                        // The log call runs directly in onError, and only the snackbar is
                        // launched. The text comes from ErrorMessageFormatter with the current
                        // context.
                        scope.launch {
                            scaffoldState.snackbarHostState.showSnackbar(ErrorMessageFormatter.getDisplayText(it, context))
                        }
                    }

                    else -> {
                        // Logging and the snackbar run in the same coroutine. showSnackbar
                        // suspends until the snackbar is dismissed, and nothing in this branch
                        // waits for that.
                        scope.launch {
                            LogDispatcher.errorMessage("Error creating dalrenix operation. ${it.codeOrLocizeMsg}")
                            scaffoldState.snackbarHostState.showSnackbar(
                                message = ErrorMessageFormatter.getDisplayText(
                                    it,
                                    context
                                )
                            )
                        }
                    }
                }
            }
        ) { dalrenixOperationResult ->
            LaunchedEffect(dalrenixOperationResult) {
                // The effect is keyed on the result, so onOperationCreated runs once for each
                // distinct result rather than on every recomposition. The cast requires the
                // success value to be a DalrenixOperationResult, or it throws ClassCastException.
                onOperationCreated(dalrenixOperationResult as DalrenixOperationResult)
            }
        }
    }
}

/**
 * Draws the implementation with a default state and no-op callbacks. Both the IDE preview and the
 * inspection-mode branch of the public screen use it.
 */
@Preview("Confirm DalreNix Transaction Screen")
@Composable
private fun ConfirmDalrenixTransactionScreenPreview() {
    TorrerixTheme {
        ConfirmDalreNixTransactionScreenImpl(
            state = ConfirmDalrenixTransactionScreenState(),
            onNavigateBack = {},
            onNetExchangeRateClick = {},
            onShowProtectedByTorrerix = {},
            onTierExceeded = {},
            onMessageVerificationRequiredNeeded = {},
            onMFARequired = {},
            onOperationCreated = {},
            onVerificationRequired = {},
            onCreateDalrenixOperation = {},
        )
    }
}

/**
 * Stacks a primary-colored body1 title above a secondary-colored body2 subtitle, with the caller's
 * modifier applied to the column.
 */
@Composable
private fun TitleSubtitleItemComponent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = title,
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.body1
        )
        Text(
            text = subtitle,
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.body2
        )
    }
}
