/*
 * Produces a 32-character password drawn uniformly from letters, digits and a few symbols, using
 * SecureRandom on the Default dispatcher.
 */
package app.biometric

import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RandomPasswordGenerator : RandomPasswordUseCase {
    /**
     * The pool holds 71 characters, so each password carries about 32 × log2(71) ≈ 197 bits.
     */
    private val characterPool = ('a'..'z') + ('A'..'Z') + ('0'..'9') + "\$@#!%&*()".toList()

    override suspend fun invoke(): String = withContext(Dispatchers.Default) {
        val random = SecureRandom().asKotlinRandom()
        (0 until 32).map { characterPool.random(random) }.joinToString("")
    }

    companion object
}
