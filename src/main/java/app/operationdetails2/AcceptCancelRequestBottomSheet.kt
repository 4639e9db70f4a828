/*
 * Shows a confirmation sheet for accepting a cancel request, with an icon, a bold title, an
 * explanation, a checkbox with its label and two full-width buttons. The only state is a local
 * checkbox flag, and it gates the destructive button, so the caller's onAcceptCancelClick can fire
 * only after the user ticks the box. Every visible string is built as a LocalizableString from the
 * default localization manager's locale and a key, then resolved through StringResolver. The sheet
 * never dismisses itself, so the caller decides what each callback does and when the sheet goes
 * away.
 */
package app.operationdetails2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.di2.getDefault
import localization.LocalizableString
import app.localization.StringResolver
import app.resources.R
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.destructiveButton
import app.ui.component.SecondaryButton as secondaryButton

/**
 * Both callbacks go straight to the buttons as onClick, so this composable adds no work before or
 * after them.
 */
@Composable
fun AcceptCancelRequestBottomSheet(
    onAcceptCancelClick: () -> Unit,
    onDeclineCancel: () -> Unit
) {
    val paddings = LocalDimensions.current
    // Starts false, and remember keeps the value across recompositions; it goes back to false only
    // when this composable leaves the composition and is composed again.
    var isChecked by remember { mutableStateOf(false) }
    // The locale is read during composition, here and for each inline string below, so a string
    // reflects whichever locale was current at the last recomposition.
    val declineCancelText = LocalizableString(
        getDefault().localizationManager.locale,
        "COMMON_CONFIRM_CANCEL_REQUEST_MODAL_TITLE"
    )
    // navigationBarsPadding is applied before the medium padding, so the buttons clear the system
    // navigation bar and then get the theme inset on every side.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(paddings.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // The content description is a fixed literal, not resolved through StringResolver like the
        // visible texts.
        Image(painter = painterResource(R.drawable.ic_cancel_request), contentDescription = "cancel request bottom sheet")
        Text(
            text = StringResolver.resolve(
                declineCancelText
            ),
            modifier = Modifier.padding(top = paddings.mediumLarge),
            style = MaterialTheme.typography.h5.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.2.em
            )
        )

        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    getDefault().localizationManager.locale,
                    "COMMON_CONFIRM_CANCEL_REQUEST_MODAL_TEXT"
                )
            ),
            modifier = Modifier.padding(top = paddings.mediumLarge),
            style = MaterialTheme.typography.body1.copy(color = AppColors.textSecondary)

        )
        Row(
            modifier = Modifier.padding(top = paddings.mediumLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checkbox and its label are pulled left to line up with the text above
            Checkbox(
                checked = isChecked,
                onCheckedChange = { isChecked = it },
                modifier = Modifier.offset(x = (-12).dp, y = 0.dp)
            )
            // The label gets the same -12 dp shift as the checkbox, so the gap between them is
            // unchanged; offset moves only where they are drawn, not the space the row measures
            // for them.
            Text(
                text = StringResolver.resolve(
                    LocalizableString(
                        getDefault().localizationManager.locale,
                        "COMMON_CONFIRM_CANCEL_REQUEST_MODAL_CHECK"
                    )
                ),
                modifier = Modifier.offset(x = (-12).dp, y = 0.dp),

            )
        }

        // enabled follows isChecked, so ticking the box enables the accept action and unticking it
        // disables the action again.
        destructiveButton(
            modifier = Modifier
                .padding(top = paddings.mediumLarge)
                .fillMaxWidth(),
            enabled = isChecked,
            onClick = onAcceptCancelClick,
            content = {
                Text(
                    text = StringResolver.resolve(
                        LocalizableString(
                            getDefault().localizationManager.locale,
                            "COMMON_CONFIRM_CANCEL_REQUEST_MODAL_BUTTON"
                        )
                    )
                )

            }
        )

        // No enabled argument is passed here, so this button does not depend on the checkbox.
        secondaryButton(
            modifier = Modifier
                .padding(top = paddings.mediumLarge)
                .fillMaxWidth(),
            onClick = onDeclineCancel,
            content = {
                Text(
                    text = StringResolver.resolve(
                        LocalizableString(
                            getDefault().localizationManager.locale,
                            "COMMON_CONFIRM_CANCEL_REQUEST_MODAL_CANCEL"
                        )
                    )
                )

            }
        )

    }
}
