/*
 * Wraps each ActivityItem unchanged in ActivityListItem.Item, the type the date separator
 * generator compares.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import app.activity.ActivityItem
import activitystate.ActivityListItem

class PaginatedItemsMapper : suspend (ActivityItem) -> ActivityListItem.Item {
    override suspend fun invoke(itemToMap: ActivityItem): ActivityListItem.Item =
        ActivityListItem.Item(item = itemToMap)
}
