package com.jalrador.sdk2.inquiry.governmentid.network

import com.jalrador.sdk2.inquiry.network.dto.government_id.Id

/** The provider's answer to an id captured for automatic classification: the id it recognised, or none. */
sealed class AutoClassifyResponse {
    /** Recognised: the id's country, class and capture configuration. */
    data class IdAcceptedResponse(val countryCode: String, val idClass: String, val idConfig: Id) : AutoClassifyResponse()

    /** Not recognised: the id classes the provider accepts, by country, to choose from. */
    data class ClassificationFailedResponse(val idClassesByCountries: List<IdClassesForCountry>) : AutoClassifyResponse()

    /** The id classes accepted in one country. */
    class IdClassesForCountry
}
