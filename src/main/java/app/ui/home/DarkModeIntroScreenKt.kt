/*
 * Shows a scaffold whose scrollable body stacks an illustration, a title, a subtitle, the themes
 * section and a footnote, with a primary button pinned in the bottom bar. The button only notifies
 * the view model. The screen then reacts to the collected screenState and calls
 * onDarkModeIntroShown when its shouldShow flag is true. All visible texts are resolved by key
 * from the default localization catalog on each composition.
 */
package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.getDefault
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.primaryButton
import com.torrerix.android.presentation.viewmodel.home.DarkModeIntroViewModel
import localization.LocalizableString
import strings.StringResolver

@Composable
fun DarkModeIntroScreen(
    onDarkModeIntroShown: () -> Unit,
    model: DarkModeIntroViewModel = hiltViewModel(),
) {
    // This is the overload without an initial value, so screenState is a StateFlow; collection
    // pauses below the started state and the current value is read again on resume.
    val screenState by model.screenState.collectAsStateWithLifecycle()
    val dimensions = LocalDimensions.current

    // In bottomBar the button stays visible while the body scrolls, and innerPadding keeps the
    // body from sliding under it.
    Scaffold(
        bottomBar = {
            primaryButton(
                modifier =
                    Modifier
                        .padding(dimensions.medium)
                        .fillMaxWidth(),
                onClick = { model.darkModeIntroDisplayed() },
            ) {
                Text(
                    text =
                        StringResolver.resolve(
                            LocalizableString(getDefault().localization.catalog, "DARK_MODE_BUTTON"),
                        ),
                )
            }
        },
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                DarkModeIntroContent()
            }
        },
    )

    // Keyed on shouldShow, the effect restarts whenever the flag changes; a change to false does
    // nothing, and a change to true fires the callback once, not on every recomposition.
    LaunchedEffect(screenState.shouldShow) {
        if (screenState.shouldShow) {
            onDarkModeIntroShown()
        }
    }
}

@Composable
fun DarkModeIntroContent() {
    val dimensions = LocalDimensions.current

    // verticalScroll lets the column run past the screen height on small displays or large font
    // scales, with the padding inside the scrolled area.
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(dimensions.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier =
                Modifier
                    .padding(dimensions.large)
                    .fillMaxWidth(),
        ) {
            // The content description is a fixed English label for screen readers, not a catalog
            // string.
            Image(
                // drawable resource id of the intro illustration
                painter = painterResource(2131230954),
                contentDescription = "dark mode intro",
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // The title is bold h5 in the primary text color, while the subtitle and footnote use
        // body1 in the secondary color.
        Text(
            text =
                StringResolver.resolve(
                    LocalizableString(getDefault().localization.catalog, "DARK_MODE_TITLE"),
                ),
            modifier = Modifier.padding(top = dimensions.large),
            style =
                MaterialTheme.typography.h5.copy(
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Bold,
                ),
        )

        Text(
            text =
                StringResolver.resolve(
                    LocalizableString(getDefault().localization.catalog, "DARK_MODE_SUBTITLE"),
                ),
            modifier = Modifier.padding(top = dimensions.medium),
            style = MaterialTheme.typography.body1.copy(color = AppColors.textSecondary),
        )

        // The themes section sits between the subtitle and the footnote and scrolls with them.
        DarkModeThemesScreen()

        Text(
            text =
                StringResolver.resolve(
                    LocalizableString(getDefault().localization.catalog, "DARK_MODE_FOOTNOTE"),
                ),
            modifier = Modifier.padding(top = dimensions.large),
            style = MaterialTheme.typography.body1.copy(color = AppColors.textSecondary),
        )
    }
}
