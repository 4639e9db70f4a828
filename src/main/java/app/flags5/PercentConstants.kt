/*
 * Keeps one shared BigDecimal of 100 for percentage math, readable through hundred.
 */
package app.flags5

import java.math.BigDecimal

abstract class PercentConstants {

    companion object {
        private val HUNDRED = BigDecimal.valueOf(100)

        val hundred: BigDecimal
            get() = HUNDRED
    }
}
