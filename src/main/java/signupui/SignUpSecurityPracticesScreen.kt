/*
 * Shows a sign-up screen of security tips that the user must acknowledge before continuing. A
 * single local checked flag gates the bottom button, which calls onGotItClick. The checkbox or its
 * whole row can toggle that flag. The toolbar's back action calls onNavigateBack. The tips come
 * from one localized string, split into sentences and shown as a bulleted list inside a vertically
 * scrolling column below a warning icon and a title.
 */
package signupui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.di2.LocaleWrapper
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.R
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.HtmlText
import app.ui.component.TitleToolbars
import localization.LocalizableString
import localization.resolveString

/**
 * Holds no state beyond the checkbox flag, so callers only supply the two navigation callbacks and
 * an optional outer modifier.
 */
@Composable
internal fun SignUpSecurityPracticesScreen(
    onNavigateBack: () -> Unit,
    onGotItClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // Starts false, so the bottom button is disabled until the user ticks the box. It is held with
    // remember, so it resets to unchecked whenever the screen leaves composition or is recreated.
    var isChecked by remember { mutableStateOf(false) }
    
    // The content lambda's innerPadding is applied before verticalScroll so the scrolling area
    // stays clear of the toolbar and the bottom button. The second padding then insets the content
    // inside the scroll.
    Scaffold(
        modifier = modifier,
        scaffoldState = rememberScaffoldState(),
        topBar = {
            TitleToolbars.showTitleToolbarWithBack(
              title = resolveString(LocalizableString(LocaleWrapper.default.signupMessages.screen, "CONFIRMATION_BUTTON_SUBMIT")),
                onBack = onNavigateBack,
                alpha = 0.3f
            )
        },
        bottomBar = {
            BottomBarButton(
                text = resolveString(LocalizableString(LocaleWrapper.default.staticTracker.section, "UNDERSTOOD")),
                variant = ButtonVariant.PRIMARY,
                onClick = onGotItClick,
                enabled = isChecked,
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dimensions.medium, vertical = dimensions.mediumLarge),
            verticalArrangement = Arrangement.spacedBy(dimensions.medium)
        ) {

            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and the title below carries the meaning.
            Icon(
                painterResource(R.drawable.warning_diamond),
                contentDescription = null,
                modifier = Modifier.size(dimensions.large)
            )

            Text(
                text = resolveString(LocalizableString(LocaleWrapper.default.signupMessages.screen, "SECURITY_TIPS_TITLE")),
                style = MaterialTheme.typography.h6
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(dimensions.small)
            ) {
                // remember has no keys, so the list is built once and does not rebuild if the
                // resolved string changes while the screen is shown. For example, "Use a strong
                // password.<br>Never share it." becomes "Use a strong password.Never share it.".
                // Splitting gives "Use a strong password", "Never share it" and "". The blank
                // piece is dropped, and the other two each get a trailing period. Any period
                // inside a sentence also causes a split, and pieces keep any leading spaces.
                val processedText = remember {
                    // Drop <br> tags, split into sentences on periods and end each one with a period
                    val tipsText = resolveString(LocalizableString(LocaleWrapper.default.signupMessages.screen, "SECURITY_TIPS_DESCRIPTION"))
                    val cleanText = tipsText.replace("<br>", "")
                    cleanText.split(".")
                        .filter { it.isNotBlank() }
                        .map { it + if (it.lastOrNull() != '.') "." else "" }
                }

                // Each sentence becomes its own row: a bullet glyph followed by HtmlText, so any
                // other markup left in a sentence is still rendered.
                processedText.forEach { text ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(dimensions.small)
                    ) {
                        Text(
                            "•",
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.body2
                        )
                        HtmlText(
                            text = text,
                            modifier = Modifier.alignByBaseline(),
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }

            // Making the whole row clickable lets a tap on the label text toggle the flag as well.
            // A tap on the checkbox itself goes through onCheckedChange, which sets the flag to
            // the new value.
            Row(
                modifier = Modifier
                    .clickable { isChecked = !isChecked },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = { isChecked = it },
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colors.primary
                    )
                )
                Text(
                    text = resolveString(LocalizableString(LocaleWrapper.default.signupMessages.screen, "SECURITY_TIPS_CHECKBOX")),
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
