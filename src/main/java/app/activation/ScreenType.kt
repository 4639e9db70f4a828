/*
 * Picks which region's screen to show, where BOTH counts as both euro and USA.
 */
package app.activation

import app.bridge.model.Region

@Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
enum class ScreenType {
    USA, EURO, BOTH;

    val isEuro: Boolean get() = this == EURO || this == BOTH
    val isUsa: Boolean get() = this == USA || this == BOTH

    companion object {
        /**
         * Never returns BOTH, only a single-region value.
         */
        fun fromAccountType(type: Region): ScreenType = when (type) {
            Region.USA -> USA
            Region.EURO -> EURO
        }
    }
}
