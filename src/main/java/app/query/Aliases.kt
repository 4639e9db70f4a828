@file:Suppress("unused")

package app.query

/* Compiled selections (the Java classes of this package) under the names operations import them by. */

typealias StatesQuerySelections = StatesQuery
