/*
 * Snapshots a state's value at construction and reports a change when that state now holds a
 * different instance, or when any parent in the chain has changed.
 */
package app.emoji

import android.graphics.Typeface
import androidx.compose.runtime.State as q1_2

internal class TypefaceRef(
    private val state: q1_2<Any?>,
    private val parent: TypefaceRef?,
) {
    private val value: Any? = this.state.value

    fun getTypeface(): Typeface = value as Typeface

    fun hasChanged(): Boolean = state.value !== value || parent != null && parent.hasChanged()
}
