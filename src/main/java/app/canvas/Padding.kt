/*
 * Holds per-side insets; the two-argument constructor copies left to right and top to bottom.
 */
package app.canvas

data class Padding(
    val left: Float = 0f,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f
) {
    constructor(left: Float, top: Float) : this(
        left = left,
        top = top,
        right = left,
        bottom = top
    )
}
