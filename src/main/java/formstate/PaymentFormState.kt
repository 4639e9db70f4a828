package formstate

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

/** The values of a payment-method form by field key, observed by the form as it is edited. */
fun PaymentFormState(): SnapshotStateMap<String, String> = mutableStateMapOf()
