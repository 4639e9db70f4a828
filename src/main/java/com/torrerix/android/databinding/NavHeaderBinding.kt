package com.torrerix.android.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/**
 * The binding of the side menu's header (`nav_header`): the greeting (variable 35) over the balances' list; variable
 * 45 is the signed-in user's session, which the header keeps.
 */
class NavHeaderBinding(root: View) : GeneratedBinding(null, root, 0) {
    val headerContainer: LinearLayout = root.findViewById(R.id.header_container)
    val greetingText: TextView = root.findViewById(R.id.greeting_text)
    val balancesList: RecyclerView = root.findViewById(R.id.balances_list)
    var session: Any? = null
        private set

    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        GREETING -> {
            greetingText.text = variable as CharSequence?
            true
        }
        SESSION -> {
            session = variable
            true
        }
        else -> false
    }

    override fun o() = false

    override fun q() {}

    companion object {
        private const val GREETING = 35
        private const val SESSION = 45

        fun bind(view: View) = NavHeaderBinding(view)
    }
}
