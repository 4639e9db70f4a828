/*
 * Reply shape: a required data object with an id, and an optional included list of file entries.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateDocumentResponse(
    val data: Data,
    val included: List<DocumentFileData>?
) {

    @JsonClass(generateAdapter = true)
    class Data(val id: String)
}
