/*
 * Equality check through the shared matcher, with integer == as operator.
 */
package app.matcher

import operations.Operation

object EqualMatcher : Operation, Matcher {
	override fun equalTo(actual: Any?, expected: Any?): Boolean {
		return matchesWithOperator(actual) { a, e -> a == e }
	}
}
