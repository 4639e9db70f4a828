/*
 * Suspending key-management contract. Every method takes a Kotlin Continuation, and decrypt and
 * encryptKey also take a javax.crypto Cipher.
 */
package app.security.crypto;

import kotlin.coroutines.Continuation;

import javax.crypto.Cipher;

public interface CipherOperations {
    Object decrypt(Cipher cipher, Continuation continuation);

    Object deleteKey(Continuation continuation);

    Object encryptKey(Cipher cipher, String str, Continuation continuation);

    Object generateKey(Continuation continuation);

    Object hasKey(Continuation continuation);
}
