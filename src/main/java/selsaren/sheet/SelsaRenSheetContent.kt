/*
 * Renders the contents of three modal bottom sheets for the SelsaRen screen: a forbidden-accept
 * alert, a taken-limit alert and an info sheet. The two alerts share one private layout that
 * stacks an icon, an uppercased title, medium-alpha body content and a full-width button, while
 * the info sheet lays out its own column. Every label is resolved through StringResolver against
 * the namespace from getDefault().selsaRen(). Each button passes the caller's CoroutineScope and
 * ModalBottomSheetState to a private launcher that hides the sheet. The launchers differ in
 * whether navigation or the caller's action runs after the hide or alongside it. The opt-in is
 * needed because ModalBottomSheetState is an experimental Material API.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package selsaren.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.di2.getDefault
import app.localization.StringResolver
import localization.LocalizableString
import app.ui.component.PrimaryButton
import app.ui.component.TaggedText
import app.ui.component.buildTaggedText
import app.util.openUrl
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.screen.selsaren.SelsaRenAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared alert layout: callers supply the already-resolved title and button text, the click
 * handler, and a body slot that is drawn between the title and the button.
 */
@Composable
private fun SelsaRenAlertBottomSheet(
    title: String,
    buttonText: String,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier =
            Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_prep_close),
            contentDescription = "",
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp).size(32.dp),
            tint = MaterialTheme.colors.onSurface,
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title.uppercase(),
            style = MaterialTheme.typography.h6,
        )
        // Only the caller's body slot is dimmed to medium alpha, so the title and the button keep
        // full content alpha.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            content()
        }
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            content = { Text(text = buttonText) },
            onClick = onClick,
        )
    }
}

/**
 * Alert shown when accepting is forbidden. The verified flag picks the button label, the body text
 * and what the button does after the sheet closes, and paymentMethod is used only in the
 * unverified text.
 */
@Composable
fun SelsaRenForbiddenBottomSheet(
    state: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    navigate: (SelsaRenAction) -> Unit,
    verified: Boolean,
    paymentMethod: String,
) {
    // The context is read here during composition because the link's click lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val title =
        StringResolver.resolve(
            LocalizableString(getDefault().selsaRen().namespace(), "MODAL_ACCEPT_FORBIDDEN_TITLE")
        )
    val buttonText =
        if (verified) {
            StringResolver.resolve(
                LocalizableString(getDefault().selsaRen().namespace(), "MODAL_ACCEPT_FORBIDDEN_VERIFIED_BUTTON")
            )
        } else {
            StringResolver.resolve(
                LocalizableString(getDefault().selsaRen().namespace(), "MODAL_ACCEPT_FORBIDDEN_UNVERIFIED_BUTTON")
            )
        }

    // The button always closes the sheet, and only for an unverified user does it then go on to
    // verification.
    SelsaRenAlertBottomSheet(
        title = title,
        buttonText = buttonText,
        onClick = { launchForbiddenAccept(coroutineScope, state, verified, navigate) },
    ) {
        // The verified template has its literal "<br />" markers removed, while the unverified
        // template is built from the payment method rather than looked up by a fixed key.
        val textTemplate =
            if (verified) {
                StringResolver.resolve(
                    LocalizableString(getDefault().selsaRen().namespace(), "MODAL_ACCEPT_FORBIDDEN_VERIFIED_TEXT")
                )
                    .replace("<br />", "")
            } else {
                StringResolver.resolve(
                    getDefault()
                        .selsaRen()
                        .modalAcceptForbiddenUnverifiedText(paymentMethod)
                )
            }
        val taggedText =
            buildTaggedText {
                // Defines the tag named "0" as an underlined span, and a click on it opens a fixed
                // external page through context.openUrl.
                addTag(
                    tagName = "0",
                    style = SpanStyle(textDecoration = TextDecoration.Underline),
                    onClick = {
                        context.openUrl("https://app.example/accept")
                    },
                )
            }
        TaggedText(
            text = textTemplate,
            taggedText = taggedText,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * Alert shown when the taken limit is reached. The limit is used only to fill the body text, and
 * onClickAction is the caller's follow-up when the button is pressed.
 */
@Composable
fun SelsaRenLimitReachedBottomSheet(
    state: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    limit: Int,
    onClickAction: () -> Unit,
) {
    val title =
        StringResolver.resolve(
            LocalizableString(getDefault().selsaRen().namespace(), "MAX_TAKEN_LIMIT_TITLE")
        )
    val buttonText =
        StringResolver.resolve(
            LocalizableString(getDefault().selsaRen().namespace(), "MAX_TAKEN_LIMIT_BUTTON")
        )

    SelsaRenAlertBottomSheet(
        title = title,
        buttonText = buttonText,
        onClick = { launchLimitReachedAction(coroutineScope, onClickAction, state) },
    ) {
        // The limit is turned into a string before it is passed in, so a limit of 3 reaches
        // maxTakenLimitText as "3".
        val text =
            StringResolver.resolve(
                getDefault().selsaRen().maxTakenLimitText(limit.toString())
            )
        Text(
            text = text,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * Builds its own Column rather than using SelsaRenAlertBottomSheet. That way it has no icon,
 * an h5 title, and a fixed "OK" label that is not localized.
 */
@Composable
fun SelsaRenMoreInfoBottomSheet(
    state: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    navigate: (SelsaRenAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = StringResolver.resolve(
                LocalizableString(getDefault().selsaRen().namespace(), "INFO_MODAL_TITLE")
            ).uppercase(),
            style = MaterialTheme.typography.h5,
        )
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(
                text = StringResolver.resolve(
                    LocalizableString(getDefault().selsaRen().namespace(), "INFO_MODAL_CONTENT")
                ),
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.body1,
            )
            // The primary color is read during composition and captured in the span style, so the
            // link tracks the current theme.
            val linkColor = MaterialTheme.colors.primary
            val taggedText =
                buildTaggedText {
                    // Clicking the "0" span navigates to the FAQ while leaving the sheet open,
                    // unlike the OK button, which only hides it.
                    addTag(
                        tagName = "0",
                        style = SpanStyle(
                            color = linkColor,
                            textDecoration = TextDecoration.Underline,
                        ),
                        onClick = {
                            navigate(SelsaRenAction.FAQ)
                        },
                    )
                }
            // An explicit onSurface color at medium alpha is passed here in addition to the
            // surrounding LocalContentAlpha provider.
            TaggedText(
                text = StringResolver.resolve(
                    LocalizableString(getDefault().selsaRen().namespace(), "INFO_MODAL_MORE_INFO")
                ),
                taggedText = taggedText,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                style = MaterialTheme.typography.body1,
            )
        }

        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            content = { Text(text = "OK") },
            onClick = {
                launchMoreInfoAction(coroutineScope, state)
            },
        )
    }
}

/**
 * hide() suspends until the sheet is hidden, so navigation to Verification happens only after the
 * sheet has closed, and only when the user is unverified. For a verified user the button just
 * closes the sheet.
 */
private fun launchForbiddenAccept(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    verified: Boolean,
    navigate: (SelsaRenAction) -> Unit,
) {
    scope.launch {
        state.hide()
        if (!verified) {
            navigate(SelsaRenAction.Verification)
        }
    }
}

/**
 * The hide is launched but not awaited: onClickAction is called right after launch returns, so the
 * caller's action runs while the sheet may still be animating closed.
 */
private fun launchLimitReachedAction(
    scope: CoroutineScope,
    onClickAction: () -> Unit,
    state: ModalBottomSheetState
) {
    scope.launch {
        state.hide()
    }
    onClickAction()
}

/**
 * Only hides the sheet, and nothing else is triggered after it closes.
 */
private fun launchMoreInfoAction(
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    scope.launch {
        state.hide()
    }
}
