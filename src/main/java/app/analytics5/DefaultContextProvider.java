/*
 * Builds a DeviceContext entirely from constant values: the US1 data region, empty strings, zeroed
 * memory figures, a running process flag of true, an other-type network and device with null
 * details, empty settings maps and consent not granted.
 */
package app.analytics5;

import app.device.DeviceContext;
import app.device.DeviceDetails;
import app.device.DeviceSettings;
import app.device.DeviceType;
import app.device.MemoryInfo;
import app.device.NetworkInfo;
import app.device.ProcessInfo;

import collections.MapsKt;
import consent.ConsentStatus;
import region.DataRegion;

public final class DefaultContextProvider implements ContextProvider {
    @Override // app.analytics5.ContextProvider
    public DeviceContext getContext() {
        // A new context is constructed on each call, so callers never share one instance, and no
        // argument or device state affects any field.
        return new DeviceContext(DataRegion.US1, "", "", "", "", "", "", "", new MemoryInfo(0L, 0L, 0L, 0L), new ProcessInfo(true), new NetworkInfo(NetworkInfo.ConnectionType.NETWORK_OTHER, null, null, null, null, null, null), new DeviceDetails("", "", "", DeviceType.OTHER, "", "", "", "", ""), new DeviceSettings(null, null, null, MapsKt.emptyMap()), ConsentStatus.NOT_GRANTED, null, MapsKt.emptyMap());
    }
}
