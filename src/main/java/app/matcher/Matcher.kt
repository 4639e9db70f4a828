/*
 * Decides whether the first two members split from one value match: the coercion table is tried on
 * both normalized members, and the operator on converted members only when neither has an entry.
 */
package app.matcher

import comparison.ComparisonSupport
import utils.secondOrNull
import utils.splitMembers
import values.ValueConverter
import values.ValueNormalizer

interface Matcher : ComparisonSupport, ValueConverter, ValueNormalizer {

	fun matchesWithOperator(actual: Any?, operator: (Int, Int) -> Boolean): Boolean {
		val expectations = actual.splitMembers()
		val first = expectations.first()
		val last = expectations.secondOrNull()
		val firstNormalized = normalize(first)
		val lastNormalized = normalize(last)

		val firstCoerced = CoercionTable.lookup(firstNormalized)
		val lastCoerced = CoercionTable.lookup(lastNormalized)

		// Without a coercion entry for either side, fall back to comparing the converted values
		return if (firstCoerced == null && lastCoerced == null) {
			containsMatch(expectations.map { convert(it) }, operator)
		} else {
			// Either direction suffices: "1" against true matches via the "1" entry.
			firstCoerced?.contains(lastNormalized) == true ||
				lastCoerced?.contains(firstNormalized) == true
		}
	}
}
