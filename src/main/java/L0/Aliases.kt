package L0

// Obfuscated Compose graphics names used by UI code (see notes/renamed/compose.md).
typealias Z0_2 = androidx.compose.ui.graphics.Shape
