package util

import kotlin.random.Random

/** A random value within [range]. */
fun randomFloat(range: ClosedFloatingPointRange<Float>): Float =
    range.start + Random.nextFloat() * (range.endInclusive - range.start)
