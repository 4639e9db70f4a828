/*
 * Bundles the four text paints passed to the statement drawing helpers.
 */
package app.canvas

import android.text.TextPaint

class TextStyles(
    val title1Paint: TextPaint,
    val title2Paint: TextPaint,
    val subtitlePaint: TextPaint,
    val bodyPaint: TextPaint
)
