package walletverification

/**
 * The wallet verification as the verification home (the settings' verification tab) names it:
 * the screens' status (app.verification.domain.WalletVerificationStatus) under the home's names.
 */
sealed interface WalletVerificationStatus {
    /** Enhanced verification approved. */
    data object Enhanced : WalletVerificationStatus

    /** Verified; the enhanced verification can be started. */
    data object Start : WalletVerificationStatus

    data class Failed(val title: String, val body: String) : WalletVerificationStatus

    data class InReview(val reasons: List<String>) : WalletVerificationStatus

    /** In review, with the risk questionnaire (Argentine partner ids) still to answer. */
    data object InReviewArgentina : WalletVerificationStatus

    data class Unverified(val reasons: List<String>) : WalletVerificationStatus
}
