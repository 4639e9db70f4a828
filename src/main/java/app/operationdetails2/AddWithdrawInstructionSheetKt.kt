/*
 * Shows an icon, a title, a numbered list of steps and one full-width button, all taken from a
 * state object that a view model produces. AddWithdrawInstructionSheet passes its four operation
 * parameters to the view model inside a LaunchedEffect, then collects the model's screenState and
 * passes each value to SheetContent. The button only calls the caller's onDismiss and does not
 * reach the view model.
 */
package app.operationdetails2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.domain.enums.TransactionType
import app.flags.AddWithdrawInstructionSheetState
import app.payment.CategoryName
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.ui.component.primaryButton
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.sheet.AddWithdrawInstructionSheetViewModel

@Composable
fun SheetContent(
    state: AddWithdrawInstructionSheetState,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // Padding comes before verticalScroll, so it stays fixed around the scrolling area.
    // navigationBarsPadding comes after, so it is added inside the scrolled content and the last
    // items can scroll clear of the navigation bar.
    Column(
        modifier = modifier
            .padding(
                horizontal = dimensions.medium,
                vertical = dimensions.mediumLarge
            )
            .verticalScroll(state = rememberScrollState())
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(state.iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensions.large)
        )

        Text(
            text = state.title,
            modifier = Modifier.padding(top = dimensions.mediumLarge),
            style = MaterialTheme.typography.headlineLarge
        )

        // Only the first row gets the larger mediumLarge gap, which sets the list apart from the
        // title. For example, three steps render as "1.", "2." and "3.", and an empty list renders
        // no rows, so the button follows the title directly.
        state.steps.forEachIndexed { index, step ->
            Row(
                modifier = Modifier
                    .padding(
                        top = if (index == 0) dimensions.mediumLarge else dimensions.medium
                    )
            ) {
                // The minimum width keeps the number column at a fixed start width, so step texts
                // line up, and alignByBaseline aligns the number with the first line of the step
                // text.
                Text(
                    text = "${index + 1}.",
                    modifier = Modifier
                        .alignByBaseline()
                        .widthIn(min = dimensions.mediumLarge),
                    color = AppTheme.textColor,
                    style = MaterialTheme.typography.bodyLarge
                )

                Text(
                    text = step,
                    modifier = Modifier.alignByBaseline(),
                    color = AppTheme.textColor,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }

        // The button label comes from a shared object, not from state, so it is the same for every
        // operation type.
        primaryButton(
            modifier = Modifier
                .padding(
                    top = dimensions.mediumLarge
                )
                .fillMaxWidth(),
            onClick = onClickAction,
            text = AddWithdrawInstructionSingletons.primaryButtonContent
        )
    }
}

@Composable
fun AddWithdrawInstructionSheet(
    operationType: TransactionType,
    isMine: Boolean,
    paymentMethodCategory: CategoryName,
    isThirdPartyWithdrawal: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    model: AddWithdrawInstructionSheetViewModel = viewModel()
) {
    // The effect runs on first composition and again only when one of these four keys changes, so
    // ordinary recompositions do not reinitialise the model.
    LaunchedEffect(operationType, isMine, paymentMethodCategory, isThirdPartyWithdrawal) {
        model.initWithOperationType(
            operationType = operationType,
            isMine = isMine,
            paymentMethodCategory = paymentMethodCategory,
            isThirdPartyWithdrawal = isThirdPartyWithdrawal
        )
    }

    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes
    // SheetContent.
    val screenState = model.screenState.collectAsStateWithLifecycle()
    SheetContent(
        state = screenState.value,
        onClickAction = onDismiss,
        modifier = modifier
    )
}
