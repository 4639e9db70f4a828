/*
 * Lets auth callers reach the token package's JWT update use case by this name.
 */
package auth

typealias UpdateJwtTokenUseCase = token.UpdateJwtTokenUseCase
