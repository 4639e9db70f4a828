package com.jalrador.sdk2.inquiry.internal.fallbackmode

import Gn.C_2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.internal.InquiryFieldMap
import so.x_2
import vo.a_2
import vo.i_2
import vo.k_2
import vo.o_2
import vo.y_2
import xl.m_2

/**
 * Fallback endpoints are absolute URLs, and every request is posted as JSON except the raw content
 * upload.
 */
internal interface FallbackModeService {

  @JsonClass(
    generateAdapter = true
  )
  /**
   * Only the template id is required, so every other key is nullable and may be sent empty.
   */
  data class SessionIdRequest(
    @Json(name = "inquiry-template-id")
    val inquiryTemplateId: String,
    @Json(name = "inquiry-template-version-id")
    val inquiryTemplateVersion: String?,
    @Json(name = "inquiry-id")
    val inquiryId: String?,
    @Json(name = "reference-id")
    val referenceId: String?,
    @Json(name = "account-id")
    val accountId: String?,
    val environment: String?,
    @Json(name = "environment-id")
    val environmentId: String?,
    val fields: InquiryFieldMap?,
    @Json(name = "theme-set-id")
    val themeSetId: String?
  )

  @JsonClass(generateAdapter = true)
  data class SessionIdResponse(
    val token: String
  )

  @JsonClass(generateAdapter = true)
  data class StatusRequest(
    @Json(name = "inquiry-template-id")
    val inquiryTemplateId: String
  )

  @JsonClass(generateAdapter = true)
  data class StatusResponse(
    @Json(name = "static-inquiry-template")
    val staticInquiryTemplate: StaticTemplate?
  )

  /**
   * Steps stay untyped because each entry's shape is decided by whoever reads it later.
   */
  @JsonClass(generateAdapter = true)
  data class StaticTemplate(
    val steps: List<Any?>
  )

  /**
   * The length and type declared here are what the later content upload is expected to match.
   */
  @JsonClass(generateAdapter = true)
  data class UploadUrlRequest(
    @Json(name = "expected-content-length")
    val expectedContentLength: Long,
    @Json(name = "expected-content-type")
    val expectedContentType: String
  )

  @JsonClass(generateAdapter = true)
  data class UploadUrlResponse(
    val location: String
  )

  @k_2("Content-Type: application/json")
  @o_2("https://inquiry-fallback.example/session")
  suspend fun createSession(@a_2 request: SessionIdRequest): x_2<SessionIdResponse>

  @k_2("Content-Type: application/json")
  @o_2("https://inquiry-fallback.example/template")
  suspend fun fetchTemplate(@a_2 request: StatusRequest): x_2<StatusResponse>

  /**
   * The authorization value, production endpoint and request count travel as headers, not in the
   * JSON body.
   */
  @k_2("Content-Type: application/json")
  @o_2("https://inquiry-fallback.example/part")
  suspend fun requestUploadUrl(
    @i_2("Authorization") authHeader: String,
    @i_2("Persona-Fallback-Production-Endpoint") productionEndpoint: m_2,
    @i_2("Persona-Fallback-Request-Count") requestCount: Int,
    @a_2 request: UploadUrlRequest
  ): x_2<UploadUrlResponse>

  // Posts the body to the given absolute URL.
  @o_2
  suspend fun uploadContent(@y_2 url: String, @a_2 body: C_2): x_2<Any>
}
