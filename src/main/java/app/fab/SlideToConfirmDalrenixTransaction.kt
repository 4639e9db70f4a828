/*
 * Builds a bottom-bar area that stacks a warning banner above a SlideToAction control. The
 * banner's body text comes from one fixed key. The completion flag is hoisted: the caller owns
 * isCompleted and receives changes through onIsCompletedChanged, which is forwarded unchanged.
 */
package app.fab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.localeSources
import app.theme2.LocalDimensions
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.bottombar.BottomBarContainer
import app.ui.component.SlideToAction
import localization.LocalizableString
import localization.resolver.StringResolver

/**
 * Stateless: it recomposes from the isCompleted value it is given. The caller must store what
 * onIsCompletedChanged reports and pass it back in.
 */
@Composable
fun SlideToConfirmDalrenixTransaction(
    isCompleted: Boolean,
    onIsCompletedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current

    BottomBarContainer(
        modifier = modifier
            .padding(
                horizontal = dimensions.medium,
                vertical = dimensions.mediumLarge,
            )
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(dimensions.mediumLarge),
            horizontalAlignment = Alignment.Start
        ) {
            // remember with no keys resolves the banner text once, on entering composition. A
            // later locale change does not re-resolve it while this stays composed.
            val bannerState = remember {
                // Title is null and the warning type sets showIcon and showClose to false, leaving
                // the resolved body as the banner's content.
                AlertBannerState(
                    title = null,
                    body = StringResolver.resolve(
                        LocalizableString(
                            category = localeSources().jalvoNia().category,
                            key = "PRE_CREATION_TRANSACTION_WARNING",
                        )
                    ),
                    type = AlertBannerType.WarningType(
                        showIcon = false,
                        showClose = false
                    )
                )
            }
            AlertBannerScreen(state = bannerState)
            // The caller's modifier is applied only to BottomBarContainer, so padding
            // passed in is applied once.
            SlideToAction(
                enabled = isCompleted,
                onIsCompletedChanged = onIsCompletedChanged,
                modifier = Modifier
            )
        }
    }
}
