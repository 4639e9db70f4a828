package Z

// Obfuscated Compose foundation-layout name (see notes/renamed/compose.md): the receiver of bottom-sheet content.
typealias f_2 = androidx.compose.foundation.layout.ColumnScope
