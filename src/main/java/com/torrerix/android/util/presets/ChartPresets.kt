package com.torrerix.android.util.presets

import app.schema.OperationsStatus

/** Preset lists of the legacy screens. */
object ChartPresets {
    object CurrencyDefaults {
        /** The closed operations whose chat stays open until the operation's `chatExpirationDate`. */
        fun chatEnabledStatuses(): List<OperationsStatus> = listOf(
            OperationsStatus.COMPLETED,
            OperationsStatus.CANCELED,
            OperationsStatus.MEDIATION_SETTLED_MAKER,
            OperationsStatus.MEDIATION_SETTLED_TAKER,
        )

        /** The currency a legacy operation's details fall back to when the operation names none (the dollar). */
        fun defaultCurrency() = api.graphql.dto.OperationDto.OperationDetails.CurrencyData("USD", "$")

        /** The property row that stands for a payment method's alias (the details show the alias in its place). */
        fun defaultPaymentMethod() = com.torrerix.android.core.model.PaymentMethodProperty("alias", "", "ALIAS")

        /** The same alias as the legacy payment-method form's own field (what the form sends as the instance's `alias`). */
        fun current() = app.payment.PaymentMethodField(
            id = "alias", enum = null, type = "string", title = "alias", pattern = com.torrerix.android.data.RegexFormFields.REGEX_REQUIRED,
            editable = true, mustEqual = null, placeholder = "ALIAS_PLACEHOLDER", requiredFor = emptyList(), translationTag = "ALIAS",
            presentationOrder = 0,
        )

        /** An instance's alias as the first row of the confirm-sell summary. */
        fun getLabel(alias: String) = com.torrerix.android.data.model.PaymentMethodLabel("alias", "alias", "ALIAS", alias, 0)
    }
}
