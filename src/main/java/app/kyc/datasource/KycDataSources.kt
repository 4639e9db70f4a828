package app.kyc.datasource

import app.kyc.model.InquiryIdAndToken
import app.kyc.model.RiskLevelInfo
import kotlinx.coroutines.flow.Flow

/** The identity inquiry the backend opens for the signed-in user (app.apollo3.ApolloFeedRepository). */
interface PersonaInquiryRemoteDataSource {
    fun observePages(): Flow<InquiryIdAndToken>
}

/** The user's risk level and its questionnaire (app.apollo3.ApplicantRepository). */
interface RiskLevelDataSource {
    fun fetchApplicants(): Flow<RiskLevelInfo?>

    fun submitApplicant(
        maritalStatus: String,
        firstSourceOfIncome: String?,
        secondSourceOfIncome: String?,
        thirdSourceOfIncome: String?,
        fourthSourceOfIncome: String?,
    ): Flow<RiskLevelInfo>
}
