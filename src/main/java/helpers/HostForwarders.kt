package helpers

import androidx.fragment.app.Fragment
import app.auth2.FragmentHost
import app.auth2.findParentHost as findHost

/* The host lookup (app.auth2) under the package some screens import it from. */

fun Fragment.findParentHost(): FragmentHost? = findHost()
