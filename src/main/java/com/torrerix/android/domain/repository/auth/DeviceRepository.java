/*
 * Confirms a device with a token and emits a Boolean outcome through a flow.
 */
package com.torrerix.android.domain.repository.auth;

import kotlinx.coroutines.flow.Flow;

public interface DeviceRepository {

    Flow<Boolean> confirmDevice(String token);
}
