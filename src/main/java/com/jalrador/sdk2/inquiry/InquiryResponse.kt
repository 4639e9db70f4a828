// The identity SDK's inquiry result, as InquiryContract hands it back: the inquiry runs its steps with the device's camera
// and sends each capture to the identity provider (`/identity/` on the app's server), which checks it and completes the
// inquiry.
package com.jalrador.sdk2.inquiry

/** How an inquiry ended, as the app's verification screen reads it. */
sealed class InquiryResponse {
    data class Complete(val inquiryId: String, val status: String) : InquiryResponse()
    data class Cancel(val inquiryId: String?) : InquiryResponse()
    data class Error(val debugMessage: String) : InquiryResponse()
}
