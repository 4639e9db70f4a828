/*
 * Describes an error report: a required error category, sent as one of five lowercase names, plus
 * an optional debug payload of any type.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ErrorRequest(val errorType: ErrorType, val debugDescription: Any?) {
  enum class ErrorType {
        @Json(name = "camera") Camera,
        @Json(name = "network") Network,
        @Json(name = "permissions") Permissions,
        @Json(name = "nfc") Nfc,
        @Json(name = "other") Other
      }
}
