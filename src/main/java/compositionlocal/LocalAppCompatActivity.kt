package compositionlocal

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.staticCompositionLocalOf

/** The activity a Compose screen is hosted in (the home fragment provides it), for screens that need the activity itself. */
val LocalAppCompatActivity = staticCompositionLocalOf<AppCompatActivity?> { null }
