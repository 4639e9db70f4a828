/*
 * Keeps fixed form-field definitions for a payout recipient: alias, third-party email, first name
 * and last name, plus business-name and entity-type variants made by copying the name fields. A
 * helper builds the matching alias label, sharing id, tag and order with the alias field. Each
 * field is required for "all" and carries a validation pattern and a placeholder key.
 */
package app.payments

import app.payment.PaymentMethodField
import app.payment.PaymentMethodLabel

/**
 * As a singleton object, each definition is built once and the same instance is returned on every
 * access.
 */
object PayoutFieldDefinitions {
    /**
     * Builds the alias label with the given content.
     */
    fun buildAlias(content: String): PaymentMethodLabel = PaymentMethodLabel(
        id = "00001",
        title = "alias",
        translationTag = "ALIAS",
        content = content,
        presentationOrder = -4,
    )

    /**
     * The negative presentationOrder values from -4 to -1 put these fields in the order alias, belongsTo,
     * first name, last name.
     */
    val aliasDefinition =
        PaymentMethodField(
            key = "alias",
            id = "00001",
            enum = null,
            value = null,
            translationTag = "ALIAS",
            type = "string",
            pattern = "^[A-Za-z0-9 !#\$%&()\\[\\]{|}~:;<=>?@*+,./^_`\\'\\\"\\\\ -]{2,30}$",
            editable = true,
            mustEqual = null,
            placeholder = "ALIAS_PLACEHOLDER",
            requiredFor = listOf("all"),
            title = "alias",
            presentationOrder = -4,
        )

    val belongsToDefinition =
        PaymentMethodField(
            key = "belongsTo",
            id = "00002",
            enum = null,
            value = null,
            translationTag = "THIRD_PARTY_RECIPIENT_EMAIL",
            type = "string",
            pattern = "^.+@.+\\..+\$",
            editable = true,
            mustEqual = null,
            placeholder = "THIRD_PARTY_RECIPIENT_EMAIL_PLACEHOLDER",
            requiredFor = listOf("all"),
            title = "belongsTo",
            presentationOrder = -3,
        )

    /**
     * Accepts 2 to 30 characters from ASCII letters, digits, space and the listed punctuation, so
     * "Jo" passes while "J" and any accented letter fail. Because editable is false, the user
     * can't change it.
     */
    val thirdPartyFirstNameDefinition =
        PaymentMethodField(
            key = "thirdPartyFirstName",
            id = "00003",
            enum = null,
            value = null,
            translationTag = "THIRD_PARTY_RECIPIENT_FIRST_NAME",
            type = "string",
            pattern = "^[A-Za-z0-9 !#\$%&()\\[\\]{|}~:;<=>?@*+,./^_`\\'\\\"\\\\ -]{2,30}\$",
            editable = false,
            mustEqual = null,
            placeholder = "THIRD_PARTY_RECIPIENT_FIRST_NAME_PLACEHOLDER",
            requiredFor = listOf("all"),
            title = "thirdPartyFirstName",
            presentationOrder = -2,
        )

    /**
     * Copies every field of the first-name definition, including key, title and presentationOrder;
     * only the label and placeholder differ.
     */
    val businessNameDefinition = thirdPartyFirstNameDefinition.copy(
        translationTag = "BUSINESS_NAME",
        placeholder = "BUSINESS_NAME_PLACEHOLDER",
    )

    /**
     * Same pattern and non-editable setting as the first name; order -1 puts it last among these
     * fields.
     */
    val thirdPartyLastNameDefinition =
        PaymentMethodField(
            key = "thirdPartyLastName",
            id = "00004",
            enum = null,
            value = null,
            translationTag = "THIRD_PARTY_RECIPIENT_LAST_NAME",
            type = "string",
            pattern = "^[A-Za-z0-9 !#\$%&()\\[\\]{|}~:;<=>?@*+,./^_`\\'\\\"\\\\ -]{2,30}\$",
            editable = false,
            mustEqual = null,
            placeholder = "THIRD_PARTY_RECIPIENT_LAST_NAME_PLACEHOLDER",
            requiredFor = listOf("all"),
            title = "thirdPartyLastName",
            presentationOrder = -1,
        )

    /**
     * Copies the last-name definition the same way, so it shares its key, title and
     * presentationOrder.
     */
    val entityTypeDefinition = thirdPartyLastNameDefinition.copy(
        translationTag = "ENTITY_TYPE",
        placeholder = "ENTITY_TYPE_PLACEHOLDER",
    )
}
