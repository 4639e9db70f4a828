/*
 * Negates the shared matcher's result, so any loose match means unequal.
 */
package app.matcher

import operations.Operation

object NotEqualMatcher : Operation, Matcher {
	override fun equalTo(actual: Any?, expected: Any?): Boolean {
		return !matchesWithOperator(actual) { a, e -> a == e }
	}
}
