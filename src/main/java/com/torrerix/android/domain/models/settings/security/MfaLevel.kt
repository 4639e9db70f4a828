/*
 * Pairs each MFA level with a string value; TWO_LOGIN and TWO_OPS share "2".
 */
package com.torrerix.android.domain.models.settings.security

enum class MfaLevel(val value: String) {
    ZERO("0"),
    ONE("1"),
    TWO_LOGIN("2"),
    TWO_OPS("2"),
    THREE("3")
}
