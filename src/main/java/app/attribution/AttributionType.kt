/*
 * Maps raw attribution strings onto three kinds, with OTHER as the catch-all.
 */
package app.attribution

enum class AttributionType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    companion object {
        /**
         * Matching is exact and case-sensitive, so the input "CUSTOM" yields OTHER.
         */
        fun fromRawValue(rawValue: String): AttributionType {
            return when (rawValue) {
                "MOBILE_APP_INSTALL" -> MOBILE_APP_INSTALL
                "CUSTOM_APP_EVENTS" -> CUSTOM
                else -> OTHER
            }
        }
    }
}
