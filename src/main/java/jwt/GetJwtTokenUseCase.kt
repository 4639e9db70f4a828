package jwt

/** The stored session token's flow; the home imports it from this package. */
typealias GetJwtTokenUseCase = jwttoken.GetJwtTokenUseCase
