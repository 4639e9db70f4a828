/*
 * Renders the result screen for a canceled request. It shows an icon, a localized title, the
 * cancel reason, a link to transaction details, and either a SytaRoSection or the featured home
 * options, with try-again and go-home buttons in the bottom bar. The first overload collects state
 * from two Hilt view models, hands them the operation details, and delegates to the second,
 * stateless overload through callbacks. toTryAgainData builds retry input from the details and
 * returns null when any required piece is absent. The private extensions at the end map the state
 * and details models onto the names the screen reads.
 */
package com.torrerix.android.features.operationdetails.presentation.ui.screen.feedback

import app.actions2.HomeFeaturedOptions
import app.di.appComponent
import app.localization.localize
import app.localization.model.TranslationRequest
import operationdetails.navigation.navigateToTransactionDetails
import app.operation.details.DescribedDetails
import app.operation.details.GrossAmountOperationDetails
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.operation.state.AddWithdrawCanceledScreenState
import app.resources.R
import app.theme2.AppColors
import app.theme2.dimensions
import app.ui.component.PrimaryButton
import app.ui.component.SecondaryButton
import com.torrerix.android.features.operationdetails.presentation.model.TryAgainData
import com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.AddWithdrawCanceledViewModel
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionEvent
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionState
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionViewModel
import app.sytaro.ui.SytaRoSection
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

/**
 * Stateful entry point. The transaction-details link navigates through navController, which
 * defaults to a controller created by rememberNavController in this composition, so a caller
 * wanting navigation inside its own graph passes its controller explicitly.
 */
@Composable
fun AddWithdrawCanceledScreen(
    operationDetails: OperationDetails,
    onGoToHome: () -> Unit,
    onGoToHomeOption: (String) -> Unit,
    onReloadOperationDetails: () -> Unit,
    onTryAgain: (TryAgainData) -> Unit,
    modifier: Modifier = Modifier,
    model: AddWithdrawCanceledViewModel = hiltViewModel(),
    sytaRoSectionViewModel: SytaRoSectionViewModel = hiltViewModel(),
    navController: NavController = rememberNavController(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause while the screen is in the background.
    val screenState by model.screenState.collectAsStateWithLifecycle()
    val sytaRoState by sytaRoSectionViewModel.screenState.collectAsStateWithLifecycle()

    // Keyed on operationDetails, this effect reruns, cancelling the previous run, only when a
    // non-equal details value arrives, not on every recomposition.
    LaunchedEffect(operationDetails) {
        model.initWithOperationDetails(operationDetails)
        // Only OperationDetails2 values reach the SytaRo view model; for other details it keeps
        // whatever state it already had.
        if (operationDetails is OperationDetails2) {
            sytaRoSectionViewModel.setOperationDetails(operationDetails)
        }
    }

    // Delegates to the stateless overload. The try-again lambda converts the details on each tap,
    // and a null result from toTryAgainData makes the tap do nothing.
    AddWithdrawCanceledScreen(
        state = screenState,
        sytaRoSectionState = sytaRoState,
        onReloadOperationDetails = onReloadOperationDetails,
        onGoToTransactionDetails = { navController.navigateToTransactionDetails(operationDetails.id) },
        onGoToHome = onGoToHome,
        onGoToHomeOption = onGoToHomeOption,
        onTryAgain = {
            operationDetails.toTryAgainData()?.let { tryAgainData ->
                onTryAgain(tryAgainData)
            }
        },
        onSytaRoEvent = sytaRoSectionViewModel::onEvent,
        modifier = modifier,
    )
}

/**
 * Stateless overload that takes all data as parameters and reports every action through callbacks,
 * so it holds no view model.
 */
@Composable
fun AddWithdrawCanceledScreen(
    state: AddWithdrawCanceledScreenState,
    sytaRoSectionState: SytaRoSectionState,
    onReloadOperationDetails: () -> Unit,
    onGoToTransactionDetails: () -> Unit,
    onGoToHome: () -> Unit,
    onGoToHomeOption: (String) -> Unit,
    onTryAgain: () -> Unit,
    onSytaRoEvent: (SytaRoSectionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold state is remembered here so its snackbarHostState can be handed to
    // SytaRoSection, whose snackbars then appear in this scaffold's SnackbarHost.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        bottomBar = {
            Column(modifier = Modifier.navigationBarsPadding()) {
                // isTryAgainHidden is nullable and compared with false, so only an explicit false
                // shows the button; both true and null (cashier status unknown) hide it.
                if (state.isTryAgainHidden == false) {
                    PrimaryButton(
                        modifier = Modifier.padding(MaterialTheme.dimensions.medium).fillMaxWidth(),
                        onClick = onTryAgain,
                        content = {
                            Text(
                                text = localize(
                                    TranslationRequest(appComponent().localizationRepository.language, "TRY_AGAIN"),
                                ),
                            )
                        },
                    )
                }
                // The go-home button has no condition and appears in every state.
                SecondaryButton(
                    modifier = Modifier.padding(MaterialTheme.dimensions.medium).fillMaxWidth(),
                    onClick = onGoToHome,
                    content = {
                        Text(
                            text = localize(
                                TranslationRequest(appComponent().localizationRepository.language, "GO_TO_HOME"),
                            ),
                        )
                    },
                )
            }
        },
        snackbarHost = { SnackbarHost(it) },
    ) { paddingValues ->
        Box(modifier = modifier.padding(paddingValues).fillMaxHeight()) {
            // This column scrolls vertically and is padded below the status bar, which Scaffold's
            // paddingValues do not cover here.
            Column(
                modifier = Modifier
                    .background(AppColors.background)
                    .statusBarsPadding()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is decorative; a null contentDescription keeps accessibility services
                // from announcing it.
                Icon(
                    painter = painterResource(R.drawable.ic_request_canceled),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = MaterialTheme.dimensions.large)
                        .size(MaterialTheme.dimensions.large),
                )
                Text(
                    text = localize(
                        TranslationRequest(appComponent().localizationRepository.language, "REQUEST_CANCELED_TITLE"),
                    ),
                    modifier = Modifier.padding(MaterialTheme.dimensions.medium),
                    style = MaterialTheme.typography.h4,
                )
                Text(
                    text = localize(
                        TranslationRequest(appComponent().localizationRepository.language, "COMMON_REASON_FOR_CANCEL"),
                    ),
                    style = MaterialTheme.typography.body2.copy(
                        color = AppColors.textSecondary,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
                // When cancelReason is null only the reason heading above is shown, with no text
                // under it.
                state.cancelReason?.let { cancelReason ->
                    Text(
                        text = cancelReason,
                        style = MaterialTheme.typography.body2.copy(color = AppColors.textSecondary),
                    )
                }
                // The two top paddings stack, giving medium plus extraLarge above the link.
                // Because clickable comes after the padding, the padded space is not part of the
                // tap target.
                Text(
                    text = localize(
                        TranslationRequest(appComponent().localizationRepository.language, "MORE_DETAILS_BTN"),
                    ),
                    modifier = Modifier
                        .padding(top = MaterialTheme.dimensions.medium, bottom = MaterialTheme.dimensions.large)
                        .padding(top = MaterialTheme.dimensions.extraLarge)
                        .clickable { onGoToTransactionDetails() },
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.subtitle1,
                )
                Box(modifier = Modifier.background(AppColors.surface).fillMaxSize()) {
                    // Compared with true, so null counts as hidden. For example, operationHasPeer
                    // = true and isCashier = false gives true and shows the section, while
                    // isCashier = null gives null and shows the home options instead.
                    if (state.isSytaRoSectionVisible == true) {
                        SytaRoSection(
                            sytaRoSectionState,
                            scaffoldState.snackbarHostState,
                            onSytaRoEvent,
                            onReloadOperationDetails,
                        )
                    } else {
                        // Fallback content shown whenever the SytaRo section is not visible.
                        Column {
                            Text(
                                text = localize(
                                    TranslationRequest(
                                        appComponent().localizationRepository.language,
                                        "WHAT_TRANSACTION_NOW",
                                    ),
                                ),
                                modifier = Modifier.padding(
                                    start = MaterialTheme.dimensions.medium,
                                    top = MaterialTheme.dimensions.large,
                                    end = MaterialTheme.dimensions.medium,
                                ),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.h5,
                            )
                            // Tapping an option passes that option's String to onGoToHomeOption.
                            HomeFeaturedOptions(
                                modifier = Modifier.padding(
                                    top = MaterialTheme.dimensions.medium,
                                    bottom = MaterialTheme.dimensions.medium,
                                ),
                                onOptionClick = onGoToHomeOption,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds retry input only when the receiver implements both DescribedDetails and
 * GrossAmountOperationDetails and has an account with a category. For example, details that are
 * described but carry no gross amount return null at the second cast. The amount field can still
 * be null, because GrossAmount wraps a nullable BigDecimal.
 */
fun OperationDetails.toTryAgainData(): TryAgainData? {
    val describedDetails = this as? DescribedDetails ?: return null
    val grossAmountDetails = this as? GrossAmountOperationDetails ?: return null
    // A null paymentMethodInstance, a null version or a null categoryId all end here with null.
    val categoryName = describedDetails.account?.category?.name ?: return null
    // The transaction type comes from the underlying operation's operationType through the status
    // and type extensions below.
    val transactionType = status.type
    // A non-null account is already guaranteed by the category check, so this elvis can only
    // return when the external-account flag itself is null.
    val isExternalTransfer = describedDetails.account?.isExternalAccount() ?: return null

    return TryAgainData(
        categoryName,
        transactionType,
        isExternalTransfer,
        grossAmountDetails.amount.amount,
    )
}

/*
 * The screen's reads of another state and details version, mapped to the first commit's
 * AddWithdrawCanceledScreenState and details model: the rating section shows when a peer took the
 * operation and the viewer is its owner (not the cashier); only the owner may try again.
 */
private val AddWithdrawCanceledScreenState.isSytaRoSectionVisible: Boolean?
    get() = operationHasPeer?.let { hasPeer -> isCashier?.let { cashier -> hasPeer && !cashier } }
/**
 * Mirrors isCashier directly, so a cashier viewer never sees try again, and an unknown cashier
 * status also hides it through the false check.
 */
private val AddWithdrawCanceledScreenState.isTryAgainHidden: Boolean? get() = isCashier
/**
 * Wraps the version's categoryId, so the categoryName passed to TryAgainData is that id value.
 */
private class AccountCategory(val name: String)
/**
 * The account is the details' paymentMethodInstance.
 */
private val DescribedDetails.account get() = paymentMethodInstance
private val app.operations.OperationPaymentMethodInstance.category: AccountCategory?
    get() = version?.categoryId?.let(::AccountCategory)
/**
 * Whether the account is external comes from isThirdPartyInstance.
 */
private fun app.operations.OperationPaymentMethodInstance.isExternalAccount() = isThirdPartyInstance
/**
 * The details' status is its operation, whose operationType supplies the transaction type.
 */
private val OperationDetails.status get() = operation
private val app.operations.Operation.type get() = operationType
/**
 * A null grossAmount yields a GrossAmount with a null amount, so a missing gross amount does not
 * make toTryAgainData return null.
 */
private class GrossAmount(val amount: java.math.BigDecimal?)
private val GrossAmountOperationDetails.amount get() = GrossAmount(grossAmount?.amount)
