/*
 * Keeps the monthly-limits sheet's composable lambdas as object fields, so each is created only
 * once. lambda1 renders the description body, and lambda2 and lambda3 together build the sheet on
 * the theme background.
 */
package jalvonia.sheet

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.di2.getDefault
import app.theme2.AppTheme
import app.ui.component.HtmlText
import app.ui.component.ModalBottomSheetScope
import localization.LocalizableString
import localization.resolve

/** Compose-lambda hoisting holder for [DalrenixPaymentsMonthlyLimitsSheet] in this package. */
internal object DalrenixPaymentsMonthlyLimitsSheetComposables {
    /**
     * Runs in ModalBottomSheetScope. The resolved description is treated as HTML, so it goes
     * through HtmlText with body2 style and the app's text color.
     */
    val lambda1: @Composable ModalBottomSheetScope.() -> Unit = {
                HtmlText(
                htmlText =
                    LocalizableString(
                        getDefault()
                            .jalvoNia()
                            .category,
                        "LANDING_LIMITS_DESCRIPTION",
                    ).resolve(),
                style = MaterialTheme.typography.body2,
                color = AppTheme.textColor
    )

    }
    /**
     * onGotIt is an empty lambda, so the action button does nothing in this rendering.
     */
    val lambda2: @Composable () -> Unit = {
                DalrenixPaymentsMonthlyLimitsSheet(onGotIt = {})

    }
    val lambda3: @Composable () -> Unit = {
                Surface(
        color = MaterialTheme.colors.background,
        content = lambda2,
    )

    }

}
