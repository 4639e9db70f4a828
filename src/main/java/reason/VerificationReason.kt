package reason

import androidx.compose.ui.text.AnnotatedString

/* Why Bridge refused the verification, as the Bridge verification screen shows it (the prefix, then the reason). */
typealias VerificationReason = AnnotatedString
