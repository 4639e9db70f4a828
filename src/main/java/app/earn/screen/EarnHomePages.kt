package app.earn.screen

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.earn.state.EarnHomeScreenState
import app.earn.ui.EarnOpportunityCard
import app.earn.ui.EarnOpportunityCardLoading

/**
 * One page of the earn landing's pager: a placeholder card while the opportunities load, else the
 * opportunity at [index]; the focused card (the last one tapped) shows its whole description.
 */
@Composable
internal fun loadedPageContent(
    state: EarnHomeScreenState,
    index: Int,
    focusedIndex: Int,
    onFocusedIndexChange: (Int) -> Unit,
) {
    val opportunity = state.landingEarnOpportunities.getOrNull(index)
    if (opportunity == null) {
        EarnOpportunityCardLoading()
    } else {
        EarnOpportunityCard(
            state = opportunity,
            modifier = Modifier.clickable { onFocusedIndexChange(index) },
            lines = if (index == focusedIndex) 4 else 1,
        )
    }
}
