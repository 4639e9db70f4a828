package app.bridge.model

import java.util.Date

/** The user's Bridge retail user: its US account (ACH) and EUR account (SEPA) details, null until each is opened. */
data class BridgeRetailUser(
    val userId: String,
    val createdAt: Date?,
    val updatedAt: Date?,
    val bridgeCustomerId: String?,
    val kycStatus: String?,
    val bankName: String?,
    val bankAddress: String?,
    val bankAccountNumber: String?,
    val bankRoutingNumber: String?,
    val virtualAccountId: String?,
    val beneficiaryAddress: String?,
    val eurBankName: String?,
    val eurBankAddress: String?,
    val eurVirtualAccountId: String?,
    val bic: String?,
    val iban: String?,
)
