/*
 * Prebuilt composable lambdas for the earn opportunities list: a section title and a description,
 * one card per list item, and a leading and a trailing icon.
 */
package app.earn.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.earn.ui.EarnOpportunityCard
import catalog.stringCatalog
import earnresources.R
import localization.LocalizableString
import stringresolver.resolveString

// Composable lambdas shared by the earn opportunities screen
object EarnOpportunitiesComposables {
    /**
     * Both text lambdas resolve a key in the catalog's earn namespace each time they compose, so
     * the text comes from the current string resolution.
     */
    val sectionTitleLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = resolveString(LocalizableString(stringCatalog().earn.namespace, "SECTION_TITLE")),
            style = MaterialTheme.typography.g()
        )
    }

    val sectionDescriptionLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = resolveString(LocalizableString(stringCatalog().earn.namespace, "SECTION_DESCRIPTION")),
            style = MaterialTheme.typography.b()
        )
    }

    /**
     * The index is ignored, so every item renders the same EarnOpportunityCard with no arguments.
     */
    val itemsLambda: @Composable LazyItemScope.(index: Int) -> Unit = {
        EarnOpportunityCard()
    }

    /**
     * A null contentDescription makes accessibility services treat both icons as decorative.
     */
    val trailingIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_earn_trailing),
            contentDescription = null
        )
    }

    val leadingIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_earn_leading),
            contentDescription = null
        )
    }
}
