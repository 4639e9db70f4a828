/*
 * Clips a composable's drawing to a centered circle whose radius grows with a progress value,
 * giving a circular reveal. The oval path is built once in the draw cache, and the draw callback
 * clips the content to it.
 */
package app.ui.effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.math.sqrt

fun Modifier.circularRevealModifier(transitionProgress: () -> Float): Modifier =
	drawWithCache {
		val path = Path()
		val center = Offset(size.width * 0.5f, size.height * 0.5f)
		// The radius is half the box's diagonal times progress, so at 1 the circle reaches the
		// corners. For example, a 300×400 box has center (150, 200), which gives a full radius of
		// 250.
		val endRadius = (sqrt(center.x * center.x + center.y * center.y) * transitionProgress())

		// This rect defines the size and center of the circular reveal from the box's center
		path.addOval(Rect(center, radius = endRadius))

		onDrawWithContent { drawCircularReveal(path) }
	}

private fun ContentDrawScope.drawCircularReveal(path: Path) {
	withTransform(
		{
			// Intersect keeps only the content inside the oval, so at progress 0 nothing is drawn.
			clipPath(path, ClipOp.Intersect)
		}
	) { this@drawCircularReveal.drawContent() }
}
