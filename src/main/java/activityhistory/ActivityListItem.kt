package activityhistory

import app.activity.ActivityItem

/** A row of the activity list: an operation, or the date header above the operations of one day. */
sealed interface ActivityListItem {
    data class Item(val activityItem: ActivityItem) : ActivityListItem

    data class Separator(val text: String) : ActivityListItem
}
