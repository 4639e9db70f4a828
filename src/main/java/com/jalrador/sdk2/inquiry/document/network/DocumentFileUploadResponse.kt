/*
 * Holds an upload response whose single data field wraps the document file.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DocumentFileUploadResponse(
        val data: DocumentFileData
)
