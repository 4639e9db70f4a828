package p2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner

/** Compose UI's LocalLifecycleOwner under its short name (`d_2.a()`), as the app's LiveData adapter reads it. */
object d_2 {
    @Suppress("DEPRECATION")
    fun a(): ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
