/*
 * Converts questionnaire navigation arguments to and from a Bundle; both directions use the same
 * four keys, which must match the argument names declared in the questionnaire route.
 */
package app.earn.navigation

import android.os.Build
import android.os.Bundle
import earn.EarnProfileField

data class EarnQuestionnaireArgs(
    val earnQuestion: EarnProfileField,
    val index: Int = 0,
    val totalQuestions: Int = 0,
    val selectedAnswers: List<String> = emptyList()
) {
    /**
     * Missing ints read as 0 and a missing answer array becomes an empty list. A missing or
     * wrongly typed question yields null, so checkNotNull throws IllegalStateException.
     */
    constructor(bundle: Bundle) : this(
        // The typed getSerializable overload only exists from API 33 on.
        earnQuestion = checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("earnQuestion", EarnProfileField::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("earnQuestion") as? EarnProfileField
            }
        ),
        index = bundle.getInt("index"),
        totalQuestions = bundle.getInt("totalQuestions"),
        selectedAnswers = bundle.getStringArray("selectedAnswers")?.toList() ?: emptyList()
    )

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("earnQuestion", earnQuestion)
        putInt("index", index)
        putInt("totalQuestions", totalQuestions)
        // Stored as an array because the route declares selectedAnswers with a string array type.
        putStringArray("selectedAnswers", selectedAnswers.toTypedArray())
    }
}
