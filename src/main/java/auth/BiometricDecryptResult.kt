/*
 * Gives biometricmodel's secret check result a name inside the auth package.
 */
package auth

typealias BiometricDecryptResult = biometricmodel.BiometricDecryptResult
