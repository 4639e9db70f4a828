package Z

// Obfuscated Compose foundation-layout name: the receiver of bottom-sheet content.
typealias f_2 = androidx.compose.foundation.layout.ColumnScope
