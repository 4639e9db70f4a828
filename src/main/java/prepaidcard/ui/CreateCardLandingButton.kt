/*
 * Picks the bottom action bar for the virtual card landing screen from the sign-up status. Once
 * the user is fully approved, the bar shows a start label, stays disabled until the state allows
 * e-signing, and places LandingScreenContent above the button as header content. Otherwise it
 * shows the create-card label with no header content. Both branches call the same onStartClick
 * callback.
 */
package prepaidcard.ui

import androidx.compose.runtime.Composable
import app.bridge.model.BridgeSignUpStatus
import app.di2.getDefault
import app.theme2.Dimensions
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import localization.LocalizableString
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.CreateVirtualCardState
import verification.isFullyApproved

internal class CreateCardLandingButton(
    private val state: CreateVirtualCardState,
    private val onStartClick: () -> Unit,
    private val dimensions: Dimensions,
    private val onESignClick: (String) -> Unit,
) {

    @Composable
    fun renderStartButton(bridgeSignUpStatus: BridgeSignUpStatus) {
        // Only this branch passes isEnabled, so the not-approved bar uses whatever default
        // BottomBarWithButton applies.
        if (bridgeSignUpStatus.isFullyApproved) {
            BottomBarWithButton(
                text = LocalizableString(getDefault().commonStrings().section(), "START_NOW"),
                buttonVariant = ButtonVariant.PRIMARY,
                isEnabled = state.canProceedWithESign,
                onButtonClicked = onStartClick,
                headerContent = {
                    LandingScreenContent(state, dimensions, onESignClick).renderLandingContent()
                }
            )
        } else {
            // No headerContent is given here, so the landing banner and e-sign component appear
            // only after full approval.
            BottomBarWithButton(
                text = LocalizableString(getDefault().virtualCardStrings().section(), "CREATE_CARD_BUTTON"),
                buttonVariant = ButtonVariant.PRIMARY,
                onButtonClicked = onStartClick
            )
        }
    }
}
