package flowstate

import app.flowstate.hasQueryParameters

/* The string helpers (app.flowstate) under the package and names the view models import them by. */

/** Whether this URI already carries a query (the checkout appends its code with & then, else with ?). */
fun String.hasQuery(): Boolean = hasQueryParameters()
