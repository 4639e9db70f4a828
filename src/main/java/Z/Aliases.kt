package Z

// Obfuscated Compose foundation-layout names used by UI code (see notes/renamed/compose.md).
typealias x_2 = androidx.compose.foundation.layout.PaddingValues
