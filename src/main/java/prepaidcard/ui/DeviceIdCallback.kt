/*
 * Adapts the view model into a one-string function that passes a device id to onGetDeviceId.
 */
package prepaidcard.ui

import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenViewModel

class DeviceIdCallback(private val viewModel: VirtualCardDashboardScreenViewModel) :
    Function1<String, Unit> {
    override fun invoke(deviceId: String) {
        handleDeviceId(deviceId)
    }

    /**
     * invoke delegates here, so either entry point behaves the same.
     */
    fun handleDeviceId(deviceId: String) {
        viewModel.onGetDeviceId(deviceId)
    }
}
