/*
 * Maps the data of GetBridgeRetailUserQuery onto the app's BridgeRetailUser model. Most fields are
 * copied across by the same name, while eurBic and eurIban are stored in bic and iban.
 */
package app.bridge.mapping

import app.bridge.model.BridgeRetailUser
import app.graphql.operations.GetBridgeRetailUserQuery

fun GetBridgeRetailUserQuery.Data.toBridgeRetailUser(): BridgeRetailUser {
    // A missing signup-status object and a missing userId both throw NullPointerException. No
    // other field is checked, so every other value passes through exactly as the query returned
    // it.
    val user = bridgeRetailUserSignupStatus ?: throw NullPointerException("bridgeRetailUser.id is null")
    return BridgeRetailUser(
        userId = user.userId ?: throw NullPointerException("bridgeRetailUser.id is null"),
        createdAt = user.createdAt,
        updatedAt = user.updatedAt,
        bridgeCustomerId = user.bridgeCustomerId,
        kycStatus = user.kycStatus,
        bankName = user.bankName,
        bankAddress = user.bankAddress,
        bankAccountNumber = user.bankAccountNumber,
        bankRoutingNumber = user.bankRoutingNumber,
        virtualAccountId = user.virtualAccountId,
        beneficiaryAddress = user.beneficiaryAddress,
        eurBankName = user.eurBankName,
        eurBankAddress = user.eurBankAddress,
        eurVirtualAccountId = user.eurVirtualAccountId,
        bic = user.eurBic,
        iban = user.eurIban,
    )
}
