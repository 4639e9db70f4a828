package app.activity.feed

/** The activity feed's tabs: the recent items, the ones that moved funds, the ones that didn't. */
enum class FeedFilter { RECENT, MOVEMENTS, NON_MOVEMENTS }
