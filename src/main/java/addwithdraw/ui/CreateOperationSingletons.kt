/*
 * Provides composable lambdas for an operation-creation screen as single instances held in one
 * object. Two of them draw icons, and the two RowScope lambdas render button labels. Each label is
 * resolved through LocalizedStrings from a string key paired with a source taken from
 * getDefault().
 */
package addwithdraw.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import catalog.getDefault
import images.PlaceholderImages
import localization.LocalizableString
import translation.LocalizedStrings

object CreateOperationSingletons {
        val iconLambda: @Composable () -> Unit = {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                ""
            )
        }

        /**
         * Despite its name, this draws the PlaceholderImages.operationIcon image rather than text.
         * A null content description marks the image as decorative for accessibility.
         */
        val textLambda: @Composable () -> Unit = {
            Icon(
                painter = painterResource(PlaceholderImages.operationIcon),
                contentDescription = null
            )
        }

        /**
         * The RowScope receiver lets this be used as a button's content slot. The label is looked
         * up each time the lambda composes rather than stored.
         */
        val primaryButtonLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = LocalizedStrings.localize(LocalizableString(getDefault().phoneVerification().source(),
                    "VALIDATE_PHONE_BUTTON"))
            )
        }

        /**
         * Follows the same pattern as primaryButtonLambda but uses the operations source and its
         * own key.
         */
        val progressButtonLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = LocalizedStrings.localize(LocalizableString(getDefault().operations().source(),
                    "SUBMIT_REQUEST"))
            )
        }
}
