package androidx.compose.animation

// Obfuscated names of Compose animation classes used by UI code.
typealias i_2 = EnterTransition
typealias k_2 = ExitTransition
