/*
 * Draws the back-arrow icon from the auto-mirrored set, which Compose flips horizontally in
 * right-to-left layouts.
 */
package signupui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object SignUpUserIconLambda {
    @Composable
    fun renderContent() {

        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")

    }
}
