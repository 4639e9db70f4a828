/*
 * Shows a full-screen explanation of virtual card fees as a Scaffold with a titled toolbar, a
 * scrolling HTML paragraph and a bottom button. Both the toolbar's close icon and the bottom
 * button call the same onBackClick, so the caller decides how the screen is dismissed. The title,
 * paragraph and button text come from localized string keys.
 */
package app.virtualcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.default
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.HtmlText
import app.ui.component.showBasicTitleToolbar
import localization.resolve
import localization.LocalizableString

@Composable
fun VirtualCardFeesDetailScreen(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // Spacing tokens are read from the composition local, so the margins follow whatever
    // dimensions the theme provides.
    val dimensions = LocalDimensions.current
    // The content Column applies verticalScroll before both paddings, so the Scaffold insets and
    // the margins belong to the scrolled content, and long fee text scrolls inside the area
    // between the bars.
    Scaffold(
        modifier = modifier,
        topBar = {
            showBasicTitleToolbar(
                title = LocalizableString(default.virtualCardFeesStrings().screen, "FEES_POPUP_TITLE").resolve(),
                navigationIcon = { IconButton(onClick = onBackClick, content = VirtualCardFeesSingletons.topBarSlot) },
            )
        },
        bottomBar = {
            BottomBarWithButton(
                text = LocalizableString(default.actionStrings().section, "UNDERSTOOD"),
                variant = ButtonVariant.PRIMARY,
                onClick = onBackClick,
            )
        },
        snackbarHost = VirtualCardFeesSingletons.contentSlot,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .padding(
                        start = dimensions.medium,
                        top = dimensions.large,
                        end = dimensions.medium,
                        bottom = dimensions.large,
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensions.medium),
                horizontalAlignment = Alignment.Start,
            ) {
                // This paragraph is the Column's only child, so the spacedBy arrangement adds no
                // gap.
                HtmlText(text = LocalizableString(default.virtualCardFeesStrings().screen, "FEES_POPUP_PARAGRAPH").resolve())
            }
        },
    )
}
