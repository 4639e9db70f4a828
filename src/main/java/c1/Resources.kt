package c1

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Obfuscated name of androidx.compose.ui.res.PainterResources_androidKt: `d` is painterResource. */
object e_2 {
    @JvmStatic
    @Composable
    fun d(id: Int): Painter = painterResource(id)
}
