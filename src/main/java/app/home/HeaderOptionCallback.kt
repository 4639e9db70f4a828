/*
 * Turns a clicked header ActionType into a home menu item with toHomeMenuItem and passes it to
 * onChange.
 */
package app.home

import app.actions2.ActionType
import app.home.navigation2.toHomeMenuItem

internal class HeaderOptionCallback(private val onChange: (Any) -> Unit) : (ActionType) -> Unit {
    override fun invoke(headerOption: ActionType) {
        onChange(headerOption.toHomeMenuItem())
    }
}
