package biometrics2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import javax.crypto.Cipher;

public interface BiometricsRepository {
   Flow createKey(String failure);

   Flow deleteKey(String keyName);

   Flow getKey();

   /**
    * Suspending calls take a Continuation and return Object, following the Kotlin suspend-function
    * convention.
    */
   Object getSavedCredentials(Continuation continuation);

   Object clearCredentials(Continuation continuation);

   Object encryptCredentials(Cipher decryptedCredentials, String from, Continuation continuation);

   Object authenticate(Cipher selectedCipher, Continuation continuation);

   Object saveCredentials(Continuation continuation);
}
