/*
 * Shows the stablecoin add and withdraw payment-method screen. The entry composable reads the
 * limited-withdraw flag from a Hilt view model and passes it, together with the navigation
 * callbacks, to a stateless content composable, which the preview also renders. The content keeps
 * the selected flow type as saveable state that a two-sided switcher changes. It converts that
 * type through OperationTypeMapper for the conversion and blockchain-coins callbacks and for the
 * selection list. A stablecoin click goes either to verification or to conversion, depending on
 * the flag that the list reports with it.
 */
package app.addwithdraw.stablecoins

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import addwithdraw.navigation.ConversionMode
import app.payment.model.AddWithdrawFlowType
import app.payment.model.OperationTypeMapper
import app.stablecoin.StablecoinCategory
import app.theme2.TorrerixTheme
import app.theme2.LocalDimensions
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerType
import app.ui.alertbox.rememberAlertBannerState
import app.ui.component.HorizontalSide
import app.ui.component.Switcher
import app.ui.component.showTitleToolbarWithBack
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.dallabex.StablecoinsAddWithdrawScreenViewModel
import localization.LocalizableString
import messages.messageSources
import strings.stringResource

/**
 * Connects the view model state and the navigation lambdas to PaymentMethodContentImpl; it holds
 * no UI state of its own.
 */
@Composable
fun StablecoinsPaymentMethodScreen(
    onNavigateBack: () -> Unit,
    onNavigateToConversion: (ConversionMethod, ConversionMode) -> Unit,
    onNavigateToStablecoinsVerification: (
        stablecoinMethodId: String,
        operationType: String,
    ) -> Unit,
    onNavigateToBlockchainCoins: (category: StablecoinCategory, ConversionMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    // In inspection mode the preview is shown instead of the real screen
    if (LocalInspectionMode.current) {
        Preview()
        return
    }

    // hiltViewModel gives the view model scoped to the current ViewModelStoreOwner, so it survives
    // recomposition and configuration changes for as long as that owner lives.
    val screenViewModel: StablecoinsAddWithdrawScreenViewModel = hiltViewModel()
    // Collection runs only while the lifecycle is at least STARTED. Each new screen state
    // recomposes this function with the updated limited-withdraw flag.
    val uiState by screenViewModel.screenState.collectAsStateWithLifecycle()

    // The category translation tag is dropped here. Conversion receives only the category id,
    // wrapped as a PaymentMethodCategory, plus the already mapped mode.
    PaymentMethodContentImpl(
        limitedDirectWithdraw = uiState.isLimitedDirectWithdraw,
        onNavigateBack = onNavigateBack,
        onCategoryClickedCallback = { categoryId, _, operationType  ->
            onNavigateToConversion(
                ConversionMethod.PaymentMethodCategory(categoryId),
                operationType
            )
        },
        onBlockchainCoins = onNavigateToBlockchainCoins,
        onVerification = onNavigateToStablecoinsVerification,
        modifier = modifier
    )
}

@Composable
internal fun PaymentMethodContentImpl(
    limitedDirectWithdraw: Boolean,
    onNavigateBack: () -> Unit,
    onCategoryClickedCallback: (
        categoryId: String,
        categoryTranslationTag: String,
        operationType: ConversionMode
    ) -> Unit,
    onBlockchainCoins: (category: StablecoinCategory, ConversionMode) -> Unit,
    onVerification: (
        stablecoinMethodId: String,
        operationType: String,
    ) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Keying on limitedDirectWithdraw discards the saved choice whenever the flag changes. For
    // example, if the state first arrives as false and then as true, the selection resets from the
    // user's pick to STABLECOIN_WITHDRAW. Otherwise the choice survives recreation because it is
    // saveable.
    var operationType by rememberSaveable(limitedDirectWithdraw) {
        mutableStateOf(
            if (limitedDirectWithdraw) {
                AddWithdrawFlowType.STABLECOIN_WITHDRAW
            } else {
                AddWithdrawFlowType.STABLECOIN_ADD
            }
        )
    }

    // Routes a stablecoin click from the selection list. When noVerificationEnabled is true, it
    // calls onVerification with the id and translation tag and passes no mode. When it is false,
    // it calls the conversion callback with the mode mapped from the current operationType.
    fun onCategoryClicked(
        categoryId: String,
        categoryTranslationTag: String,
        noVerificationEnabled: Boolean
    ) {
        if (noVerificationEnabled) {
            onVerification(categoryId, categoryTranslationTag)
        } else {
            onCategoryClickedCallback(
                categoryId,
                categoryTranslationTag,
                OperationTypeMapper.toOperationType(operationType)
            )
        }

    }

    val scaffoldState = rememberScaffoldState()
    val dimensions = LocalDimensions.current

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            showTitleToolbarWithBack(
                title = stringResource(LocalizableString(category = messageSources().amountMessages.category, key = "STABLECOIN_HEADER")),
                onBack = onNavigateBack
            )

        },
        snackbarHost = { SnackbarHost(it) }
    ) { paddingValues ->


        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Any value other than STABLECOIN_ADD selects the right-hand side, so the withdraw
            // state maps to RIGHT.
            val isAdd = operationType == AddWithdrawFlowType.STABLECOIN_ADD

            // The switcher is disabled when withdrawal is limited. The user therefore cannot leave
            // the STABLECOIN_WITHDRAW value set in the initializer above.
            Switcher(
                selected = if (isAdd) {
                    HorizontalSide.LEFT
                } else {
                    HorizontalSide.RIGHT
                },
                onLeftElementClick = { operationType = AddWithdrawFlowType.STABLECOIN_ADD },
                onRightElementClick = { operationType = AddWithdrawFlowType.STABLECOIN_WITHDRAW },
                leftTag = stringResource(LocalizableString(category = messageSources().layoutMessages.category, key = "NAVBAR_ADD")),
                rightTag = stringResource(LocalizableString(category = messageSources().layoutMessages.category, key = "NAVBAR_WITHDRAW")),
                modifier = Modifier
                    .padding(bottom = dimensions.small),
                enabled = !limitedDirectWithdraw
            )


            // The warning banner and its remembered state exist in composition only while the flag
            // is true. If the flag turns false, the banner state is dropped.
            if (limitedDirectWithdraw) {
                val alertBannerState = rememberAlertBannerState(
                    type = AlertBannerType.WarningType(false),
                    title = AnnotatedString(
                        stringResource(
                            LocalizableString(
                                category = messageSources().alertMessages.category,
                                key = "LIMITED_WITHDRAWAL_ACCOUNT_TITLE"
                            )
                        )
                    ),
                    body = AnnotatedString(
                        stringResource(
                            LocalizableString(
                                category = messageSources().alertMessages.category,
                                key = "LIMITED_WITHDRAWAL_ACCOUNT_BODY"
                            )
                        )
                    )
                )
                AlertBannerScreen(
                    state = alertBannerState,
                    modifier = Modifier.padding(dimensions.medium)
                )
            }

            // Both the click lambda and selectedTransactionType read operationType during
            // composition. Each switcher change therefore recomposes the list with the new mode,
            // and the lambdas forward the mode that is current at click time.
            StablecoinsSelectionContentScreen(
                modifier = Modifier.fillMaxWidth(),
                type = StablecoinCategory.ROOT,
                onCategoryClick = { category -> onBlockchainCoins(category, OperationTypeMapper.toOperationType(operationType)) },
                onStablecoinClick = ::onCategoryClicked,
                selectedTransactionType = OperationTypeMapper.toOperationType(operationType).operationType
            )

        }
    }
}

/**
 * Renders the content without a view model. With limitedDirectWithdraw set to false, the switcher
 * is enabled, starts on the add side and shows no banner, and every callback does nothing.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun Preview() {
    TorrerixTheme { PaymentMethodContentImpl(limitedDirectWithdraw = false, onNavigateBack = { }, onCategoryClickedCallback = { _, _, _ ->  }, onBlockchainCoins = { _, _ -> }, onVerification = { _, _  -> }) }
}
