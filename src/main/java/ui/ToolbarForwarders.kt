package ui

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.flowstate.setupToolbar as setUpToolbar

/* The toolbar helper (app.flowstate) under the package and call form some legacy screens use. */

/** Makes [toolbar] the fragment's action bar with [title], with an up button when [homeButtonShouldBeVisible]. */
fun setupToolbar(fragment: Fragment, toolbar: Toolbar, title: String, homeButtonShouldBeVisible: Boolean) =
    fragment.setUpToolbar(toolbar, title, homeButtonShouldBeVisible)
