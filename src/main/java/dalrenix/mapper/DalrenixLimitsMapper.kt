/*
 * Translates the limits query result into DalrenixLimits. Both enum helpers uppercase the schema
 * value's raw string and look up the model constant with that name. A null input gives UNKNOWN,
 * and an unmatched name is logged before also giving UNKNOWN. toDalrenixLimits combines the two
 * helpers, treats a missing within-limits flag as false and parses both amounts from their string
 * forms.
 */
package dalrenix.mapper

import app.common.NumberUtils
import app.dalrenix.model.DalrenixLimits
import app.graphql.operations.GetDalrenixLimitsQuery
import app.logging4.LogDispatcher
import app.schema.SecurityHubUserDalrenixPaymentsLimitsPeriod
import app.schema.SecurityHubUserDalrenixPaymentsLimitsTypes
import java.util.Locale

/**
 * Example: a raw value of "weekly" is looked up as "WEEKLY". If the enum has no such constant,
 * valueOf throws and UNKNOWN is returned after logging.
 */
fun toLimitPeriodicity(periodicity: SecurityHubUserDalrenixPaymentsLimitsPeriod?): DalrenixLimits.LimitPeriodicity {
    if (periodicity == null) {
        return DalrenixLimits.LimitPeriodicity.UNKNOWN
    }
    try {
        return DalrenixLimits.LimitPeriodicity.valueOf(periodicity.rawValue.uppercase(Locale.ROOT))
    } catch (e: IllegalArgumentException) {
        LogDispatcher.errorMessage(
            "GetDalrenixLimitsQuery.DalrenixPaymentsLimits",
            e
        )
        return DalrenixLimits.LimitPeriodicity.UNKNOWN
    }
}

/**
 * Uses the same null and mismatch handling as toLimitPeriodicity, applied to limit types.
 */
fun toLimitType(limitType: SecurityHubUserDalrenixPaymentsLimitsTypes?): DalrenixLimits.LimitType {
    if (limitType == null) {
        return DalrenixLimits.LimitType.UNKNOWN
    }
    try {
        return DalrenixLimits.LimitType.valueOf(limitType.rawValue.uppercase(Locale.ROOT))
    } catch (e: IllegalArgumentException) {
        LogDispatcher.errorMessage(
            "GetDalrenixLimitsQuery.DalrenixPaymentsLimits",
            e
        )
        return DalrenixLimits.LimitType.UNKNOWN
    }
}

fun GetDalrenixLimitsQuery.DalrenixPaymentsLimits.toDalrenixLimits(): DalrenixLimits {
    return DalrenixLimits(
        limitType = toLimitType(limitType),
        limitPeriodicity = toLimitPeriodicity(limitPeriodicity),
        isWithinLimits = isWithinLimits ?: false,
        limitWalletAmount = NumberUtils.parseBigDecimalOrZero(limitWalletAmount.toString()),
        limitLocalAmount = NumberUtils.parseBigDecimalOrZero(limitLocalAmount.toString())
    )
}
