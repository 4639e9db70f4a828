package m0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated name of one filled icon's getter (`a_2.a(Icons.Filled)`): the close icon of title bars and clear buttons. */
object a_2 {
    @JvmStatic fun a(icons: Icons.Filled): ImageVector = icons.Close
}
