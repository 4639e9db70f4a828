package app.activity3

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Implements () -> Unit so an instance can be passed straight to clickable as its onClick.
 */
internal class SelectToggleAction(
    private val selected: SnapshotStateList<Any>,
    private val item: Any,
    private val exclusiveItems: List<Any>,
    private val onItemClick: (Boolean, Any, List<Any>) -> Unit
) : () -> Unit {
    fun toggle() {
        // The state is read before any change, and the callback receives the new state as
        // !selected.
        val selected = item in selected
        // Selecting an exclusive item drops every other selection; selecting a regular one drops the exclusive ones
        if (item in exclusiveItems && !selected) this.selected.clear()
        else if (!selected) for (exclusive in exclusiveItems) this.selected.remove(exclusive)
        if (selected) this.selected.remove(item)
        else this.selected.add(item)
        // The list passed on is the live selection, not a copy, so later taps change it.
        onItemClick(!selected, item, this.selected)
    }

    override fun invoke() {
        toggle()
    }
}
