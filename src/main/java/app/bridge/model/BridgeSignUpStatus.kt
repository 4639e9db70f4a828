/*
 * Holds one user's KYC and terms-of-service statuses, their optional URLs, account identifiers and
 * SEPA endorsement fields as immutable values.
 */
package app.bridge.model

data class BridgeSignUpStatus(
    val kycStatus: String,
    val tosStatus: String,
    val kycUrl: String?,
    val tosUrl: String?,
    val bankAccountNumber: String?,
    val bridgeCustomerId: String?,
    val virtualAccountId: String?,
    val rejectionReasonTranslationTag: String?,
    val sepaEndorsementStatus: String?,
    val sepaEndorsementRequested: Boolean?,
    val eurVirtualAccountId: String?,
    val baseEndorsement: String?
)
