/*
 * Holds prebuilt composable content lambdas for buttons: icon images, fixed text labels, and two
 * sign-in buttons whose clicks do nothing. Most take a RowScope receiver so they can fill a
 * row-based content slot, while the last two take none and draw whole buttons.
 */
package app.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import resources.DefaultAvatarResources

object ButtonComposables {

    /**
     * Draws the outlined icon with an empty, non-null content description.
     */
    val outlinedButtonLambda1: @Composable (RowScope.() -> Unit) = {
        Image(
            painter = painterResource(DefaultAvatarResources.outlinedIcon),
            contentDescription = ""
        )
    }

    val buttonLambda2: @Composable (RowScope.() -> Unit) = {
        Image(
            painter = painterResource(DefaultAvatarResources.filledIcon),
            contentDescription = ""
        )
    }

    val primaryButtonLambda3: @Composable (RowScope.() -> Unit) = {
        Text("Primary Button")
    }

    val secondaryButtonLambda4: @Composable (RowScope.() -> Unit) = {
        Text("Secondary Button")
    }

    val progressiveButtonLambda5: @Composable (RowScope.() -> Unit) = {
        Text("Progressive Button")
    }

    /**
     * Shows the same label as progressiveButtonLambda5, so the two look alike.
     */
    val progressiveSecondaryButtonLambda6: @Composable (RowScope.() -> Unit) = {
        Text("Progressive Button")
    }

    /**
     * Shows the same text as destructiveButtonLambda8.
     */
    val destructiveOutlineButtonLambda7: @Composable (RowScope.() -> Unit) = {
        Text("Destructive Button")
    }

    val destructiveButtonLambda8: @Composable (RowScope.() -> Unit) = {
        Text("Destructive Button")
    }

    val genericOutlineButtonLambda9: @Composable (RowScope.() -> Unit) = {
        Text("Generic outlined Button")
    }

    /**
     * The empty onClick lambda means a tap triggers no action.
     */
    val emptyActionButtonLambda10: @Composable () -> Unit = {
        GoogleAuthButton(onClick = { })
    }

    /**
     * Like the Google button above, its click handler is empty.
     */
    val emptyActionButtonLambda11: @Composable () -> Unit = {
        FacebookAuthButton(onClick = { })
    }
}
