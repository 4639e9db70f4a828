/*
 * Holds two composable lambdas as static JVM fields, created once with the object, that delegate
 * to the icon and preview renderers.
 */
package app.activity3

import androidx.compose.runtime.Composable

internal object FlowRowChipSingletons {
    @JvmField
    internal val iconContent: @Composable () -> Unit = {
        FlowRowChipFilterLambda1.renderIcon()
    }

    @JvmField
    internal val previewContent: @Composable () -> Unit = {
        FlowRowChipFilterLambda2.renderPreview()
    }
}
