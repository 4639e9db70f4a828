package app.callbacks

import app.di2.default
import app.di2.translate
import app.operation.details.OperationDetails2
import app.payments.PaymentMethodField
import app.payments.PayoutFieldDefinitions
import app.trade.util.isBuyOrSellSide
import app.trade.util.isSellerSide
import app.trade.util.selectPaymentMethod
import localization.LocalizableString
import localization.resolver.StringResolver

class OperationDetailRowsBuilderImpl : ListBuilder {

    private fun filterFormFields(
        source: List<PaymentMethodField>, operation: OperationDetails2
    ): List<Pair<String, String>> = source
        .filterNot {
            // For the PayPal e-transfer category on a buy or sell side, the email field is left
            // out.
            it.title == "email" && (operation.paymentMethod()
                ?.category()
                ?.id() == "torrerix:e-transfer:paypal") && operation
                .operationData()
                .isBuyOrSellSide()
        }
        .map {
            Pair(
                translate("FORM_FIELDS:${it.translationTag}"),
                it
                    .takeIf { it.title == PayoutFieldDefinitions.aliasDefinition().title }
                    ?.let { "" }
                    ?: it.content)
        }
        .filterNot { it.second.isBlank() }

    override operator fun invoke(
        operationDetails: OperationDetails2,
        grossAndNetAmount: GrossAndNetAmount
    ): List<Pair<String, String>> {
        // The seller side is shown funds to receive with the net amount; any other side sees funds
        // to send with the gross amount.
        val title = if (operationDetails.operationData().isSellerSide()) {
            StringResolver.resolve(
                LocalizableString(
                    default.fundsMessages().category(),
                    "FUNDS_TO_RECEIVE"
                )
            )
        } else {
            StringResolver.resolve(
                LocalizableString(
                    default.fundsMessages().category(),
                    "FUNDS_TO_SEND"
                )
            )
        }
        val amount = if (operationDetails.operationData().isSellerSide()) {
            grossAndNetAmount.net
        } else {
            grossAndNetAmount.gross
        }
        // The amount row always comes first; payment method and field rows appear only when a
        // method is selected.
        val list = buildList {
            add(title to amount.format())
            operationDetails.selectPaymentMethod()?.let {
                add(
                    StringResolver.resolve(
                        LocalizableString(
                            default.detailsMessages().category(),
                            "COMMON_PAYMENT_METHOD"
                        )
                    ) to translate(it.category()?.translationTag())
                )
                // Field rows follow the payment method row, in the method's own field order.
                addAll(filterFormFields(source = it.fields(), operation = operationDetails))
            }
        }
        return list
    }
}
