package app.card.gateway;

import kotlinx.coroutines.flow.Flow;

/**
 * The virtual card provisioning repository: the opaque payment card that a wallet account on a device
 * pushes into Google Pay.
 */
public interface CredentialValidator {
    Flow<String> submitCredentials(String clientWalletAccountId, String clientDeviceId);
}
