/*
 * Filters bank payout fields by account type and P2P use. filterBankFields passes non-bank lists
 * through untouched. For bank lists, it drops every field that isFieldAllowed rejects. For
 * business accounts with P2P, it then swaps the third-party first and last name fields for the
 * business name and entity type definitions.
 */
@file:JvmName("PaymentMethodFieldFilterKt")

package app.paymentmethod.util

import app.payment.PaymentMethodField
import app.payments.PayoutFieldDefinitions

fun List<PaymentMethodField>.filterBankFields(
    paymentMethodType: String?,
    accountType: String?,
    withP2P: Boolean,
): List<PaymentMethodField> {

    // A null type or one without the bank marker returns the same list, unfiltered.
    if (paymentMethodType?.contains("torrerix:bank") != true) return this

    return this
        .filter { paymentMethodFields ->
            isFieldAllowed(
                paymentMethodFieldKey = paymentMethodFields.key ?: "",
                paymentMethodType = paymentMethodType,
                accountType = accountType,
                withP2P = withP2P,
            )
        }
        .map { field ->
            if (
                accountType == "BUSINESS" && withP2P &&
                field.key == PayoutFieldDefinitions.thirdPartyFirstNameDefinition.key
            ) {
                // The shared definition replaces the field outright, so none of the original
                // field's values carry over.
                PayoutFieldDefinitions.businessNameDefinition
            } else if (
                accountType == "BUSINESS" && withP2P &&
                field.key == PayoutFieldDefinitions.thirdPartyLastNameDefinition.key
            ) {
                PayoutFieldDefinitions.entityTypeDefinition
            } else {
                field
            }
        }
}

fun isFieldAllowed(
    paymentMethodFieldKey: String,
    paymentMethodType: String?,
    accountType: String?,
    withP2P: Boolean,
): Boolean {
    // Only the exact strings match, so any other value or null skips both account rules and leaves
    // just the P2P rule.
    val isBankBusinessAccount = accountType == "BUSINESS"
    val isBankIndividualAccount = accountType == "INDIVIDUAL"

    // Repeating the bank check lets this function be called on its own; non-bank types always
    // pass.
    if (paymentMethodType?.contains("torrerix:bank") == true) {
        // Remove campos de nome quando P2P está habilitado
        if(withP2P && AccountNameFieldKeys.INSTANCE.allNameKeys().contains(paymentMethodFieldKey)) return false

        // Filtra campos baseado no tipo de conta selecionado
        if(isBankBusinessAccount && AccountNameFieldKeys.INSTANCE.personNameKeys().contains(paymentMethodFieldKey)) return false
        if(isBankIndividualAccount && AccountNameFieldKeys.INSTANCE.businessNameKeys().contains(paymentMethodFieldKey)) return false
    }
    return true
}
