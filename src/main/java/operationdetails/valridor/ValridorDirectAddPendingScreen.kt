/*
 * Shows the screen for an add that is still pending: a Scaffold with a titled toolbar, a button
 * pinned in a bottom card, and a scrollable column holding an image and localized texts. Each text
 * is built by resolving a LocalizableString key against a message category taken from `default`.
 * The transaction id flows two ways: into one message as a literal argument, and into the details
 * callback. The private helpers at the end give the singleton lambdas the names the screen uses,
 * and wrap SecondaryButton. The only state is the scaffold and scroll state remembered for each
 * composition.
 */
package operationdetails.valridor

import strings.resolve
import designsystem.R
import app.di2.default
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.secondaryButton
import app.ui.component.showTitleToolbarWithActions
import localization.LocalizableString
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * Screen shown after an add through Valridor that is still pending. It has three exits: the back
 * icon calls onBack, the bottom button calls onGoToHome, and the details link calls
 * onTransactionDetails with the transaction id.
 */
@Composable
fun ValridorDirectAddPendingScreen(
    modifier: Modifier = Modifier,
    transactionId: String,
    onGoToHome: () -> Unit,
    onBack: () -> Unit,
    onTransactionDetails: (String) -> Unit,
) {
    // Remembered across recompositions and only handed to the Scaffold; nothing here shows
    // snackbars or opens a drawer with it.
    val scaffoldState = rememberScaffoldState()
    // All spacing and the card elevation come from these theme tokens, so changing the local
    // dimensions changes the whole layout.
    val dimension = LocalDimensions.current
    // The content lambda receives paddingValues for the top and bottom bars, and the Box applies
    // them so the column is not drawn under either bar.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            val messages = default.addMessages()
            showTitleToolbarWithActions(
                title = resolve(
                    LocalizableString(
                        messages.category, "ADD_HEADER"
                    )
                ),
                navigationIcon = {
                    IconButton(onClick = onBack, content = ValridorComposableSingletons.backIcon)
                },
            )
        },
        bottomBar = {
            Card(elevation = dimension.small) {
                // onNext is the button's click, so pressing it calls onGoToHome, while the label
                // comes from the singleton lambda.
                secondaryButton(
                    modifier = Modifier.padding(dimension.medium).fillMaxWidth(),
                    onNext = onGoToHome,
                    labelButton = ValridorComposableSingletons.secondaryButton,
                )
            }
        }) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // verticalScroll lets the content scroll when it is taller than the space between the
            // bars, and Arrangement.Top stacks the children from the top.
            Column(
                modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())
                    .padding(horizontal = dimension.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image is decorative: a null contentDescription makes accessibility services
                // skip it.
                Image(
                    painter = painterResource(R.drawable.img_pending),
                    contentDescription = null,
                    modifier = Modifier.padding(top = dimension.mediumLarge),
                )
                // This category serves as the key namespace for the texts below, although the
                // later texts fetch it again from `default` instead of reusing this value.
                val operationMessages = default.operationDetailsMessages()

                // Locale.ROOT keeps the uppercasing independent of the device locale. For example,
                // a Turkish locale would otherwise turn "i" into a dotted capital.
                Text(
                    text = resolve(
                        LocalizableString(
                            operationMessages.category, "BUY_MAKER_PENDING_TITLE"
                        )
                    ).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(top = dimension.mediumLarge).fillMaxWidth(),
                    color = AppTypographyTokens.primaryTextColor,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3,
                    )
                Text(
                    text = resolve(
                        LocalizableString(
                            default.operationDetailsMessages().category, "DIRECT_SELL_VALRIDOR_PENDING_SUBTITLE"
                        )
                    ),
                    modifier = Modifier.padding(top = dimension.mediumLarge).fillMaxWidth(),
                    color = AppTypographyTokens.secondaryTextColor,
                    textAlign = TextAlign.Center,
                )
                // The helper at the end passes the id as a literal "transactionId" argument, so
                // the resolved message shows the same id that the link below sends.
                Text(
                    text = resolve(
                        default.operationDetailsMessages().transactionIdMessage(transactionId)
                    ),
                    modifier = Modifier.padding(top = dimension.mediumLarge).fillMaxWidth(),
                    color = AppTypographyTokens.secondaryTextColor,
                    textAlign = TextAlign.Center,
                    )
                // clickable comes before padding and fillMaxWidth, so the whole full-width row,
                // vertical padding included, responds to taps, not just the glyphs.
                Text(
                    text = resolve(LocalizableString(default.operationDetailsMessages().category, "MORE_DETAILS_BTN")),
                    modifier = Modifier.clickable {
                        // This passes the same id that the screen received and showed above, so
                        // the details callback opens that transaction.
                        onTransactionDetails(transactionId)
                    }.padding(vertical = dimension.mediumLarge).fillMaxWidth(),
                    color = AppTypographyTokens.primaryTextColor,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 16.sp, textDecoration = TextDecoration.Underline
                    )
                )
            }
        }
    }
}

// The obfuscated Compose getters above are the real ones: `TextAlign.a()` = Center, `typography.g()` = h3 (the
// getters' sorted order), `TextDecoration.d()` = Underline. The singletons' lambdas under the names the screen reads them by:
// the back arrow and the home button's label; the button is the secondary button under its parameters' other names.
private val ValridorComposableSingletons.backIcon get() = lambda1578304314
private val ValridorComposableSingletons.secondaryButton get() = lambda60819272

/**
 * The label lambda runs in RowScope, so whatever it emits is laid out in a row inside the button.
 */
@Composable
private fun secondaryButton(modifier: Modifier, onNext: () -> Unit, labelButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
    app.ui.component.SecondaryButton(modifier = modifier, onClick = onNext, content = labelButton)

// The pending add's transaction ID, in the text that asks the user to write to support with it.
private fun app.analytics.sources.OperationDetailsMessages.transactionIdMessage(transactionId: String) =
    LocalizableString(category, "BUY_MAKER_PENDING_TIME_TO_COMPLETE", mapOf("transactionId" to localization.MessageArg.Literal(transactionId)))
