/*
 * Builds a 24 by 24 filled left-chevron ImageVector on the first call and keeps it in a private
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

public object KeyboardArrowLeftIcon {
    /**
     * Null until the first getKeyboardArrowLeftIcon call stores the built vector.
     */
    private var _keyboardArrowLeft: ImageVector? = null

    @JvmStatic
    public fun getKeyboardArrowLeftIcon(materialIcons: Icons.AutoMirrored.Filled): ImageVector {
        _keyboardArrowLeft?.let { return it }
        return ImageVector.Builder(
            name = "AutoMirrored.Filled.KeyboardArrowLeft",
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
                // A traced chevron: inner point (10.83, 12), upper arm end (15.41, 7.41) then (14,
                // 6), outer point (8, 12), lower end (14, 18), then back to the start.
                moveTo(15.41f, 16.59f)
                lineTo(10.83f, 12f)
                lineToRelative(4.58f, -4.59f)
                lineTo(14f, 6f)
                lineToRelative(-6f, 6f)
                lineToRelative(6f, 6f)
                lineToRelative(1.41f, -1.41f)
                close()
            }
        }.build().also { _keyboardArrowLeft = it }
    }
}
