/*
 * A slide-to-confirm control in Compose, made of a bordered track with a pulsing hint, a draggable
 * round handle, and a gradient fill that follows the handle. Drag events on the handle launch
 * slideAnimation, which snaps a shared Animatable offset, clamps it to the track width minus the
 * handle width, and reports completion when the raw position reaches that end. onSizeChanged
 * writes the track and handle sizes into remembered states, which slideAnimation reads on each
 * drag. A LaunchedEffect keyed on the dragging flag animates the offset back to zero when dragging
 * stops, but only while enabled is false.
 */
package app.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import catalog.stringCatalog
import keys.StringKey
import kotlinx.coroutines.launch
import text.localized
import theme.AppColors
import theme.LocalDimensions
import kotlin.math.PI
import kotlin.math.sin

/**
 * Sets both the square size of the handle and the height of the action slot at the end of the
 * track.
 */
private val HandleSize = 56.dp

/**
 * A track with a handle that the user drags to the end to confirm an action.
 * [onIsCompletedChanged] receives `true` once the handle reaches the end of the track.
 */
@Composable
fun SlideToAction(
    enabled: Boolean,
    onIsCompletedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    actionComposable: @Composable (padding: Dp) -> Unit = {},
    resId: Int = R.drawable.ic_chevron_right,
) {
    // Needed because snapTo suspends and the drag callbacks do not, so each drag event launches
    // its own coroutine.
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Sizes are in pixels and stay Size.Zero until first layout.
    val trackSize = remember { mutableStateOf(Size.Zero) }
    val handleSize = remember { mutableStateOf(Size.Zero) }
    // Handle offset in pixels from the start of the track. It drives the handle's x offset and
    // also the gradient width, which is the handle width plus this offset. For example, a 112 px
    // handle at offset 200 gives a 312 px fill.
    val offsetAnimatable = remember { Animatable(0f) }
    // Set by the gesture callbacks and also cleared by slideAnimation on completion, after which
    // onDrag ignores the rest of that gesture.
    val isDragging = remember { mutableStateOf(false) }

    // Returns the handle to the start when a drag ends while not completed
    LaunchedEffect(key1 = isDragging.value) {
        // The effect also runs on first composition with isDragging false, where animating to 0
        // from 0 changes nothing.
        if (!isDragging.value && !enabled) {
            offsetAnimatable.animateTo(0f)
        }
    }

    // IntrinsicSize.Min lets the gradient's fillMaxHeight match the height the children need,
    // which is at least HandleSize.
    Box(
        modifier = modifier.height(IntrinsicSize.Min),
    ) {
        // The hint fades out while dragging, and this layer's measured width defines the track
        // width used for clamping.
        SliderBackground(
            enabled = !isDragging.value,
            modifier = Modifier.onSizeChanged { trackSize.value = it.toSize() },
        )

        // The slot receives HandleSize as its padding argument and sits at the end of the track,
        // under the handle's final position.
        Box(
            modifier = Modifier
                .height(HandleSize)
                .align(Alignment.CenterEnd),
        ) {
            // Whatever actionComposable draws here is covered by the gradient fill as the handle
            // approaches.
            actionComposable(HandleSize)
        }

        // Gradient fill that grows behind the handle
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(AppColors.slideGradientStart, AppColors.slideAccent),
                        start = Offset(0f, 0f),
                        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
                    ),
                    shape = CircleShape,
                )
                .width(with(density) { (handleSize.value.width + offsetAnimatable.value).toDp() })
                .fillMaxHeight(),
        )

        // Declared last in the Box, so it draws above the gradient fill and is the layer that
        // receives the drag.
        Slider(
            resId = resId,
            modifier = Modifier
                .onSizeChanged { handleSize.value = it.toSize() }
                .offset { IntOffset(offsetAnimatable.value.toInt(), 0) }
                .pointerInput(Unit) {
                    // Keyed on Unit, so the gesture detector is not restarted when the composable
                    // recomposes.
                    detectDragGestures(
                        onDragStart = { isDragging.value = true },
                        onDragEnd = { isDragging.value = false },
                        onDragCancel = { isDragging.value = false },
                        onDrag = { _, dragAmount ->
                            if (isDragging.value) {
                                scope.launch {
                                    slideAnimation(
                                        animatable = offsetAnimatable,
                                        dragAmount = dragAmount,
                                        onCompletedChanged = onIsCompletedChanged,
                                        trackSize = trackSize,
                                        handleSize = handleSize,
                                        dragging = isDragging,
                                    )
                                }
                            }
                        },
                    )
                },
        )
    }
}

/**
 * The round draggable handle showing the icon [resId].
 */
@Composable
private fun Slider(resId: Int, modifier: Modifier = Modifier) {
    // The modifier passed in comes first, so the caller's offset and pointer input apply to the
    // whole 56 dp circle.
    Box(
        modifier = modifier
            .size(HandleSize)
            .background(AppColors.slideAccent, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painter = painterResource(resId), contentDescription = null, tint = MaterialTheme.colors.onPrimary)
    }
}

/**
 * The background drawn with a hint text and a row of animated chevron icons.
 */
@Composable
private fun SliderBackground(
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // Phase runs linearly from 0 to 1 every 700 ms and restarts, and it keeps running while the
    // hint is faded out.
    val phase = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 700, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .border(1.dp, AppColors.slideBorder, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Animate appearance
        AnimatedVisibility(
            visible = enabled,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = localized(StringKey(stringCatalog().components.namespace, "SLIDE_TO_CONFIRM")),
                    style = MaterialTheme.typography.body1,
                )

                Row(
                    modifier = Modifier.padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(dimensions.spacing),
                ) {
                    // Five chevrons
                    (0 until 5).forEach {
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_right),
                            contentDescription = null,
                            modifier = Modifier
                                .graphicsLayer {
                                    // The offsets 0, 0.2, 0.4, 0.6 and 0.8 shift each chevron by a
                                    // fifth of a cycle, so the pulse travels along the row.
                                    val offset = it / 5f

                                    // oscillate maps the sine into 0..1 and then into 0.2..1. At
                                    // phase 0.45 with offset 0.2, sin(π/2) = 1 gives alpha 1. At
                                    // phase 0.7, sin(π) = 0 gives 0.5 × 0.8 + 0.2 = 0.6. Reading
                                    // phase inside graphicsLayer updates only the layer and does
                                    // not recompose.
                                    phase.value
                                        .oscillate(offset, 0.2f, 1f)
                                        .also { this.alpha = it }
                                }
                                .size(10.dp),
                            tint = AppColors.slideChevron,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A smooth, fake oscillation animation for the chevron icons in slider
 */
private fun Float.oscillate(offset: Float, lower: Float, upper: Float) =
    (sin((this - offset) * 2 * PI).toFloat() * 0.5f + 0.5f) * (upper - lower) + lower

/**
 * Moves the handle by the horizontal part of [dragAmount], kept between 0 and the track width
 * minus the handle width.
 *
 * When the unclamped position reaches the end of the track, completion is reported and the drag ends.
 */
private suspend fun slideAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    dragAmount: Offset,
    onCompletedChanged: (Boolean) -> Unit,
    trackSize: MutableState<Size>,
    handleSize: MutableState<Size>,
    dragging: MutableState<Boolean>,
) {
    // The target is kept unclamped so the end check sees the overshoot. With a 600 px track, a 112
    // px handle, value 480 and dragAmount.x 20, the target is 500, the handle snaps to 488, and
    // 500 ≥ 488 reports completion.
    val target = animatable.value + dragAmount.x
    // coerceIn needs the track to be at least as wide as the handle. Before layout both widths are
    // zero, so the handle stays at 0.
    animatable.snapTo(target.coerceIn(0f, trackSize.value.width - handleSize.value.width))
    // While both sizes are still zero, any target at or above zero passes this check.
    if (target >= trackSize.value.width - handleSize.value.width) {
        // Only true is ever passed here. Clearing dragging then triggers the LaunchedEffect in
        // SlideToAction and stops onDrag from launching more moves in this gesture.
        onCompletedChanged(true)
        dragging.value = false
    }
}
