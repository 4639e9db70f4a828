/*
 * Maps the server's polling mode onto the InquiryOptions value used locally.
 */
package inquiry.support

import com.jalrador.sdk2.inquiry.internal.network.InquiryStateResponse as CheckInquiryResponse

fun CheckInquiryResponse.PollingMode.toPollingMode(): InquiryOptions {
    return when (this) {
        CheckInquiryResponse.PollingMode.Blocking -> InquiryOptions.Blocking
        CheckInquiryResponse.PollingMode.Background -> InquiryOptions.Background
        // None has no matching option and falls back to Blocking.
        CheckInquiryResponse.PollingMode.None -> InquiryOptions.Blocking
    }
}
