/*
 * Pairs an optional code and redirect target with their verification type.
 */
package app.links

import app.auth2.VerificationType

data class DeepLinksResult(val code: String? = null,
                           val redirectTo: String? = null,
                           val uriType: VerificationType)
