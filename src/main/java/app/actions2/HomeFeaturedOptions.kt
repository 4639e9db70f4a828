package app.actions2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.theme2.LocalDimensions
import app.ui.component.SecondaryButton
import localization.LocalizableString
import localization.StringResolver

/**
 * [details] The home's featured options as the canceled-operation screen calls them (written from
 * its call). The home's option cards (`HomeFeaturedOptionCards`) are not built (their view model
 * and ConstraintLayout calls); this offers the two options every user has after a canceled add or
 * withdraw, add and withdraw, each passed on by its name.
 */
@Composable
fun HomeFeaturedOptions(modifier: Modifier = Modifier, onOptionClick: (String) -> Unit) {
    val dimensions = LocalDimensions.current
    Row(modifier = modifier.padding(horizontal = dimensions.medium), horizontalArrangement = Arrangement.spacedBy(dimensions.small)) {
        listOf(ActionType.ADD to "NAVBAR_ADD", ActionType.WITHDRAW to "NAVBAR_WITHDRAW").forEach { (option, key) ->
            SecondaryButton(onClick = { onOptionClick(option.name) }) {
                Text(text = StringResolver.resolve(LocalizableString(getDefault().layoutMessages.category, key)))
            }
        }
    }
}
