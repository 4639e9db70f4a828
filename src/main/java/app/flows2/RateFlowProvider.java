package app.flows2;

import kotlinx.coroutines.flow.Flow;

/**
 * The virtual card's push-provisioning payload (opaque payment card) for a wallet account on a device
 * (app.activity4.GooglePayProvisioningFetcher).
 */
public interface RateFlowProvider {
    Flow<String> getRateFlow(String clientWalletAccountId, String clientDeviceId);
}
