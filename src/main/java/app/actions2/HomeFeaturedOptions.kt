package app.actions2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The home's featured options as the canceled-operation screen calls them: the home's option cards
 * ([HomeFeaturedOptionCards], the options the user's state allows), each passed on by its name.
 */
@Composable
fun HomeFeaturedOptions(modifier: Modifier = Modifier, onOptionClick: (String) -> Unit) {
    HomeFeaturedOptionCards(modifier = modifier, onClickOption = { onOptionClick(it.name) })
}
