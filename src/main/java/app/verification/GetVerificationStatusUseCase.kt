package app.verification

import app.di2.getDefault
import app.kyc.datasource.RiskLevelDataSource
import app.kyc.model.VerificationInfo
import app.tier.TierVerificationDataSource
import app.verification.domain.WalletVerificationStatus
import app.verification2.VerificationTier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import localization.LocalizableString
import strings.resolve

/** The status of the wallet verification and its name under the verification screens' imports. */
typealias WalletVerificationStatus = app.verification.domain.WalletVerificationStatus

/**
 * The user's wallet verification, from the security hub's tier and review status
 * (TierVerificationQuery), and the risk level for an unverified user (GetRiskLevelQuery): a high
 * risk without the questionnaire's answers asks for them first.
 */
class GetVerificationStatusUseCase(
    private val tierVerificationDataSource: TierVerificationDataSource,
    private val riskLevelDataSource: RiskLevelDataSource,
) {
    operator fun invoke(): Flow<WalletVerificationStatus> =
        tierVerificationDataSource.fetchFlow().map { info -> status(info) }

    private suspend fun status(info: VerificationInfo): WalletVerificationStatus = when {
        info.tier == VerificationTier.TIER_ENHANCED_VERIFIED -> WalletVerificationStatus.Verified
        info.tier == VerificationTier.TIER_VERIFIED -> WalletVerificationStatus.LevelUp
        info.verificationStatus == "FAILED" -> WalletVerificationStatus.Failed(
            title = text("VERIFICATION_FAILED_TITLE"),
            body = text("VERIFICATION_FAILED_TEXT"),
            isCtaVisible = true,
        )
        isHighRiskWithoutAnswers() -> WalletVerificationStatus.HighRisk
        info.verificationStatus == "PENDING" -> WalletVerificationStatus.InReview(listOf(text("VERIFICATION_IN_REVIEW_TEXT")))
        else -> WalletVerificationStatus.Unverified(listOf(text("VERIFICATION_REQUIRED_HISTORY_TEXT")), isCtaVisible = true)
    }

    private suspend fun isHighRiskWithoutAnswers(): Boolean {
        val risk = riskLevelDataSource.fetchApplicants().catch { emit(null) }.first()
        return risk?.riskLevel == "HIGH" && risk.maritalStatus == null
    }

    private fun text(id: String) = LocalizableString(getDefault().settingsMessages.screen, id).resolve()
}
