package g0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/** The obfuscated name of RoundedCornerShapeKt (foundation shapes): the members UI code calls on it. */
object g_2 {
    fun f(): RoundedCornerShape = CircleShape
}
