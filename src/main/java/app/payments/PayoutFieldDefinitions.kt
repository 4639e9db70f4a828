package app.payments

import app.payment.PaymentMethodField
import app.payment.PaymentMethodLabel

object PayoutFieldDefinitions {
    /**
     * Builds the alias label with the given content.
     */
    fun buildAlias(content: String): PaymentMethodLabel = PaymentMethodLabel(
        id = "00001",
        value = "alias",
        translationKey = "ALIAS",
        content = content,
        rawOrder = -4,
    )

    /**
     * The negative rawOrder values from -4 to -1 put these fields in the order alias, belongsTo,
     * first name, last name.
     */
    val aliasDefinition =
        PaymentMethodField(
            componentId = "alias",
            format = "00001",
            value = null,
            translationKey = "ALIAS",
            type = "string",
            regex = "^[A-Za-z0-9 !#\$%&()\\[\\]{|}~:;<=>?@*+,./^_`\\'\\\"\\\\ -]{2,30}$",
            required = true,
            valueId = null,
            placeholder = "ALIAS_PLACEHOLDER",
            types = listOf("all"),
            name = "alias",
            rawOrder = -4,
        )

    val belongsToDefinition =
        PaymentMethodField(
            componentId = "belongsTo",
            format = "00002",
            value = null,
            translationKey = "THIRD_PARTY_RECIPIENT_EMAIL",
            type = "string",
            regex = "^.+@.+\\..+\$",
            required = true,
            valueId = null,
            placeholder = "THIRD_PARTY_RECIPIENT_EMAIL_PLACEHOLDER",
            types = listOf("all"),
            name = "belongsTo",
            rawOrder = -3,
        )

    val thirdPartyFirstNameDefinition =
        PaymentMethodField(
            componentId = "thirdPartyFirstName",
            format = "00003",
            value = null,
            translationKey = "THIRD_PARTY_RECIPIENT_FIRST_NAME",
            type = "string",
            regex = "^[A-Za-z0-9 !#\$%&()\\[\\]{|}~:;<=>?@*+,./^_`\\'\\\"\\\\ -]{2,30}\$",
            required = false,
            valueId = null,
            placeholder = "THIRD_PARTY_RECIPIENT_FIRST_NAME_PLACEHOLDER",
            types = listOf("all"),
            name = "thirdPartyFirstName",
            rawOrder = -2,
        )

    /**
     * Copies every field of the first-name definition, including componentId, name and rawOrder;
     * only the label and placeholder differ.
     */
    val businessNameDefinition = thirdPartyFirstNameDefinition.copy(
        translationKey = "BUSINESS_NAME",
        placeholder = "BUSINESS_NAME_PLACEHOLDER",
    )

    val thirdPartyLastNameDefinition =
        PaymentMethodField(
            componentId = "thirdPartyLastName",
            format = "00004",
            value = null,
            translationKey = "THIRD_PARTY_RECIPIENT_LAST_NAME",
            type = "string",
            regex = "^[A-Za-z0-9 !#\$%&()\\[\\]{|}~:;<=>?@*+,./^_`\\'\\\"\\\\ -]{2,30}\$",
            required = false,
            valueId = null,
            placeholder = "THIRD_PARTY_RECIPIENT_LAST_NAME_PLACEHOLDER",
            types = listOf("all"),
            name = "thirdPartyLastName",
            rawOrder = -1,
        )

    /**
     * Copies the last-name definition the same way, so it shares its componentId, name and
     * rawOrder.
     */
    val entityTypeDefinition = thirdPartyLastNameDefinition.copy(
        translationKey = "ENTITY_TYPE",
        placeholder = "ENTITY_TYPE_PLACEHOLDER",
    )
}
