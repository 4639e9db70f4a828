package Y5

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/*
 * The change of a text shown in AnimatedContent.
 */

/** The new content fades in while the old one fades out. */
fun <S> AnimatedContentTransitionScope<S>.defaultContentTransform(): ContentTransform = fadeIn() togetherWith fadeOut()
