/*
 * A single-method interface that builds an InquirySession from an inquiry id, optional account,
 * options and config.
 */
package inquiry.support

import com.jalrador.sdk2.inquiry.internal.InquirySession
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig

/** Makes an inquiry's session. */
internal fun interface SessionComponent {
    fun createSession(inquiryId: String, accountId: String?, options: InquiryOptions, config: InquirySessionConfig): InquirySession
}
