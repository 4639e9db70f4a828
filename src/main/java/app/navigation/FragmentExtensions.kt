package app.navigation

import androidx.fragment.app.Fragment

/**
 * Checks if the current fragment, or one of its ancestors, implements the Navigator interface.
 * This function traverses up the parent fragment hierarchy until it either finds a fragment that implements
 * the Navigator interface or reaches the root of the fragment hierarchy.
 *
 * @return The first fragment that implements the Navigator interface, or null if no such fragment is found.
 */
fun Fragment.findSettingsMenuAncestor(): Navigator? {
    // The search includes this fragment itself before its parents, so a Navigator fragment returns
    // itself.
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is Navigator) return fragment
        fragment = fragment.parentFragment
    }

    // Reached only after passing the root fragment, whose parent is null.
    return null
}
