/*
 * Builds the JSON body that updates an inquiry session with a GPS reading, nested as data, then
 * attributes, then the three GPS fields.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class UpdateInquirySessionRequest(val data: Data) {
    @JsonClass(generateAdapter = true)
    class Data(val attributes: Attributes)

    /**
     * The fields default to null, so an Attributes built without arguments carries no GPS values.
     */
    @JsonClass(generateAdapter = true)
    class Attributes(
        val gpsLongitude: Double? = null,
        val gpsLatitude: Double? = null,
        val gpsPrecision: String? = null
    )

    companion object {
        /**
         * create always fills all three GPS fields with non-null values. For example, create(13.4,
         * 52.5, "high") yields data.attributes with gpsLongitude 13.4, gpsLatitude 52.5 and
         * gpsPrecision "high".
         */
        fun create(
            longitude: Double,
            latitude: Double,
            gpsPrecision: String
        ): UpdateInquirySessionRequest {
            return UpdateInquirySessionRequest(
                data = Data(
                    attributes = Attributes(
                        gpsLongitude = longitude,
                        gpsLatitude = latitude,
                        gpsPrecision = gpsPrecision
                    )
                )
            )
        }
    }
}
