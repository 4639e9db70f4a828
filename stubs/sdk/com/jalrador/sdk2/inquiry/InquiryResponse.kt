// Stand-in for the identity capture SDK's entry points (its inquiry screen, the contract that starts it and the
// response it hands back): the SDK's own flow is not in the build. The inquiry runs its government-id and selfie
// steps with the device's camera and sends each capture to the identity provider (the backend stand-in's
// /identity/ endpoint on the app's server), which checks it and completes the inquiry.
package com.jalrador.sdk2.inquiry

/** How an inquiry ended, as the app's verification screen reads it. */
sealed class InquiryResponse {
    data class Complete(val inquiryId: String, val status: String) : InquiryResponse()
    data class Cancel(val inquiryId: String?) : InquiryResponse()
    data class Error(val debugMessage: String) : InquiryResponse()
}
