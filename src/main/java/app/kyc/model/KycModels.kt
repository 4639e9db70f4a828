package app.kyc.model

import app.verification2.VerificationTier
import java.util.Date

/** The identity inquiry the backend opened for the user, and the session token the capture SDK resumes it with. */
data class InquiryIdAndToken(val id: String, val token: String)

/** The user's verification as the security hub reports it (TierVerificationQuery). */
data class VerificationInfo(
    val migrationStatus: MigrationState?,
    val tier: VerificationTier,
    val verificationStatus: String?,
    val verificationRequestedAt: String?,
    val isPhoneValidated: Boolean,
)

/** The steps of the user's move from the old platform. */
data class MigrationState(val acceptedTerms: Boolean, val baseStatus: Status?, val effectiveStatus: Status?) {
    enum class Status { NOT_STARTED, PENDING, COMPLETED, FAILED }
}

/** The answers of the high-risk questionnaire and the risk level the backend scored. */
data class RiskLevelInfo(
    val createdAt: Date?,
    val maritalStatus: MaritalStatus?,
    val partnerFirstName: String?,
    val partnerLastName: String?,
    val partnerId: String?,
    val partnerIdType: IdType?,
    val riskLevel: String?,
    val score: Int?,
    val userId: String,
)

enum class MaritalStatus {
    SINGLE, MARRIED, DIVORCED, UNION, WIDOWED;

    companion object {
        /** The status by its name; null for an empty or unknown one. */
        fun parse(value: String): MaritalStatus? = entries.firstOrNull { it.name == value }
    }
}

/** The kinds of Argentine identity numbers a partner's id can be. */
enum class IdType {
    DNI, CUIT, CUIL, CDI;

    companion object {
        fun parse(value: String): IdType? = entries.firstOrNull { it.name == value }
    }
}
