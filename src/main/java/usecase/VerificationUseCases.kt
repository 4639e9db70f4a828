package usecase

import app.kyc.datasource.RiskLevelDataSource
import app.kyc.model.IdType
import app.kyc.model.MaritalStatus
import app.kyc.model.RiskLevelInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/* The verification use cases under the names the navigation and high-risk view models import. */
typealias GetVerificationStatusUseCase = app.verification.GetVerificationStatusUseCase

/** Sends the high-risk questionnaire: the marital status and, unless single, the partner's names and id. */
class UpdateRiskLevelInformationUseCase(private val riskLevelDataSource: RiskLevelDataSource) {
    /** What the backend kept; [error] is what it reported beside it (none when it kept the answers). */
    data class RiskLevelUpdate(val info: RiskLevelInfo, val error: String? = null)

    fun update(
        maritalStatus: MaritalStatus,
        firstName: String,
        lastName: String,
        idNumber: String,
        idType: IdType,
    ): Flow<Result<RiskLevelUpdate>> {
        val single = maritalStatus == MaritalStatus.SINGLE
        return riskLevelDataSource.submitApplicant(
            maritalStatus.name,
            firstName.takeUnless { single },
            lastName.takeUnless { single },
            idNumber.takeUnless { single },
            idType.name.takeUnless { single },
        ).map { info -> Result.success(RiskLevelUpdate(info)) }
            .catch { emit(Result.failure(it)) }
    }
}
