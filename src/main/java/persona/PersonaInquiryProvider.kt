package persona

import app.kyc.datasource.PersonaInquiryRemoteDataSource
import app.kyc.model.InquiryIdAndToken
import kotlinx.coroutines.flow.first

/**
 * The identity inquiry the capture SDK runs: the backend opens it (or reopens the user's open one)
 * with the template for the verification asked for and hands its id and a new session token.
 */
class PersonaInquiryProvider(private val dataSource: PersonaInquiryRemoteDataSource) {
    suspend fun handle(isEnhanced: Boolean): InquiryIdAndToken = dataSource.observePages().first()
}
