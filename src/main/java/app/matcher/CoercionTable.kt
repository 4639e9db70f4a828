/*
 * Maps a normalized value to the values it counts as loosely equal to, covering null, booleans, 0
 * and 1 as numbers and strings, empty values, and wrapped forms; the number lists are built by
 * chaining helpers that each append converted copies.
 */
package app.matcher

import values.WrappedValue

// Values that are treated as loosely equal to each key
object CoercionTable {
	/**
	 * Each helper returns the input followed by one converted copy per element, so every step
	 * doubles the list length.
	 */
	private fun toStringList(iterable: List<Number>): List<Any> =
		iterable + iterable.map { it.toString() }

	private fun toWrappedList(iterable: List<Any?>): List<Any?> =
		iterable + iterable.map { WrappedValue(it) }

	private fun toIntList(iterable: List<Number>): List<Number> =
		iterable + iterable.map { it.toInt() }

	private fun toDoubleList(iterable: List<Number>): List<Number> =
		iterable + iterable.map { it.toDouble() }

	// The number as int and double, their string forms and all of these wrapped
	private fun Int.variants(): Array<Any?> =
		toWrappedList(toStringList(toDoubleList(listOf(this)))).toTypedArray()

	/**
	 * For 0.0 this yields 0.0, 0, "0.0", "0", then those four wrapped: eight entries.
	 */
	private fun Double.variants(): Array<Any?> =
		toWrappedList(toStringList(toIntList(listOf(this)))).toTypedArray()

	/**
	 * Keys are found by equals, so Int 1 and Double 1.0 reach different entries, and any value
	 * with no entry gives null.
	 */
	fun lookup(key: Any?): List<Any?>? = coercions[key]

	/**
	 * Entries need not be mutual, for example the key "true" lists only itself, though true and 1
	 * appear under many keys.
	 */
	private val coercions: Map<Any?, List<Any?>> = mapOf(
		null to listOf(null),

		true to listOf(true, *1.variants()),
		false to listOf(
			false, *0.variants(), "",
			emptyList<Any?>(),
			WrappedValue(emptyList<Any?>()),
			WrappedValue(""),
			WrappedValue(null)
		),

		1 to listOf(true, *1.variants()),
		0 to listOf(
			false, *0.variants(), "",
			emptyList<Any?>(),
			WrappedValue(emptyList<Any?>()),
			WrappedValue(""),
			WrappedValue(null)
		),

		1.0 to listOf(1.0, WrappedValue(1.0), WrappedValue(1), WrappedValue("1.0"), "1", 1, true, "1.0"),
		0.0 to listOf(*0.0.variants(), false, emptyList<Any?>(), WrappedValue(emptyList<Any?>())),

		"" to listOf(false, 0, "", emptyList<Any?>(), WrappedValue(emptyList<Any?>()), WrappedValue(""), WrappedValue(null)),
		"1" to listOf(true, 1, 1.0, "1", WrappedValue(1), WrappedValue(1.0), WrappedValue("1")),
		"0" to listOf(false, 0, 0.0, "0", WrappedValue(0), WrappedValue(0.0), WrappedValue("0")),

		"true" to listOf("true"),
		"false" to listOf("false"),

		"1.0" to listOf("1.0", 1.0, 1, true),
		"0.0" to listOf("0.0", 0.0, 0, false),

		emptyList<Any?>() to listOf(false, 0, 0.0, ""),
		WrappedValue("") to listOf(false, 0, 0.0, ""),
		WrappedValue(emptyList<Any?>()) to listOf(false, 0, 0.0, ""),
		WrappedValue(0) to listOf(false, 0, 0.0, "0"),
		WrappedValue(1) to listOf(true, 1, 1.0, "1"),
		WrappedValue(1.0) to listOf(true, 1, 1.0, "1"),
		WrappedValue(0.0) to listOf(false, 0, 0.0, "0"),
		WrappedValue("1.0") to listOf(true, 1, 1.0),
		WrappedValue("1") to listOf(true, 1, 1.0, "1"),
		WrappedValue("0.0") to listOf(false, 0, 0.0),
		WrappedValue("0") to listOf(false, 0, 0.0, "0"),
		WrappedValue(null) to listOf(false, 0, 0.0, "")
	)
}
