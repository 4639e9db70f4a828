/*
 * Reports a rooted device: getRootResults runs on the view model's scope and looks up the
 * session's id and its stored root flag. Only when RootBeer detects root and that flag is false
 * does it log a JSON report of each listed check and then mark the device as rooted through
 * AnalyticsHelper.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.local.AnalyticsHelper
import com.torrerix.android.SessionHolder
import app.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.scottyab.rootbeer.RootBeer
import com.scottyab.rootbeer.util.Utils
import kotlinx.coroutines.launch
import org.json.JSONObject

class RootViewModel : ViewModel() {

    fun getRootResults(rootBeer: RootBeer) {
        viewModelScope.launch {
            val deviceId = SessionHolder.session()?.me?.id;
            // With no session or id, reportedRoot stays null, so the == false test below fails and
            // nothing is logged or marked.
            val reportedRoot = deviceId?.let { AnalyticsHelper.instance().flagFor(it) };
            if (rootBeer.isRooted() && reportedRoot == false) {
                val report = JSONObject();

                // Each check result is nested under the "rooted" key.
                report.put("rooted", JSONObject().apply {
                    put("DeviceId", deviceId);
                    put("Root Management Apps", rootBeer.detectRootManagementApps());
                    put("Potentially Dangerous Apps", rootBeer.detectPotentiallyDangerousApps());
                    put("Root Cloaking Apps", rootBeer.detectRootCloakingApps());
                    put("TestKeys", rootBeer.detectTestKeys());
                    put("BusyBoxBinary", rootBeer.checkForBusyBoxBinary());
                    put("SU Binary", rootBeer.checkForSuBinary());
                    put("2nd SU Binary check", rootBeer.checkSuExists());
                    put("For RW Paths", rootBeer.checkForRWPaths());
                    put("Dangerous Props", rootBeer.checkForDangerousProps());
                    put("Root via native check", rootBeer.checkForRootNative());
                    put("SE linux Flag Is Enabled", Utils.isSelinuxFlagInEnabled());
                    put("Magisk specific checks", rootBeer.checkForMagiskBinary());
                })

                // The report travels as the log message text.
                Logger.log(
                    LogLevel.ERROR,
                    Throwable("Device rooted"),
                    report.toString(),
                );

                // deviceId is non-null here, because reportedRoot can only be false when deviceId
                // was present.
                AnalyticsHelper.instance().markRooted(deviceId, true);
            }
        }
    }
}
