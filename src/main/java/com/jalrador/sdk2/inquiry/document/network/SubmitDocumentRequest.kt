/*
 * Builds the JSON request body for submitting a document. The data part defaults to type
 * "inquiry", while meta records the step and component the submission comes from.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubmitDocumentRequest(
    val data: Data = Data(),
    val meta: Meta
) {

    @JsonClass(generateAdapter = true)
    class Data(
        val type: String = "inquiry"
    )

    @JsonClass(generateAdapter = true)
    class Meta(
        val fromStep: String,
        val fromComponent: String
    )

    companion object {
        /**
         * Only meta is given here, so data takes its default, Data(), whose type is "inquiry".
         */
        fun create(fromStep: String, fromComponent: String): SubmitDocumentRequest {
            return SubmitDocumentRequest(
                meta = Meta(
                    fromStep = fromStep,
                    fromComponent = fromComponent,
                ),
            )
        }
    }
}
