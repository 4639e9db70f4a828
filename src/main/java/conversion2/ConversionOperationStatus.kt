/*
 * Conversion statuses with their string values; fromValue needs an exact match and returns null
 * when none matches.
 */
package conversion2

enum class ConversionOperationStatus(val value: String) {
    ONGOING("Ongoing"),
    COMPLETED_FIRST_OPERATION("CompletedFirstOperation"),
    CANCELED("Canceled");

    companion object {
        fun fromValue(value: String): ConversionOperationStatus? =
            entries.firstOrNull { it.value == value }
    }
}
