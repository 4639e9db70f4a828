package activitystate

import app.activity.ActivityItem

/** A row of the investments' activity list: an operation, or the date label before the first operation of a day. */
sealed interface ActivityListItem {
    data class Item(val item: ActivityItem) : ActivityListItem

    data class Separator(val label: String) : ActivityListItem
}
