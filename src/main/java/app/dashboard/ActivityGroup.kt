package app.dashboard

/**
 * Groups activity items under one date label; items keep their list order.
 */
data class ActivityGroup<T : ActivityItem>(
	val date: String,
	val activityItems: List<T>
)
