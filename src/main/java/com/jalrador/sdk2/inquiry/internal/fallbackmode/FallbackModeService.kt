/*
 * Declares the Retrofit HTTP calls for fallback mode, together with the Moshi JSON bodies they
 * send and receive. createSession sends inquiry and template identifiers and gets back a token.
 * fetchTemplate gets the template's steps. requestUploadUrl sends an authorization header and the
 * expected size and type, and gets back a location. uploadContent posts raw content to any
 * absolute URL. Every call is a suspend function that returns a Retrofit Response, so error
 * statuses arrive as values rather than as thrown exceptions.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import okhttp3.RequestBody
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.internal.InquiryFieldsMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface FallbackModeService {

  @JsonClass(
    generateAdapter = true
  )
  /**
   * Only inquiryTemplateId must be given. Moshi's default writer leaves null properties out of the
   * JSON, so unset optional fields are not sent.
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
    val fields: InquiryFieldsMap?,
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

  /**
   * The field is nullable, so a response without the key decodes to null instead of failing.
   */
  @JsonClass(generateAdapter = true)
  data class StatusResponse(
    @Json(name = "static-inquiry-template")
    val staticInquiryTemplate: StaticTemplate?
  )

  /**
   * Steps are left untyped, so each element decodes to a plain JSON value such as a map, list,
   * string, number, boolean or null.
   */
  @JsonClass(generateAdapter = true)
  data class StaticTemplate(
    val steps: List<Any?>
  )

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

  @Headers("Content-Type: application/json")
  @POST("https://inquiry-fallback.example/session")
  suspend fun createSession(@Body request: SessionIdRequest): Response<SessionIdResponse>

  @Headers("Content-Type: application/json")
  @POST("https://inquiry-fallback.example/template")
  suspend fun fetchTemplate(@Body request: StatusRequest): Response<StatusResponse>

  @Headers("Content-Type: application/json")
  @POST("https://inquiry-fallback.example/part")
  suspend fun requestUploadUrl(
    @Header("Authorization") authHeader: String,
    @Header("Persona-Fallback-Production-Endpoint") productionEndpoint: ProductionEndpoint,
    @Header("Persona-Fallback-Request-Count") requestCount: Int,
    @Body request: UploadUrlRequest
  ): Response<UploadUrlResponse>

  // Posts the body to the given absolute URL.
  @POST
  suspend fun uploadContent(@Url url: String, @Body body: RequestBody): Response<Any>
}
