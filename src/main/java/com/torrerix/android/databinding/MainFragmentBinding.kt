package com.torrerix.android.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.binding2.GeneratedBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.torrerix.android.R

/** The data binding of `activity_main` (the legacy main screen): the drawer, the bottom bar, the side menu and the progress overlay; it binds no variables. */
class MainFragmentBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val drawerLayout: DrawerLayout = root as DrawerLayout
    val bottomNavigation: BottomNavigationView = root.findViewById(R.id.bottom_navigation)
    val navView: NavigationView = root.findViewById(R.id.nav_view)

    /** The included `layout_progress`: its overlay. */
    class LayoutProgress(val progressLayout: View)

    val layoutProgress = LayoutProgress(root.findViewById<View>(R.id.layout_progress).findViewById(R.id.progress_container))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
