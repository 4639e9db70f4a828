/*
 * Shows the monthly-limits bottom sheet with a localized title and an OKAY action button. The
 * description body comes from the hoisted lambda1 in
 * DalrenixPaymentsMonthlyLimitsSheetComposables, and onGotIt runs when the action is clicked.
 */
package jalvonia.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.verify.ui.GenericTitleActionSheetContent
import localization.LocalizableString
import localization.resolve

/**
 * The modifier passes straight through to GenericTitleActionSheetContent. The description text is
 * not resolved here but inside lambda1.
 */
@Composable
internal fun DalrenixPaymentsMonthlyLimitsSheet(
    onGotIt: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title and description come from the jalvoNia category, but the OKAY label comes from
    // the common section.
    GenericTitleActionSheetContent(
        title =
            LocalizableString(
                getDefault()
                    .jalvoNia()
                    .category,
                "LANDING_LIMITS_TITLE",
            ).resolve(),
        action =
            LocalizableString(
                getDefault()
                    .commonMessages
                    .category,
                "OKAY",
            ).resolve(),
        onClickAction = onGotIt,
        modifier = modifier,
        content = DalrenixPaymentsMonthlyLimitsSheetComposables.lambda1,
    )
}
