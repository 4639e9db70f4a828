/*
 * Invokable contract that takes one string and returns an untyped Flow.
 */
package qr.code;

import kotlinx.coroutines.flow.Flow;

public interface DeleteQrCodeUseCase {
    Flow invoke(String str);
}
