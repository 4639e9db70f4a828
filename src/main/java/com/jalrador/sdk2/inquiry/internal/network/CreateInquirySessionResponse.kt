package com.jalrador.sdk2.inquiry.internal.network

/**
 * The provider's answer to opening an inquiry's session, as its adapters read it: the session's id, whether and how
 * precisely the device's location is to be collected, and the session's access token.
 */
data class CreateInquirySessionResponse(val data: Data, val meta: Meta) {
    data class Data(val id: String, val attributes: Attributes)

    data class Attributes(
        val gpsCollectionRequirement: GpsCollectionRequirement? = null,
        val gpsPrecisionRequirement: GpsPrecisionRequirement? = null,
    )

    data class Meta(val accessToken: String)

    /** Whether the location is collected; the tree names none of the provider's values. */
    enum class GpsCollectionRequirement

    /** How precise the collected location must be; the tree names none of the provider's values. */
    enum class GpsPrecisionRequirement
}
