package app.graphql.adapter4

import app.schema.ExternalProviderInstanceInput
import app.schema.PaymentMethodInstanceInput

/* Input fields under the names that this package's adapters read them by. */

internal val PaymentMethodInstanceInput.isMarkedAsDefault: Boolean get() = markedAsDefault
internal val ExternalProviderInstanceInput.transientValue get() = `transient`
