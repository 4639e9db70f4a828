package l0

import androidx.compose.material.icons.Icons

/** Obfuscated name of androidx.compose.material.icons.Icons.Filled: `a_2.a` is its instance. */
object a_2 {
    @JvmField val a: Icons.Filled = Icons.Filled
}
