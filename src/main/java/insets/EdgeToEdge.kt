package insets

import androidx.fragment.app.Fragment
import app.ui.binding.FrameLayoutBinding
import app.ui.binding.ToolbarLayoutBinding
import app.ui.extensions.applyEdgeToEdgeInsets as applyInsets

/** Pads [toolbar] by the status bar and [addExtraMarginTo] by the navigation bar (app.ui.extensions' form). */
fun Fragment.applyEdgeToEdgeInsets(toolbar: ToolbarLayoutBinding?, addExtraMarginTo: FrameLayoutBinding?) =
    applyInsets(toolbar, addExtraMarginTo)
