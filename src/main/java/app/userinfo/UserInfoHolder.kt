/*
 * Exposes the current DeviceInfo, which starts as a default instance and can be set only inside
 * this class.
 */
package app.userinfo

import app.device.DeviceInfo
import callbacks.ValueSink

internal class UserInfoHolder(
    private val dataWriter: ValueSink<DeviceInfo>
) : UserInfoProvider {

    override var userInfo: DeviceInfo = DeviceInfo()
        private set
}
