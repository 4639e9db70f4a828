/*
 * Renders the identity-verification screen in one of two states picked by `status`. The status
 * chooses the bottom button label, the header image, the title and the body text through four
 * separate `when` expressions. The back arrow calls `onNavigateBack`. The bottom button calls
 * `onContinueClicked` in both states, so the caller decides what pressing it means for each
 * status. Only the title is reformatted: line separators become newlines and the text is
 * uppercased.
 */
package app.virtualaccount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.strings.appStrings
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.showTitleToolbarWithBack
import app.ui.header.HeaderSection
import app.virtualaccount.R
import app.virtualaccount.navigation.VerifyStatus
import localization.LocalizableString
import translation.localize

@Composable
fun VerifyIdentityScreen(
    status: VerifyStatus,
    onNavigateBack: () -> Unit,
    onContinueClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The dimensions come from the composition local and set both the column's vertical spacing
    // and the horizontal padding of the two texts.
    val dimens = LocalDimensions.current

    Scaffold(
        modifier = modifier,
        scaffoldState = rememberScaffoldState(),
        topBar = {
            showTitleToolbarWithBack(
                title = localize(LocalizableString(appStrings().layout.category, "BRIDGE_CARD_TITLE")),
                onNavigateBack = onNavigateBack
            )
        },
        bottomBar = {
            BottomBarButton(
                text = localize(
                    when (status) {
                        // None of the four `when` expressions has an `else` branch, so each must
                        // cover every `VerifyStatus` value. Adding a value to the enum stops the
                        // file compiling until all four handle it.
                        VerifyStatus.BEGIN_VERIFICATION ->
                            LocalizableString(appStrings().usBankAccount.screen, "VERIFY_ID_CTA")
                        // This label comes from a different string category than the other screen
                        // texts. It still triggers the same `onContinueClicked` callback as the
                        // verification CTA.
                        VerifyStatus.UNDER_REVIEW ->
                            LocalizableString(appStrings().tracker.section, "OKAY")
                    }
                ),
                variant = ButtonVariant.PRIMARY,
                onClick = onContinueClicked
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimens.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The column takes `innerPadding` so its content clears the top bar and the bottom
            // button. Because padding comes before `verticalScroll`, content taller than the
            // screen scrolls inside that padded area. The header image follows the same status
            // choice as the texts below it.
            HeaderSection(
                when (status) {
                    VerifyStatus.BEGIN_VERIFICATION -> R.drawable.verify_identity
                    VerifyStatus.UNDER_REVIEW -> R.drawable.identity_under_review
                }
            )

            Text(
                text = localize(
                    when (status) {
                        VerifyStatus.BEGIN_VERIFICATION ->
                            LocalizableString(appStrings().usBankAccount.screen, "VERIFY_ID_TITLE")
                        VerifyStatus.UNDER_REVIEW ->
                            LocalizableString(appStrings().usBankAccount.screen, "ID_VALIDATION_TITLE")
                    }
                ).replace("\u2028","\n").uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.medium),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // Unlike the title, the body text is shown exactly as localized, so any U+2028 in it
            // is left as it is.
            Text(
                text = localize(
                    when (status) {
                        VerifyStatus.BEGIN_VERIFICATION ->
                            LocalizableString(appStrings().usBankAccount.screen, "VERIFY_ID_DESCRIPTION")
                        VerifyStatus.UNDER_REVIEW ->
                            LocalizableString(appStrings().usBankAccount.screen, "ID_VALIDATION_BODY")
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.medium),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
