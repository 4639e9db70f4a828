/*
 * One file entry in a response: a required id and optional attributes whose originals list holds
 * url and filename pairs.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DocumentFileData(val id: String, val attributes: Attributes?) {

    @JsonClass(generateAdapter = true)
    class Attributes(val originals: List<RemoteDocumentFile>?)

    @JsonClass(generateAdapter = true)
    class RemoteDocumentFile(val url: String, val filename: String)
}
