/*
 * Accepts an operation by id with a secret, a description and a captcha response, and streams a
 * String result.
 */
package com.torrerix.android.domain.repository.operations.selsaren;

import app.captcha2.CaptchaResponse;

import kotlinx.coroutines.flow.Flow;

public interface PeerTransferAcceptRepository {
    Flow<String> acceptOperation(String operationId, String secret, String description, CaptchaResponse captchaResponse);
}
