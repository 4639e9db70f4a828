package app.verification.domain

/**
 * Where the user's wallet (identity) verification stands, as the verification screens show it
 * (app.verification.GetVerificationStatusUseCase).
 */
sealed interface WalletVerificationStatus {
    /** Nothing to show (no user). */
    data object None : WalletVerificationStatus

    /** Enhanced verification approved: nothing left to do. */
    data object Verified : WalletVerificationStatus

    /** Verified; the enhanced verification can be asked for. */
    data object LevelUp : WalletVerificationStatus

    /** The risk questionnaire must be answered before the review goes on. */
    data object HighRisk : WalletVerificationStatus

    /** The documents were sent and are being reviewed. */
    data class InReview(val reasons: List<String>) : WalletVerificationStatus

    data class Unverified(val reasons: List<String>, val isCtaVisible: Boolean) : WalletVerificationStatus

    /** The review refused the documents; the user may send them again when [isCtaVisible]. */
    data class Failed(val title: String, val body: String, val isCtaVisible: Boolean) : WalletVerificationStatus
}
