package Z

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

// Obfuscated Compose foundation-layout names used by UI code.
typealias x_2 = androidx.compose.foundation.layout.PaddingValues

/** WindowInsetsPadding_androidKt: `a` is imePadding, `b` navigationBarsPadding. */
object N_2 {
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.imePadding()
    @JvmStatic fun b(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
