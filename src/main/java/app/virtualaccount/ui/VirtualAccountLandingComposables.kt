/*
 * Holds ready-made composable lambdas that landing layouts receive as slots: a snackbar header,
 * button labels, an empty content area, two bottom-sheet bodies and a US account card. Each lambda
 * is created once with the object, but its string lookups and localization run every time it is
 * composed. The receiver type of each slot limits where it can be placed: row, box, column or no
 * scope.
 */
package app.virtualaccount.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.activation.LandingInfo
import app.activation.ScreenType
import app.strings.appStrings
import com.torrerix.android.common.presentation.ui.component.AppSnackbar
import localization.LocalizableString
import translation.localize

internal object VirtualAccountLandingComposables {

    // ─── Common slots ─────────────────────────────────────────────────────────

    val headerSlot: @Composable (SnackbarData) -> Unit =
        { AppSnackbar(it) }

    // ─── CTA buttons ─────────────────────────────────────────────────────────

    val primaryButtonCtaSlot: @Composable RowScope.() -> Unit = {
        Text(localize(LocalizableString(appStrings().usBankAccount.screen, "LANDING_CTA")))
    }

    /**
     * This slot only supplies the button label. The click is handled by whichever button hosts
     * this row slot.
     */
    val eurvaOpenAccountSlot: @Composable RowScope.() -> Unit = {
        Text(localize(LocalizableString(appStrings().usBankAccount.screen, "EURVA_OPEN_ACCOUNT_CTA")))
    }

    // ─── Content slots ────────────────────────────────────────────────────────

    // Renders nothing.
    val emptyContentSlot: @Composable BoxScope.() -> Unit = {}

    /**
     * Reads from the `bridgeAccount` category, while the other sheet body reads from
     * `usBankAccount`. Both use the `body2` style.
     */
    val bridgeVerificationEndorsementBottomSheetContentSlot: @Composable ColumnScope.() -> Unit = {
        Text(
            text = localize(
                LocalizableString(appStrings().bridgeAccount.screen, "BRIDGE_VERIFICATION_MESSAGE_BODY")
            ),
            style = MaterialTheme.typography.body2,
        )
    }

    val eurvaNotApprovedBottomSheetContentSlot: @Composable ColumnScope.() -> Unit = {
        Text(
            text = localize(
                LocalizableString(appStrings().usBankAccount.screen, "EURVA_NOT_APPROVED_ENDORSEMENT_BODY")
            ),
            style = MaterialTheme.typography.body2,
        )
    }

    /**
     * Builds a `LandingInfo` with type `BOTH` and a fixed rate string rather than a computed one.
     * Only the description is localized, at composition time.
     */
    val usvaLandingSlot: @Composable () -> Unit = {
        VirtualAccountCard(
            LandingInfo(
                type = ScreenType.BOTH,
                rate = "0.97",
                description = localize(
                    LocalizableString(appStrings().usBankAccount.screen, "USVA_INDIVIDUAL_LANDING_BODY")
                ),
            )
        )
    }
}
