package biometrics2;

import biometricmodel.BiometricDecryptResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import javax.crypto.Cipher;

/**
 * Defines the biometrics operations. Server-side work (fetching a token with a secret, decrypting
 * a key, removing biometrics) returns a Flow. Local work uses Continuation-style suspend calls to
 * read the key, check server status, save or read a password with a caller-supplied Cipher, and
 * delete local data.
 */
public interface BiometricsRepository {
   Flow<String> fetchServerToken(String biometricsSecret);

   Flow<BiometricDecryptResult> decryptKey(String biometricsSecret);

   Flow<Boolean> removeMobileBiometricsFromServer();

   Object getKey(Continuation<? super byte[]> continuation);

   Object isBiometricsEnabledOnServer(Continuation<? super Boolean> continuation);

   Object saveEncryptedPassword(Cipher cipher, String password, Continuation<? super Unit> continuation);

   Object getEncryptedPassword(Cipher cipher, Continuation<? super String> continuation);

   Object deleteLocalBiometrics(Continuation<? super Unit> continuation);
}
