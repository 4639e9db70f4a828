package u1

// Obfuscated Compose unit names used by UI code (see notes/renamed/compose.md).
typealias h_2 = androidx.compose.ui.unit.Dp
