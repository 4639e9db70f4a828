/*
 * Holds one date string together with the activity items grouped under it.
 */
package app.dashboard

import app.activity.ActivityItem

data class ActivityGroup(
	val date: String,
	val activityItems: List<ActivityItem>
)
