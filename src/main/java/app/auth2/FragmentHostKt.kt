package app.auth2

import androidx.fragment.app.Fragment
import app.auth2.FragmentHost

/** Walks up from this fragment through its parents and returns the first FragmentHost. */
fun Fragment.findParentHost(): FragmentHost? {
    var current: Fragment? = this

    // Checks this fragment itself first, then each parent, and stops at the root.
    while (current != null) {
        if (current is FragmentHost) {
            return current
        }
        current = current.parentFragment
    }
    return null
}
