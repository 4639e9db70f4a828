package scope

/** The scope a button's content is laid out in (a row). */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
