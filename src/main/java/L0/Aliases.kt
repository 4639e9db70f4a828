package L0

// Obfuscated Compose graphics names used by UI code.
typealias Z0_2 = androidx.compose.ui.graphics.Shape
