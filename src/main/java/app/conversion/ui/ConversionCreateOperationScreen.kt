/*
 * Draws the create-operation step from ConversionCreateOperationViewModel's state and hands its
 * outcomes to the caller's navigation callbacks. The screen function starts the load and reacts to
 * state changes through keyed effects. It shows either a leg's fee-details sheet in place of the
 * step, or the step itself, whose body comes from ConversionCreateOperationBodyDirect. Both legs
 * are drawn from the state's getOperationInfo, FROM first and TO second.
 */
package app.conversion.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.conversion3.TransferDirection
import app.feature.feedetails.FeeDetailsBottomSheetScreen
import app.message.handler.LoadResult
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel.CreateOperationResult
import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionCreateOperationScreenState
import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionCreateOperationViewModel
import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionSheetContent
import i18n.localization
import localization.LocalizableString
import localization.MessageArg
import localization.StringResolver
import theme.AppColors
import theme.LocalDimensions
import translations.resolve

/**
 * The create-operation step of a conversion (route `conversion/create-operation/...`): both accounts with what each
 * leg pays and receives at its quote, then Submit creates the first leg; its result leaves the flow. A user whose
 * phone is not verified gets the phone step instead, one past the tier's limit the verification.
 */
@Composable
fun ConversionCreateOperationScreen(
    navController: NavController,
    onNavigateBack: () -> Unit,
    onBackToHome: () -> Unit,
    onVerificationRequired: () -> Unit,
    onNavigateToPhoneVerification: () -> Unit,
    onOperationCreated: (CreateOperationResult) -> Unit,
) {
    val viewModel: ConversionCreateOperationViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so the instances are loaded once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { viewModel.loadInstances() }
    // Fires whenever the result changes. A null result does nothing, and recomposition alone never
    // passes the same result on twice.
    LaunchedEffect(state.operationResult) { state.operationResult?.let(onOperationCreated) }
    // A TierExceeded sheet is never drawn here; it only sends the user to verification.
    LaunchedEffect(state.sheetContent) {
        if (state.sheetContent is ConversionSheetContent.TierExceeded) onVerificationRequired()
    }
    // The base back handler. The fee sheet's handler below is composed later, so it takes
    // precedence while the sheet is shown.
    BackHandler(onBack = onNavigateBack)
    // A leg's fee details (its net rate tapped) stand over the step; back closes them.
    (state.sheetContent as? ConversionSheetContent.FeeDetailsSheet)?.let { sheet ->
        BackHandler(onBack = viewModel::onDismissBottomSheetDialog)
        FeeDetailsBottomSheetScreen(state = sheet.feeDetailsState)
        // Returning skips the Column, so the sheet replaces the step rather than being drawn over
        // it.
        return
    }
    Column(
        modifier = Modifier.padding(LocalDimensions.current.medium),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.medium),
    ) {
        ConversionCreateOperationBodyDirect(state, viewModel::onClickFeeDetails)
        (state.createOperationResponse as? LoadResult.Error)?.let { Text(it.error.message.orEmpty(), color = AppColors.textSecondary) }
        if (state.needsPhoneVerification) {
            Button(onClick = onNavigateToPhoneVerification, modifier = Modifier.fillMaxWidth(),
                content = ConversionCreateOperationSingletons.primaryButtonComposable)
        } else {
            // Submit stays disabled while the conversion info is loading or has failed, and
            // whenever the state reports an error response.
            Button(
                onClick = { viewModel.createOperation() },
                enabled = state.conversionInfoResponse is LoadResult.Success && !state.hasErrorResponse,
                modifier = Modifier.fillMaxWidth(),
                content = ConversionCreateOperationSingletons.submitButtonComposable,
            )
        }
    }
}

/** Both legs: each account, what it pays and what it receives, and its net rate. */
@Composable
fun ConversionCreateOperationBodyDirect(state: ConversionCreateOperationScreenState, onClickFeeDetails: (TransferDirection) -> Unit = {}) {
    val convert = localization().convert().table()
    Column(verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.small)) {
        Text(LocalizableString(convert, "SUBMIT_REQUEST_TITLE").resolve(), color = AppColors.textPrimary)
        // The pair order sets the row order: the first leg's title key goes with FROM and the
        // second leg's with TO.
        listOf(TransferDirection.FROM to "SUBMIT_REQUEST_FIRST_TRX_TITLE", TransferDirection.TO to "SUBMIT_REQUEST_SECOND_TRX_TITLE")
            .forEach { (direction, title) ->
                val info = state.getOperationInfo(direction)
                // The operation type's enum name fills the trxType argument literally,
                // untranslated.
                Text(StringResolver.resolve(LocalizableString(convert, title, mapOf("trxType" to MessageArg.Literal(info.operationType.name)))), color = AppColors.textPrimary)
                Text(info.selectedInstance.name, color = AppColors.textPrimary)
                Text("${info.getPaymentAmount().amount.toPlainString()} ${info.getPaymentAmount().currency.id} → " +
                    "${info.getReceiveAmount().amount.toPlainString()} ${info.getReceiveAmount().currency.id}", color = AppColors.textSecondary)
                // Tapping the net rate passes this leg's direction on. With the default callback,
                // the tap does nothing.
                Text(info.feeDetailsState.netExchangeRate, color = AppColors.textSecondary,
                    modifier = Modifier.clickable { onClickFeeDetails(direction) })
            }
    }
}
