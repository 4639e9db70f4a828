package U

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.TweenSpec

// Obfuscated Compose animation-core names used by UI code; the coach-mark
// highlight animates a padding in pixels, a Float.
typealias i_2 = AnimationSpec<Float>
typealias K_2 = InfiniteRepeatableSpec<Float>
typealias X_2 = TweenSpec<Float>
