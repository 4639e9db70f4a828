/*
 * Groups three composable lambdas for the profile step-one screen, and each one calls a single
 * function on a private object. One shows a full-screen loader and one draws a back-arrow icon.
 * The third renders CompleteProfileStepOneScreen with callbacks that do nothing.
 */
package signupui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.ui.component.FullScreenLoaderView
import com.torrerix.android.features.auth.presentation.model.ProfileStepOneFormData

/**
 * Composable lambdas used by CompleteProfileStepOneScreen.
 */
object ProfileStepOneComposables {

    // Loading content
    val loadingContent = @Composable {
        StepOneLoadingContent.renderContent()
    }

    // Navigation icon content
    val navigationIconContent = @Composable {
        StepOneSecondContent.renderContent()
    }

    // Preview of the form screen with no-op callbacks
    val previewContent = @Composable {
        // The screen renders with an empty first lambda and a submit handler that ignores its
        // data, so interacting with it changes no outside state.
        StepOneFormContent.renderForm()
    }

    private object StepOneLoadingContent {

        @Composable
        fun renderContent() {
            FullScreenLoaderView()
        }
    }

    private object StepOneSecondContent {

        @Composable
        fun renderContent() {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "",
            )
        }
    }

    private object StepOneFormContent {

        @Composable
        fun renderForm() {
            // The two arguments are passed by position, so their order must match the parameter
            // order of CompleteProfileStepOneScreen.
            CompleteProfileStepOneScreen(
                { },
                ::onFormSubmitted,
            )
        }

        /**
         * The method body is empty, so the submitted ProfileStepOneFormData is discarded.
         */
        private fun onFormSubmitted(result: ProfileStepOneFormData) {
        }
    }
}
