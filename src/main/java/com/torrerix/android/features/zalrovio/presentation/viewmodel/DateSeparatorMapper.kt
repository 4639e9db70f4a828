/*
 * Produces date headers for the paged activity list, used as the separator generator in
 * PaginatedFlowCollector.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import activitystate.ActivityListItem
import common.formatMonthDay

/**
 * Inserts a date separator before the first item and wherever the day changes.
 */
class DateSeparatorMapper :
    suspend (ActivityListItem.Item?, ActivityListItem.Item?) -> ActivityListItem.Separator? {

    override suspend fun invoke(
        previous: ActivityListItem.Item?,
        next: ActivityListItem.Item?
    ): ActivityListItem.Separator? {
        // An item's date is its update time, else its creation time.
        val previousDate = previous?.item?.updatedAt ?: previous?.item?.createdAt
        val nextDate = next?.item?.updatedAt ?: next?.item?.createdAt
        return when {
            // A null previous marks the list head, so the first item gets a header.
            previous == null && next != null ->
                ActivityListItem.Separator(
                    label = nextDate?.formatMonthDay().orEmpty()
                )
            // Days compare by formatted label; equal labels or a null next give no separator.
            previous != null && next != null &&
                    nextDate?.formatMonthDay() != previousDate?.formatMonthDay() -> {
                ActivityListItem.Separator(
                    label = nextDate?.formatMonthDay().orEmpty()
                )
            }
            else -> null
        }
    }
}
