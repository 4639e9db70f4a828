/*
 * Invokable contract that maps one string input to a Flow of strings.
 */
package qr.code;

import kotlinx.coroutines.flow.Flow;

public interface ParseQrCodeContract {
    Flow<String> invoke(String str);
}
