/*
 * Holds the immutable UI state of an activity history screen: the feed filter, search text and
 * option, optional activity filters, refresh and search flags, and the texts for no results and
 * the bottom action. It defaults to RECENT, USERNAME, null filters and empty text.
 */
package app.activity.state

import app.activity.feed.FeedFilter
import com.torrerix.android.features.activity.presentation.model.ActivityFilters

data class ActivityHistoryScreenState(
    val selectedFeedFilter: FeedFilter = FeedFilter.RECENT,
    val searchText: String = "",
    val selectedFilterOption: ActivityFilterOption = ActivityFilterOption.USERNAME,
    val activityFilters: ActivityFilters? = null,
    val canDownloadStatements: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSearching: Boolean = false,
    val isSimplifiedPayoutUser: Boolean = false,
    val filterOptions: List<ActivityFilterOption> = emptyList(),
    val noResultsTitle: String? = null,
    val noResultsDescription: String? = null,
    val showViewJobOpportunitiesButton: Boolean = false,
    val bottomActionText: String = ""
)
