/*
 * Runs the rate step of a conversion from FromToRateConversionViewModel's state. The public
 * conversionScreen forwards each emitted success to onContinue. While the state holds a bottom
 * sheet, it draws only that sheet, and back closes it; otherwise it draws the private
 * FromToRateConversionScreen with the view model's handlers. That screen waits for three loads. It
 * then shows the amount field, the computed destination amount and each side's limits or input
 * errors, plus the combined rate once the selected request has succeeded.
 */
package app.conversion.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bridelia.FeeDetailsConversionBottomSheetScreen
import app.bridelia.FromToRateDirectInfoBottomSheet
import app.bridelia.FromToRateInfoBottomSheet
import app.bridelia.FromToRateP2PInfoBottomSheet
import app.conversion3.BottomSheetContent
import app.conversion3.FromToRateConversionScreenState
import app.payment.model.RequestInfo
import app.message.handler.LoadResult
import app.payment.model.ConversionStatus
import app.rate.format.formatExchangeRate
import com.torrerix.android.features.conversion.presentation.ui.model.FromToRateResult
import com.torrerix.android.features.conversion.presentation.viewmodel.FromToRateConversionViewModel
import components.TitleToolbar
import designsystem.R
import flowstate.collectAsEffectWithLifecycle
import i18n.localization
import localization.LocalizableString
import localization.StringResolver
import theme.AppColors
import theme.LocalDimensions
import translations.resolve

/**
 * The rate step of a conversion (route `conversion/rate`): the amount to convert from the first payment method, what
 * it gives on the second one at the quote of both legs, the combined rate and the limits of each side; Continue hands
 * the two legs on once the selected quote is within its limits.
 */
@Composable
fun conversionScreen(onNavigateBack: () -> Unit, onContinue: (FromToRateResult) -> Unit) {
    val viewModel: FromToRateConversionViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Success arrives as a flow of events rather than as state, so a result reaches onContinue
    // when it is emitted, not again when the screen redraws.
    collectAsEffectWithLifecycle(flow = viewModel.success) { result -> onContinue(result) }
    // The base back handler. The sheet's handler below is composed later, so it takes precedence
    // while a sheet is open.
    BackHandler(onBack = onNavigateBack)
    // An open sheet (the combined rate's fee details, the rate information) stands over the step; back closes it.
    val sheet = state.bottomSheetContent
    if (sheet != BottomSheetContent.Nothing) {
        BackHandler(onBack = viewModel::onHideBottomSheet)
        // If either payment method is still null, the fee-details branch returns from the whole
        // screen, so nothing is drawn that time.
        when (sheet) {
            is BottomSheetContent.FeeDetailSheet -> FeeDetailsConversionBottomSheetScreen(
                fromPaymentMethodCategory = state.fromPaymentMethod ?: return,
                toPaymentMethodCategory = state.toPaymentMethod ?: return,
                unifiedRate = sheet.unifiedRate,
                conversionUnifiedRate = sheet.conversionUnifiedRate,
                operationType = sheet.operationType,
                conversionOperationType = sheet.conversionOperationType,
                sourceCurrency = sheet.sourceCurrency,
                destinationCurrency = sheet.destinationCurrency,
            )
            // Each information sheet's Got it closes the sheet the same way back does.
            BottomSheetContent.Information -> FromToRateInfoBottomSheet(onGotItClicked = viewModel::onHideBottomSheet)
            BottomSheetContent.InformationDirectTransactionType -> FromToRateDirectInfoBottomSheet(onGotItClicked = viewModel::onHideBottomSheet)
            BottomSheetContent.InformationP2pTransactionType -> FromToRateP2PInfoBottomSheet(onGotItClicked = viewModel::onHideBottomSheet)
            // Listed only so the when covers every case; the check above keeps it from being
            // reached.
            BottomSheetContent.Nothing -> Unit
        }
        return
    }
    // The handlers go in the order the private screen's parameters take them: amount change,
    // Continue, rate tap, back.
    FromToRateConversionScreen(state, viewModel::onFromValueChange, viewModel::onContinue, viewModel::onShowExchangeRateBottomSheet, onNavigateBack)
}

@Composable
private fun FromToRateConversionScreen(
    state: FromToRateConversionScreenState,
    onAmountChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onRateClick: (RequestInfo) -> Unit,
    onBack: () -> Unit,
) {
    val dimens = LocalDimensions.current
    Scaffold(
        topBar = {
            TitleToolbar(
                title = LocalizableString(localization().convert().table(), "CONVERT_TITLE").resolve(),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painter = painterResource(R.drawable.image_ic_arrow_back_deprecated), contentDescription = null)
                    }
                },
            )
        },
    ) { innerPadding ->
        // The amount waits for both categories and what each side supports: typed earlier, it would go unquoted.
        val loads = listOf(state.initializingPaymentMethodsResponse, state.supportP2PConversionResponse, state.supportDirectConversionResponse)
        // Loading or Empty in any of the three loads shows only a spinner, while Error and Success
        // both let the form draw. For example, methods loaded, P2P support failed and direct
        // support loaded still draws the form.
        if (loads.any { it is LoadResult.Loading || it is LoadResult.Empty }) {
            CircularProgressIndicator(modifier = Modifier.padding(innerPadding))
            return@Scaffold
        }
        Column(
            modifier = Modifier.padding(innerPadding).padding(horizontal = dimens.medium),
            verticalArrangement = Arrangement.spacedBy(dimens.medium),
        ) {
            Text(
                text = LocalizableString(localization().convert().table(), "INPUT_CONVERT_HEADER").resolve(),
                color = AppColors.textPrimary,
            )
            val from = state.fromPaymentMethod?.name.orEmpty()
            // isError follows the P2P input error only. When that error is present, it replaces
            // the min-max text below the field.
            OutlinedTextField(
                value = state.fromValue,
                onValueChange = onAmountChange,
                label = { Text("$from (${state.fromCurrency.id})") },
                isError = state.p2pFromInputError != null,
                modifier = Modifier.fillMaxWidth(),
            )
            (state.p2pFromInputError ?: state.fromMinMaxText)?.let { Text(it, color = AppColors.textSecondary) }
            // Before any quote, the destination value is null and shows as empty after the colon.
            // The line below shows the destination's input error ahead of its limits.
            Text("${state.toPaymentMethod?.name.orEmpty()} (${state.toCurrency.id}): ${state.toValue.orEmpty()}", color = AppColors.textPrimary)
            (state.p2pToInputError ?: state.toMinMaxText)?.let { Text(it, color = AppColors.textSecondary) }
            // The combined rate and average time appear only for a selected request whose status
            // is SUCCESS. Tapping the rate passes that request to onRateClick.
            state.selectedRequestInfo?.takeIf { it.status == ConversionStatus.SUCCESS }?.let { info ->
                Text(
                    text = LocalizableString(localization().convert().table(), "COMBINED_RATE_HEADER").resolve() + ": " +
                        formatExchangeRate(state.toCurrency, state.fromCurrency, info.rate),
                    color = AppColors.textPrimary,
                    modifier = Modifier.clickable { onRateClick(info) },
                )
                Text(info.averageTime, color = AppColors.textSecondary)
            }
            // Continue follows the state's isSelectedRequestSuccessful flag, not the SUCCESS check
            // above.
            Button(onClick = onSubmit, enabled = state.isSelectedRequestSuccessful, modifier = Modifier.fillMaxWidth()) {
                Text(StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE")))
            }
        }
    }
}
