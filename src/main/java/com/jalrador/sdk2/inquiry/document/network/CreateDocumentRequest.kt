/*
 * Models the JSON body for creating a document: a data object with a type and attributes (kind,
 * fileLimit), plus a meta object with fieldKeyDocument.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateDocumentRequest(val data: Data, val meta: Meta) {

    @JsonClass(generateAdapter = true)
    class Data(val type: String, val attributes: Attributes)

    @JsonClass(generateAdapter = true)
    class Attributes(val kind: String, val fileLimit: Int)

    @JsonClass(generateAdapter = true)
    class Meta(val fieldKeyDocument: String)

    companion object {

        /**
         * Builds the whole nested tree from four flat values; type and kind are both strings, so
         * swapping them still compiles but fills the wrong fields.
         */
        fun create(type: String, kind: String, fileLimit: Int, fieldKeyDocument: String): CreateDocumentRequest {
            return CreateDocumentRequest(
                data = Data(
                    type = type,
                    attributes = Attributes(kind, fileLimit)
                ),
                meta = Meta(fieldKeyDocument)
            )
        }
    }
}
