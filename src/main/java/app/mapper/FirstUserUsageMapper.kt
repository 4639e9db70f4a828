package app.mapper

import app.graphql.operations.ActivitiesQuery
import app.usage.FirstUserUsageData

/**
 * The first activities as `FirstUserUsageData`: the earliest add and withdrawal (date and operation),
 * the earliest log-in, and the earliest log-in from an Android device.
 */
object FirstUserUsageMapper {
    fun map(data: ActivitiesQuery.Data): FirstUserUsageData {
        val first = data.analyticsActivity.firstActivities
        val add = first.firstAdds.filterNotNull().minByOrNull { it.completedDate }
        val withdraw = first.firstWithdraws.filterNotNull().minByOrNull { it.completedDate }
        val logins = first.firstLogins.filterNotNull()
        return FirstUserUsageData(
            firstAddsFundsDate = add?.completedDate,
            firstAddsOperationId = add?.operationId,
            firstWithdrawFundsDate = withdraw?.completedDate,
            firstWithdrawOperationId = withdraw?.operationId,
            firstLoginDate = logins.minOfOrNull { it.loginDate },
            firstLoginInAndroid = logins.filter { it.deviceType.equals("android", ignoreCase = true) }.minOfOrNull { it.loginDate },
        )
    }
}
