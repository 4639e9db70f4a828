package com.jalrador.sdk2.inquiry.network.dto.government_id

/**
 * A government id the identity provider accepts for a country: its class code, whether it is a dynamic id (known to the
 * provider only, shown with its [icon]'s fallback), the sides it requires (`front`, `back`, ...) and each side's capture
 * page.
 */
data class Id(
    val classCode: String,
    val isDynamicGovId: Boolean = false,
    val requiresSides: List<String> = emptyList(),
    val capturePageConfigs: List<CapturePageConfig>? = null,
    val icon: Icon? = null,
) {
    data class Icon(val iconFallback: IdLocalIcon?)

    enum class IdLocalIcon { WORLD, CARD, FLAG, HOUSE }
}
