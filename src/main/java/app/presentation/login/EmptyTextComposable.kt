/*
 * Draws the auto-mirrored back-arrow icon, which flips direction in right-to-left layouts, with an
 * empty content description.
 */
package app.presentation.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object EmptyTextComposable{
@[Composable]
fun Content(){
      Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
    }
}
