package u1

// Obfuscated Compose unit names used by UI code.
typealias h_2 = androidx.compose.ui.unit.Dp
