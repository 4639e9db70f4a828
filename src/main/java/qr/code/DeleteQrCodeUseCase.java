package qr.code;

import flow.Flow;

public interface DeleteQrCodeUseCase {
    /**
     * Takes one string; the outcome is delivered through the returned Flow.
     */
    Flow invoke(String str);
}
