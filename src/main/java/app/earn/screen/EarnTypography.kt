package app.earn.screen

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/* Material Typography's getters under their R8 names (alphabetical: b body2, g h3, j h6). */

internal fun Typography.g(): TextStyle = h3

internal fun Typography.j(): TextStyle = h6
