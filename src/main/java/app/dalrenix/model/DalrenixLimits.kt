/*
 * Describes a limit check result: which limit type and period apply, whether the amount fits, and
 * the limit amount in wallet and local terms; type and period may be null.
 */
package app.dalrenix.model

import java.math.BigDecimal

/**
 * Dalrenix limits.
 */
data class DalrenixLimits(
    val limitType: LimitType?,
    val limitPeriodicity: LimitPeriodicity?,
    val isWithinLimits: Boolean,
    val limitWalletAmount: BigDecimal,
    val limitLocalAmount: BigDecimal,
) {
    enum class LimitType {
        GENERAL,
        DALRENIX,
        /**
         * Unknown limit type
         */
        UNKNOWN
    }

    enum class LimitPeriodicity {
        DAILY,
        MONTHLY,
        WEEKLY,
        UNKNOWN
    }
}
