/*
 * Exercises two data-binding paths under Robolectric. A generic dialog shown over a maintenance
 * page activity must put the title, description and button text given to newInstance into its
 * bound text views. The splash activity's content view must carry a FragmentContainerBinding whose
 * container hosts a NavHostFragment.
 */
package com.torrerix.android

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding2.FragmentContainerBinding
import com.torrerix.android.presentation.ui.activity.SplashActivity
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.ui.fragment.maintenance.MaintenancePageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app's data-binding layer: the runtime reaches the app's mapper (and the shared module's it
 * adds), which binds the splash activity's content and the generic dialog's layout.
 */
@RunWith(AndroidJUnit4::class)
class DataBinderMapperImplTest {

    @Test
    fun theGenericDialogAndTheSplashContentInflateThroughTheirBindings() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit the dialog.
        val activity = Robolectric.buildActivity(MaintenancePageActivity::class.java).setup().get()

        GenericDialog.newInstance("Session ended", "Log in again", "OK", onConfirm = null)
            .show(activity.supportFragmentManager, "generic")
        // show() commits the dialog asynchronously. Idling the main looper runs that commit, so
        // findFragmentByTag finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("generic") as DialogFragment).requireDialog()
        assertEquals("Session ended", dialog.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("Log in again", dialog.findViewById<TextView>(R.id.description_text).text.toString())
        assertEquals("OK", dialog.findViewById<TextView>(R.id.action_button).text.toString())

        // The launcher binds its content to fragment_container in onCreate.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val content = splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // findBinding returns the binding attached to the content's root view. The cast fails if
        // the splash inflated its content without the fragment_container binding.
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(content) as FragmentContainerBinding
        assertSame(content, binding.rootLayout)
        assertEquals(R.id.fragment_container_view, binding.fragmentContainer.id)
        // getFragment reads the fragment placed in the container view, so this checks that the
        // container hosts the navigation host.
        assertTrue(binding.fragmentContainer.getFragment<androidx.fragment.app.Fragment>() is NavHostFragment)
    }
}
