package app.coachmark.overlay

/** The middle of two pixel positions (the coach mark's bubble is centred on its view's span). */
object MidpointMath {
    fun midpoint(lower: Int, upper: Int): Int = (lower + upper) / 2
}
