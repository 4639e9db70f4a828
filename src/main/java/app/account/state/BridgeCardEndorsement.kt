/*
 * Pairs an optional KYC link with an optional endorsement status.
 */
package app.account.state

data class BridgeCardEndorsement(val kycLink: String?, val status: EndorsementStatus?)
