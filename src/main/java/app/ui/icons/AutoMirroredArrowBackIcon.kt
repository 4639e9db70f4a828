/*
 * Builds a 24 by 24 filled back-arrow ImageVector on the first call and keeps it in a private
 * field, so every later call returns that same instance.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public object AutoMirroredArrowBackIcon {
    /**
     * Null until the first getArrowBackIcon call stores the built vector.
     */
    private var _arrowBack: ImageVector? = null

    @JvmStatic
    public fun getArrowBackIcon(materialIcons: Icons.AutoMirrored.Filled): ImageVector {
        // A cached vector is returned at once, skipping the path construction below.
        _arrowBack?.let { return it }
        return ImageVector.Builder(
            name = "AutoMirrored.Filled.ArrowBack",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            ) {
                // The outline runs in viewport units: the shaft spans x 20 to 7.83 between y 11
                // and 13, and the arms meet at the tip (4, 12); close rejoins (20, 11).
                moveTo(20f, 11f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12f, 4f)
                lineToRelative(-8f, 8f)
                lineToRelative(8f, 8f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13f)
                horizontalLineTo(20f)
                verticalLineToRelative(-2f)
                close()
            }
        }.build().also { _arrowBack = it }
    }
}
