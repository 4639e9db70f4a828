/*
 * Holds a composable that draws the filled Close icon, which the fees screen's top bar places
 * inside its back button.
 */
package app.virtualcard.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

internal object SingletonLambda1 {

    @Composable
    fun render() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "",
        )
    }
}
