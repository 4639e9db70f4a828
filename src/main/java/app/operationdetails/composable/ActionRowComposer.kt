package app.operationdetails.composable

/**
 * How good a rating is, which colours the filled stars:
 * 1-2 low, 3 medium, 4-5 high.
 */
enum class ActionRowComposer {
    LOW, MEDIUM, HIGH;

    companion object {
        fun fromRate(rate: Int): ActionRowComposer = when {
            rate <= 2 -> LOW
            rate == 3 -> MEDIUM
            else -> HIGH
        }
    }
}
