package app.activity.feed

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import resources.IconResources

/**
 * Singleton composable lambdas for ActivityFeedFilter
 */
internal object ActivityFeedFilterSingletons {

    // Filter icon lambda
    val filterIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = IconResources.ic_filter_icon),
            contentDescription = null
        )
    }

    // Filter chip lambdas for RECENT
    val recentFilterLambda: @Composable () -> Unit = {
        ActivityFeedFilter(
            feedFilter = FeedFilter.RECENT,
            onFeedFilterChange = { }
        )
    }

    // Filter chip lambdas for MOVEMENTS
    val movementsFilterLambda: @Composable () -> Unit = {
        ActivityFeedFilter(
            feedFilter = FeedFilter.MOVEMENTS,
            onFeedFilterChange = { }
        )
    }

    // RECENT filter chip on a themed surface
    val filterLabelLambda: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.onBackground, // c(): the third Colors getter in sorted order
            content = recentFilterLambda
        )
    }

    // MOVEMENTS filter chip on a themed surface
    val filterLabelLambda2: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.onBackground, // c(): the third Colors getter in sorted order
            content = movementsFilterLambda
        )
    }
}
