/*
 * Holds a name and phone number as an immutable value with structural equality.
 */
package app.contact

data class PhoneContact(val name: String, val phone: String)
