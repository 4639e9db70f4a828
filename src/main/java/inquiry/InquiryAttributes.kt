package inquiry

import com.jalrador.sdk2.inquiry.internal.InquiryField

/** What an inquiry is created from: the provider's template (or an inquiry the host opened), who it is for, its looks. */
data class InquiryAttributes(
    val templateId: String?,
    val referenceId: String? = null,
    val environment: Environment = Environment.PRODUCTION,
    val fields: Map<String, InquiryField>? = null,
    val accountId: String? = null,
    val theme: Int? = null,
    val locale: String? = null,
    val sessionToken: String? = null,
) {
    enum class Environment {
        PRODUCTION, SANDBOX;

        fun toEnvironment(): String = name.lowercase()
    }
}
