package app.auth2

/** A fragment that hosts others; findParentHost looks for the nearest one up the fragment tree. */
interface FragmentHost
