package app.theme2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * The material (M2) shapes of the app theme. Stands in for DefaultSpacing.java, the decompiled form of the
 * same object, whose calls on Compose's inline-class members Java can't reach.
 */
object DefaultSpacing {
    /** Created once and shared by every caller; all three use 4 dp corners (the large one on top only). */
    @JvmStatic
    val defaultSpacing: Shapes = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(4.dp),
        large = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    )
}
