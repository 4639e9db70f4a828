/*
 * Builds the label/value rows shown for an operation: a funds row first, then, if a payment method
 * is selected, its category row and its translated form fields. The user's side picks both the
 * funds label and whether the net or gross amount is shown. Form fields are filtered before and
 * after translation.
 */
package app.callbacks

import app.di2.getDefault
import app.di2.translate
import app.operation.details.OperationDetails2
import app.payment.PaymentMethodLabel as PaymentMethodField
import app.payments.PayoutFieldDefinitions
import app.trade.util.isBuyOrSellSide
import app.trade.util.isSellerSide
import app.trade.util.selectOperation
import app.trade.util.selectPaymentMethod
import localization.LocalizableString
import localization.resolver.StringResolver

class OperationDetailRowsBuilderImpl : ListBuilder {

    private fun filterFormFields(
        source: List<PaymentMethodField>, operation: OperationDetails2
    ): List<Pair<String, String>> = source
        .filterNot {
            // The email field is dropped only when the selected operation's category id equals
            // that exact string and the operation is on a buy or sell side.
            it.title == "email" && (operation.selectOperation()
                ?.version
                ?.categoryId == "torrerix:e-transfer:paypal") && operation
                .operation
                .isBuyOrSellSide
        }
        .map {
            // The alias field's content is replaced by an empty string, so the blank filter below
            // always removes it; other fields keep their content.
            Pair(
                translate("FORM_FIELDS:${it.translationTag}"),
                it
                    .takeIf { it.title == PayoutFieldDefinitions.aliasDefinition.title }
                    ?.let { "" }
                    ?: it.content)
        }
        .filterNot { it.second.isBlank() }

    override fun buildList(
        operationDetails: OperationDetails2,
        grossAndNetAmount: GrossAndNetAmount
    ): List<Pair<String, String>> {
        val title = if (operationDetails.operation.isSellerSide) {
            StringResolver.resolve(
                LocalizableString(
                    getDefault().operationDetailsMessages.category,
                    "FUNDS_TO_RECEIVE"
                )
            )
        } else {
            StringResolver.resolve(
                LocalizableString(
                    getDefault().operationDetailsMessages.category,
                    "FUNDS_TO_SEND"
                )
            )
        }
        // Seller side shows the net amount and every other side the gross, matching the receive or
        // send label chosen above.
        val amount = if (operationDetails.operation.isSellerSide) {
            grossAndNetAmount.netAmount
        } else {
            grossAndNetAmount.grossAmount
        }
        val list = buildList {
            add(title to amount.format())
            operationDetails.selectPaymentMethod()?.let {
                add(
                    StringResolver.resolve(
                        LocalizableString(
                            getDefault().operationDetailsMessages.category,
                            "COMMON_PAYMENT_METHOD"
                        )
                    ) to translate(it.version?.categoryTranslationTag)
                )
                // Only PaymentMethodLabel properties become form rows; properties of other types
                // are skipped.
                addAll(filterFormFields(source = it.propertiesList.filterIsInstance<PaymentMethodField>(), operation = operationDetails))
            }
        }
        return list
    }
}
