/*
 * Exposes the Persona inquiry remote data source's page flow unchanged as a ValueProvider.
 */
package app.providers

import app.kyc.datasource.PersonaInquiryRemoteDataSource
import kotlinx.coroutines.flow.Flow

class PersonaInquirySourceImpl(
    private val personaInquiryRemoteDataSource: PersonaInquiryRemoteDataSource
) : ValueProvider {
    override fun provide(): Flow<Any> {
        return personaInquiryRemoteDataSource.observePages()
    }
}
