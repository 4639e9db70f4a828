package contact

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import prepaidcard.ui.component.ContactSupportText

/** The card partner's contact line under the pre-ordered card: the prepaid card's support line. */
@Composable
fun ContactPartnerText(modifier: Modifier = Modifier) = ContactSupportText(modifier)
