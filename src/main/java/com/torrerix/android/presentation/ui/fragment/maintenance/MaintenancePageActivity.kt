/*
 * Full-screen Compose activity that stays open until a shared preference flag turns off. onCreate
 * sets the content and then registers a SettingChangeListener with the SharedPreferencesStore
 * singleton. onDestroy removes that same instance and checks isInitialized first, so it does not
 * fail if onCreate never reached registration. Back presses do nothing, so the screen closes when
 * the flag changes rather than through the back key.
 */
package com.torrerix.android.presentation.ui.fragment.maintenance

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import preferences.PreferenceChangeListener
import app.prefs.SharedPreferencesStore

class MaintenancePageActivity : AppCompatActivity() {

    private lateinit var changeListener: PreferenceChangeListener

    private fun registerChangeListener() {
        SharedPreferencesStore.getInstance().also { store ->
            SettingChangeListener(store, this).also {
                changeListener = it
                store.addListener(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaintenanceScreen() }
        registerChangeListener()
    }

    // Closes the screen once the maintenance flag is switched off.
    class SettingChangeListener(
        private val store: SharedPreferencesStore,
        private val activity: MaintenancePageActivity
    ) : PreferenceChangeListener {
        override fun onPreferenceChanged(key: String?) {
            // Finishes only when the key is exactly is_maintenance_page_up and the stored value
            // reads false. A null key, any other key, or a true value leaves the activity open.
            if (!(key != "is_maintenance_page_up" ||
                store.getBoolean("is_maintenance_page_up", false)))
            {
                activity.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::changeListener.isInitialized) {
            SharedPreferencesStore.getInstance().removeListener(changeListener)
        }
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() {}
}
