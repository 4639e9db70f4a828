/*
 * Translates the app's wallet verification status into the verification home's
 * WalletVerificationStatus, one value per upstream emission. None becomes null, which mapNotNull
 * drops, so collectors receive nothing until there is a status to show.
 */
package verificationstatus

import app.verification.domain.WalletVerificationStatus as Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import walletverification.WalletVerificationStatus

/** The wallet verification under the verification home's names (nothing while there is no status to show). */
class GetVerificationStatusUseCase(private val getVerificationStatusUseCase: app.verification.GetVerificationStatusUseCase) {
    operator fun invoke(): Flow<WalletVerificationStatus> = getVerificationStatusUseCase().mapNotNull { status ->
        when (status) {
            Status.Verified -> WalletVerificationStatus.Enhanced
            Status.LevelUp -> WalletVerificationStatus.Start
            Status.HighRisk -> WalletVerificationStatus.InReviewArgentina
            is Status.InReview -> WalletVerificationStatus.InReview(status.reasons)
            is Status.Failed -> WalletVerificationStatus.Failed(status.title, status.body)
            is Status.Unverified -> WalletVerificationStatus.Unverified(status.reasons)
            // A null here skips the emission rather than clearing the screen's state, so the
            // collector keeps the last status it got.
            Status.None -> null
        }
    }
}
