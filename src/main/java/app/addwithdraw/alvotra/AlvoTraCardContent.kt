/*
 * Lays out the withdraw card as one constraint layout: the icon, amount field and currency label
 * on the top row, an animated validation message under them, then the payment method and request
 * type rows linked to the icon by a dashed line, and a full-width action button at the bottom.
 * Everything shown comes from the passed state, and user actions leave only through the callbacks.
 * The amount row and the payment method row are registered with the coach-mark controller, so the
 * guided steps can point at them.
 */
package app.addwithdraw.alvotra

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.component.VerticalDashedLine
import app.ui.component.progressiveButton
import coachmark.CoachMarkController
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState
import conversion.ConversionInputTextField
import app.currency.CurrencyCode
import app.payment.model.ConversionStatus
import theme.AppColors
import app.theme2.Dimensions

/**
 * Stateless: it reads only state and dimensions, so the card changes only when it is recomposed
 * with a new state.
 */
@Composable
internal fun AlvoTraCardContent(
    state: AlvoTraCardState,
    coachMarkController: CoachMarkController,
    dimensions: Dimensions,
    onAmountChange: (String) -> Unit,
    onPaymentMethodClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    ConstraintLayout {
        val (
            icon,
            amount,
            currency,
            validationMessage,
            amountCoachMarkArea,
        ) = createRefs()

        val (
            dashedLine,
            paymentMethod,
            requestType,
            requestButton,
        ) = createRefs()

        WalletCurrencyIcon(
            modifier =
                Modifier.constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(amount.top)
                },
        )

        ConversionInputTextField(
            value = state.amount.orEmpty(),
            onValueChange = onAmountChange,
            modifier =
                with(coachMarkController) {
                    // The amount field is one of two targets tagged with the AMOUNT step; the
                    // other is the spacer below.
                    Modifier
                        .constrainAs(amount) {
                            start.linkTo(icon.end, margin = dimensions.xxSmall)
                            top.linkTo(parent.top)
                        }.coachMarkTarget(WithdrawStep.AMOUNT)
                },
            textStyle = MaterialTheme.typography.headlineSmall,
            false,
        )

        Text(
            CurrencyCode.AIRUSD.id,
            modifier =
                Modifier.constrainAs(currency) {
                    start.linkTo(amount.end, margin = dimensions.small)
                    centerAround(amount.bottom)
                },
        )

        // An invisible box that runs from the icon's start to the parent's end and spans the
        // icon's height, using fillToConstraints on both axes. It gives the AMOUNT coach mark a
        // target covering the whole top row, not just the text field.
        Spacer(
            modifier =
                with(coachMarkController) {
                    Modifier
                        .constrainAs(amountCoachMarkArea) {
                            linkTo(start = icon.start, top = icon.top, end = parent.end, bottom = icon.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }.coachMarkTarget(WithdrawStep.AMOUNT)
                },
        )

        VerticalDashedLine(
            modifier =
                Modifier.constrainAs(dashedLine) {
                    centerHorizontallyTo(icon)
                    top.linkTo(icon.bottom)
                    // The dashed line runs from under the icon to the bottom of the payment method
                    // row, so it stretches with that row.
                    bottom.linkTo(paymentMethod.bottom)
                },
            color = AppColors.divider,
            dashLength = dimensions.xxSmall,
        )

        Column(
            modifier =
                Modifier.constrainAs(validationMessage) {
                    start.linkTo(icon.start)
                    end.linkTo(parent.end, margin = dimensions.medium)
                    top.linkTo(amount.bottom, margin = dimensions.xxSmall)
                    width = Dimension.fillToConstraints
                },
        ) {
            // The message animates in only while validationError is non-null. Once it is hidden,
            // the column has no height, so the payment method row moves up under the amount.
            AnimatedVisibility(visible = state.validationError != null) {
                with(AnimatedTextContent(state)) { content() }
            }
        }

        PaymentMethodItem(
            model = state.paymentMethod,
            modifier =
                with(coachMarkController) {
                    Modifier
                        .constrainAs(paymentMethod) {
                            top.linkTo(validationMessage.bottom, margin = dimensions.medium)
                            start.linkTo(parent.start, margin = dimensions.medium)
                            end.linkTo(parent.end)
                        }.clickable { onPaymentMethodClick() }
                        .coachMarkTarget(WithdrawStep.PAYMENT_METHOD)
                },
        )

        RequestTypeItem(
            model = state.requestType,
            localAmount = state.localAmount,
            isLoading = state.activeRequestInfo?.status == ConversionStatus.LOADING,
            modifier =
                Modifier.constrainAs(requestType) {
                    top.linkTo(paymentMethod.bottom, margin = dimensions.medium)
                    start.linkTo(parent.start, margin = dimensions.medium)
                },
        )

        progressiveButton(
            modifier =
                Modifier
                    .constrainAs(requestButton) {
                        top.linkTo(requestType.bottom, margin = dimensions.large)
                        centerHorizontallyTo(parent)
                        // The button is linked both below requestType and to the parent's bottom,
                        // which closes the vertical chain, so the card's height is the rows plus
                        // their margins.
                        bottom.linkTo(parent.bottom, margin = dimensions.medium)
                        width = Dimension.fillToConstraints
                    }.fillMaxWidth(),
            width = dimensions.large,
            enable = state.actionButtonState.isEnabled(),
            onClick = {
                if (state.activeRequestInfo?.status == ConversionStatus.ERROR) onRetryClick() else onWithdrawClick()
            },
        ) {
            with(WithdrawCardContent(state = state, dimensions = dimensions)) { content() }
        }
    }
}
