package compositionlocals

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.ProvidableCompositionLocal

/** The hosting activity's composition local (compositionlocal.LocalAppCompatActivity). */
val LocalAppCompatActivity: ProvidableCompositionLocal<AppCompatActivity?>
    get() = compositionlocal.LocalAppCompatActivity
