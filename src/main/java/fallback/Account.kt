package fallback

import com.jalrador.sdk2.inquiry.network.dto.NextStep
import inquiry.InquiryAttributes

/**
 * The SDK's fallback mode: when it is on and an inquiry is stored for the template asked for, that inquiry is
 * taken up again instead of a new one.
 */
class Account(val isEnabled: Boolean = false) {
    data class AccountInfo(val templateId: String?, val inquiryId: String, val nextStep: NextStep?)

    var accountInfo: AccountInfo? = null

    /** Null when the stored inquiry serves [attributes]; else the attributes to create one online with. */
    fun fetch(attributes: InquiryAttributes): InquiryAttributes? =
        if (isEnabled && accountInfo?.let { it.templateId == attributes.templateId } == true) null else attributes
}
