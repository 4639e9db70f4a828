package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class DocumentFileData(val id: String, val attributes: Attributes?) {

    @JsonClass(generateAdapter = true)
    internal class Attributes(val originals: List<RemoteDocumentFile>?)

    @JsonClass(generateAdapter = true)
    internal class RemoteDocumentFile(val url: String, val filename: String)
}
