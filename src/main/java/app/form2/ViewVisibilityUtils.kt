/*
 * Joins the text of the day, month, year and city fields in a view, without separators, for a
 * check on the combined length.
 */
package app.form2

import android.view.View
import app.resources2.R
import com.google.android.material.textfield.TextInputLayout

object ViewVisibilityUtils {
    fun collectText(view: View): String {
        val day = view.findViewById<TextInputLayout>(R.id.day)
        val month = view.findViewById<TextInputLayout>(R.id.month)
        val year = view.findViewById<TextInputLayout>(R.id.year)
        val city = view.findViewById<TextInputLayout>(R.id.city)

        // A field with no editText contributes "null" here, since toString on null gives that
        // text.
        return listOf(
            day.editText?.text.toString(),
            month.editText?.text.toString(),
            year.editText?.text.toString(),
            city.editText?.text.toString()
        ).joinToString("")
    }

    // Complete once the four fields together hold exactly four characters
    fun isComplete(view: View) = collectText(view).length == 4
}
