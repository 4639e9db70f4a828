/*
 * Shows a prompt to verify identity: a toolbar with back, a title and description in the body, and
 * a primary button at the bottom that starts verification. All text comes from keys in the default
 * localization namespace; the screen keeps no remembered state and reports back and button taps
 * through its two callbacks.
 */
package app.verification.highrisk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.showTitleToolbarWithBack
import localization.LocalizableString
import strings.resolveString

@Composable
fun VerificationRequiredScreen(
    onBackClick: () -> Unit,
    onVerifyIdentityClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spacing values are read once from LocalDimensions and reused for the column padding and
    // gaps.
    val dimensions = LocalDimensions.current
    // The top bar gets a resolved String while BottomBarWithButton takes the LocalizableString
    // itself.
    Scaffold(
        modifier = modifier,
        topBar = {
            showTitleToolbarWithBack(
                title = resolveString(
                    LocalizableString(getDefault().localizationConfig().namespace, "TABS_VERIFICATION"),
                ),
                onBack = onBackClick,
            )
        },
        bottomBar = {
            BottomBarWithButton(
                text = LocalizableString(
                    getDefault().localizationConfig().namespace,
                    "WALLET_VERIFICATION_START_CTA",
                ),
                variant = ButtonVariant.PRIMARY,
                onClick = onVerifyIdentityClick,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(
                    horizontal = dimensions.medium,
                    vertical = dimensions.mediumLarge,
                ),
            verticalArrangement = Arrangement.spacedBy(dimensions.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Heading in h5; the content column applies innerPadding before its own insets so this
            // text sits below the toolbar.
            Text(
                text = resolveString(
                    LocalizableString(
                        getDefault().localizationConfig().namespace,
                        "WALLET_VERIFICATION_START_TITLE",
                    ),
                ),
                style = MaterialTheme.typography.h5,
            )
            // Body text resolved from the US_USER_VERIFICATION_DESCRIPTION key, set in body1 below
            // the title with a medium gap.
            Text(
                text = resolveString(
                    LocalizableString(
                        getDefault().localizationConfig().namespace,
                        "US_USER_VERIFICATION_DESCRIPTION",
                    ),
                ),
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
