/*
 * Resolves the settings screen's views and handles seven data binding variables in setVariable.
 * Four are display values written straight into private text views, so the screen changes those
 * texts only by setting variables. The other three are kept in properties with private setters,
 * for the screen to read back. Ids not in the companion's list return false and change nothing.
 */
package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/**
 * The data binding of `fragment_settings` (the legacy settings screen, `SettingsFragment`): the views it reads, and
 * its variables: 56 the score, 14 the birth date, 11 the local currency, 76 the time zone (each shown in its text),
 * 3 the user's profile, 45 the session and 40 whether the account is partial (kept).
 */
class FragmentSettingsBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * Every field is a non-null lookup made once, so a layout without one of these ids fails while
     * the binding is built.
     */
    val scrollView: ScrollView = root.findViewById(R.id.scroll_view)
    val editProfile: TextView = root.findViewById(R.id.edit_profile)
    val languageSpinner: Spinner = root.findViewById(R.id.language_spinner)
    val mobilePinSwitch: SwitchCompat = root.findViewById(R.id.mobile_pin_switch)
    val mobilePinInfo: ImageView = root.findViewById(R.id.mobile_pin_info)
    val pushNotificationsSwitch: SwitchCompat = root.findViewById(R.id.push_notifications_switch)
    val secondaryEmailLayout: LinearLayout = root.findViewById(R.id.secondary_email_layout)
    val secondaryEmailSpinner: Spinner = root.findViewById(R.id.secondary_email_spinner)
    val secondaryEmailEdittext: EditText = root.findViewById(R.id.secondary_email_edittext)
    val registerEmailButton: Button = root.findViewById(R.id.register_email_button)
    val logoutButton: Button = root.findViewById(R.id.logout_button)
    private val scoreText: TextView = root.findViewById(R.id.score_text)
    private val birthDateText: TextView = root.findViewById(R.id.birth_date_text)
    private val localCurrencyText: TextView = root.findViewById(R.id.local_currency_text)
    private val timezoneText: TextView = root.findViewById(R.id.timezone_text)

    /** The included `layout_progress`: its overlay. */
    class LayoutProgress(val progressLayout: View)

    val layoutProgress = LayoutProgress(root.findViewById<View>(R.id.layout_progress).findViewById(R.id.progress_container))

    /**
     * Kept exactly as given, of any type, and never read by this binding; null is accepted.
     */
    var userProfile: Any? = null
        private set
    var session: Any? = null
        private set
    /**
     * Stays false until variable 40 is set, and only a Boolean true makes it true.
     */
    var isPartial: Boolean = false
        private set

    init {
        root.tag = null
        setRootTag(root)
    }

    /**
     * Display ids go to text(), and the rest are stored. For example, setVariable(56, 720) shows
     * "720" in the score text and returns true. setVariable(40, "true") leaves isPartial false,
     * because a String never equals true.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        SCORE -> text(scoreText, variable)
        BIRTH_DATE -> text(birthDateText, variable)
        LOCAL_CURRENCY -> text(localCurrencyText, variable)
        TIMEZONE -> text(timezoneText, variable)
        USER_PROFILE -> { userProfile = variable; true }
        SESSION -> { session = variable; true }
        PARTIAL -> { isPartial = variable == true; true }
        else -> false
    }

    /**
     * Writes value?.toString(), so null blanks the view instead of showing "null". It always
     * reports the variable as handled.
     */
    private fun text(view: TextView, value: Any?): Boolean {
        view.text = value?.toString()
        return true
    }

    override fun o() = false

    override fun q() {}

    /**
     * setVariable compares incoming ids with these numbers, and any id not listed here falls to
     * the else branch.
     */
    private companion object {
        const val USER_PROFILE = 3
        const val LOCAL_CURRENCY = 11
        const val BIRTH_DATE = 14
        const val PARTIAL = 40
        const val SESSION = 45
        const val SCORE = 56
        const val TIMEZONE = 76
    }
}
