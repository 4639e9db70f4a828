/*
 * Builds a title TextView from a TitleComponent's config by inflating the binding and setting its
 * text. Styling is queued on the shared UiComponentHelper, so it happens only once the helper runs
 * its callbacks.
 */
package app.inquiry.ui

import android.widget.TextView
import app.inquiry.binding.TitleTextBinding
import app.rendering.RenderingLookup
import app.state.TextStyleApplier
import com.jalrador.sdk2.inquiry.steps.ui.components.TitleComponent

internal fun TitleComponent.createTitleView(uiComponentHelper: UiComponentHelper): TextView {
    val binding = TitleTextBinding.inflate(uiComponentHelper.inflater)
    // When attributes are null, the inflated view comes back with no text set and no style
    // callback queued.
    config.attributes?.let { attributes ->
        RenderingLookup.setText(binding.textView, attributes.text)
        // Styles are applied later, when the helper runs its pending callbacks.
        uiComponentHelper.addCallback {
            config.styles?.let { styles -> TextStyleApplier.apply(binding.textView, styles) }
        }
    }
    return binding.root
}
