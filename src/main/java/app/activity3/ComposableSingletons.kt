/*
 * Holds two composable lambdas as fixed values: a left-arrow icon, and a multiple-choice filter
 * sheet showing four operation-type options with the first two pre-selected. The sheet's title and
 * options are built as LocalizableString keys, using sections from the getDefault() container. The
 * title is resolved to text through StringResolver right away, while the options stay as
 * LocalizedText entries with a null first argument.
 */
package app.activity3

import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.theme2.AppColors
import localization.LocalizableString
import localization.StringResolver
import app.activity.state.LocalizedText

/**
 * Because this is an object, each lambda is created once and the same instance is reused wherever
 * it is referenced.
 */
internal object ComposableSingletons {
    /**
     * A null contentDescription marks the icon as decorative for accessibility services, and its
     * tint comes from AppColors.icon rather than the theme's content color.
     */
    val arrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowLeft,
            contentDescription = null,
            tint = AppColors.icon
        )
    }

    // Bottom sheet filled with sample options and no-op callbacks
    val sampleBottomSheet: @Composable () -> Unit = {
        val modifier = Modifier.background(
            color = MaterialTheme.colors.surface
        )
        val title = StringResolver.resolve(
            LocalizableString(getDefault().filterModalTracker.section, "LABEL_OPERATION_TYPE")
        )
        val options = listOf(
            LocalizedText(
                null, LocalizableString(getDefault().activityMessages.screen, "TRANSACTION_TYPE_ADD_CASHIER")
            ),
            LocalizedText(
                null, LocalizableString(getDefault().activityMessages.screen, "TRANSACTION_TYPE_ADD_DIRECT")
            ),
            LocalizedText(
                null, LocalizableString(getDefault().activityMessages.screen, "TRANSACTION_TYPE_FUNDS_SENT")
            ),
            LocalizedText(
                null, LocalizableString(getDefault().activityMessages.screen, "TRANSACTION_TYPE_FUNDS_RECEIVED")
            )
        )
        val selectedOptions = listOf(
            LocalizedText(
                null, LocalizableString(getDefault().activityMessages.screen, "TRANSACTION_TYPE_ADD_CASHIER")
            ),
            LocalizedText(
                null, LocalizableString(getDefault().activityMessages.screen, "TRANSACTION_TYPE_ADD_DIRECT")
            )
        )
        MultipleChoiceFilterBottomSheet(
            title = title,
            filters = options,
            selectedItems = selectedOptions,
            onDismiss = {},
            onApplyFilters = {},
            modifier = modifier
        )
    }
}
