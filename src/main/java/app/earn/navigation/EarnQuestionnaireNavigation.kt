/*
 * Defines the questionnaire route, with the question, index and count as path segments and the
 * selected answers as an optional query parameter, and provides both a navigation helper and the
 * graph registration. Navigating packs EarnQuestionnaireArgs into a Bundle for navigateToRoute. On
 * arrival, the back stack entry's arguments are rebuilt into EarnQuestionnaireArgs and handed to
 * EarnQuestionnaireScreen.
 */
package app.earn.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.earn.screen.EarnQuestionnaireScreen
import app.navigation.navigateToRoute
import earn.EarnProfileField

private const val ROUTE_QUESTIONNAIRE = "earn/questionnaire/{earnQuestion}/{index}/{totalQuestions}?selectedAnswers={selectedAnswers}"

fun NavController.navigateToEarnQuestionnaire(args: EarnQuestionnaireArgs, navOptions: NavOptions? = null) {
    navigateToRoute(ROUTE_QUESTIONNAIRE, args.toBundle(), navOptions)
}

fun NavGraphBuilder.earnQuestionnaireScreen(
    onContinue: ((EarnProfileField, Int, List<String>) -> Unit),
    onNavigateBack: () -> Unit
) {
    composable(
        route = ROUTE_QUESTIONNAIRE,
        arguments = listOf(
            navArgument("earnQuestion") { type = NavType.EnumType(EarnProfileField::class.java) },
            navArgument("index") { type = NavType.IntType },
            navArgument("totalQuestions") { type = NavType.IntType },
            navArgument("selectedAnswers") {
                type = NavType.StringArrayType
                // With this default, a missing selectedAnswers query gives an empty array rather
                // than null.
                defaultValue = emptyArray<String>()
            }
        )
    ) { backStackEntry ->
        val args = backStackEntry.arguments?.let { EarnQuestionnaireArgs(it) }

        if (args != null) {
            EarnQuestionnaireScreen(
                earnQuestion = args.earnQuestion,
                onContinue = onContinue,
                onNavigateBack = onNavigateBack,
                questionIndex = args.index,
                questionCount = args.totalQuestions,
                list = args.selectedAnswers
            )
        } else {
            // This is reached only when the entry has no arguments bundle; a bundle that lacks the
            // question already fails inside the EarnQuestionnaireArgs constructor.
            throw IllegalArgumentException("Missing arguments for questionnaire screen")
        }
    }
}
