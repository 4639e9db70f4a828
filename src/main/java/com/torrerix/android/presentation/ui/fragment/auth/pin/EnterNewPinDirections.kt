/*
 * Builds the navigation action from the new-PIN entry screen to the confirm screen. The action
 * carries the typed PIN in a Bundle under "pin", which is the key
 * ConfirmPinFragmentArgs.fromBundle reads back.
 */
package com.torrerix.android.presentation.ui.fragment.auth.pin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrerix.android.R

abstract class EnterNewPinDirections {
    companion object {
        fun actionToConfirmPin(pin: String): NavDirections = ActionEnterNewPinToConfirm(pin)
    }

    private class ActionEnterNewPinToConfirm(
        private val pin: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_enterNewPinFragment_to_confirmPinFragment

        /**
         * A new Bundle is built on every read, so changes a caller makes to the returned Bundle
         * never reach the stored PIN.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pin", pin)
                return result
            }

        /**
         * Equality and hash depend only on the PIN, so two actions that carry the same PIN compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionEnterNewPinToConfirm) return false
            if (pin != other.pin) return false
            return true
        }

        override fun hashCode(): Int {
            return pin.hashCode()
        }

        override fun toString(): String {
            return "ActionEnterNewPinFragmentToConfirmPinFragment(pin=$pin)"
        }
    }
}
