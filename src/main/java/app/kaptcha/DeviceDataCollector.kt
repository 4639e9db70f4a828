/*
 * Runs device diagnostics collection for the current Kaptcha session and copies the result into
 * the shared KaptchaState. collect first makes sure a valid session id exists and then checks the
 * merchant id. It then configures DeviceDiagnostics with the merchant, the environment and a
 * collection mode chosen from location permission, and starts an asynchronous collection. Every
 * outcome stores a CollectionStatus in KaptchaState, with an ErrorCode attached on failure, before
 * the caller's callback runs. On success, when the diagnostics return a map, populateDeviceData
 * parses its string values into a DeviceData and a DataSubmission is built.
 */
package app.kaptcha

import android.Manifest
import android.content.Context
import analytics.DataSubmission
import devicedata.DeviceData
import diagnostics.DeviceDiagnostics
import diagnostics.DeviceDiagnostics.CollectionMode
import diagnostics.DeviceDiagnostics.ErrorCode
import app.util.AppUtils
import java.util.HashMap

internal class DeviceDataCollector(val context: Context) {
    /**
     * Collection progress as kept in KaptchaState; failure paths attach the ErrorCode to the
     * FAILED constant through setError.
     */
    enum class CollectionStatus(private var collectionStatus: String) {
        INPROGRESS("INPROGRESS"),
        FAILED("FAILED"),
        COMPLETED("COMPLETED"),
        NOT_STARTED("NOT_STARTED");

        private var error: ErrorCode? = null

        fun getError(): ErrorCode? = error

        fun setError(error: ErrorCode) {
            this.error = error
        }
    }

    /**
     * Copies the collected diagnostic values into a fresh DeviceData held by KaptchaState.
     */
    private fun populateDeviceData(deviceData: HashMap<String?, Any?>) {
        try {
            // The new DeviceData is stored in state before any field is read, so an exception part
            // way through leaves a partly filled object there.
            KaptchaState.instance.deviceData = DeviceData()
            val data: DeviceData = KaptchaState.instance.deviceData!!

            data.city = deviceData["city"] as String?
            data.country = deviceData["country"] as String?
            data.deviceCookie = if ((deviceData["dc"] as String?) != null) deviceData["dc"] as String?
            else null
            // Numeric values arrive as strings and use the OrNull parsers, so "12.5" becomes 12.5
            // while "abc" or a missing key becomes null instead of throwing.
            data.dcEt = (deviceData["dc_et"] as String?)?.toDoubleOrNull()

            data.fingerprintEt = (deviceData["fingerprint_et"] as String?)?.toDoubleOrNull()
            data.geocodingEt = (deviceData["geocoding_et"] as String?)?.toDoubleOrNull()
            // String.toBoolean ignores case, so "TRUE" gives true, while "yes" or "1" gives false;
            // a missing key gives null.
            data.fst = (deviceData["fst"] as String?)?.toBoolean()
            data.isoCountryCode = deviceData["iso_country_code"] as String?
            data.ln = deviceData["ln"] as String?
            data.lnEt = (deviceData["ln_et"] as String?)?.toDoubleOrNull()

            data.ltm = (deviceData["ltm"] as String?)?.toLongOrNull()
            data.lat = (deviceData["lat"] as String?)?.toDoubleOrNull()
            data.lon = (deviceData["lon"] as String?)?.toDoubleOrNull()

            data.mdl = deviceData["mdl"] as String?
            data.mdlEt = (deviceData["mdl_et"] as String?)?.toDoubleOrNull()

            data.odc = deviceData["odc"] as String?
            data.odcEt = (deviceData["odc_et"] as String?)?.toDoubleOrNull()


            data.orgName = deviceData["org_name"] as String?
            data.os = deviceData["os"] as String?
            data.osEt = (deviceData["os_et"] as String?)?.toDoubleOrNull()

            // Parsed as a Long, so "02139" is stored as 2139 and a value such as "SW1A" becomes
            // null.
            data.postalCode = (deviceData["postal_code"] as String?)?.toLongOrNull()
            data.region = deviceData["region"] as String?
            data.sa = deviceData["sa"] as String?
            data.saEt = (deviceData["sa_et"] as String?)?.toDoubleOrNull()
            data.st = deviceData["st"] as String?
            data.sv = deviceData["sv"] as String?
            data.street = deviceData["street"] as String?
            data.systemEt = (deviceData["system_et"] as String?)?.toDoubleOrNull()

            data.ta = deviceData["ta"] as String?
            data.tf = deviceData["tf"] as String?
            data.t0 = deviceData["t0"] as String?
            data.locationEt = (deviceData["location_et"] as String?)?.toDoubleOrNull()
            data.taEt = (deviceData["ta_et"] as String?)?.toDoubleOrNull()
            data.tfEt = (deviceData["tf_et"] as String?)?.toDoubleOrNull()
            data.t0Et = (deviceData["t0_et"] as String?)?.toDoubleOrNull()
            data.e = (deviceData["e"] as String?)?.toLongOrNull()
            data.eEt = (deviceData["e_et"] as String?)?.toDoubleOrNull()
            data.dmm = deviceData["dmm"] as String?
            data.dmmEt = (deviceData["dmm_et"] as String?)?.toDoubleOrNull()
        } catch (e: NumberFormatException) {
            AppUtils.instance.recordException(
                DeviceDataCollector::class.java.simpleName,
                e
            )
        } catch (e: NullPointerException) {
            AppUtils.instance.recordException(
                DeviceDataCollector::class.java.simpleName,
                e
            )
        } catch (e: Exception) {
            // Also catches the ClassCastException raised when a map value is present but is not a
            // String.
            AppUtils.instance.recordException(
                DeviceDataCollector::class.java.simpleName,
                e
            )
        }
    }

    fun collect(
        onCompletion: ((String?) -> Unit),
        onFailure: ((String?, ErrorCode) -> Unit)
    ) {
        val dd = DeviceDiagnostics.get()

        dd.init(context)

        val sessionId = KaptchaState.instance.sessionId

        // A null or empty session id is replaced by a generated one, which the check below then
        // reads back from the state.
        if (sessionId.isNullOrEmpty()) {
            KaptchaSdk.setSessionId(AppUtils.instance.generateId())
        }

        if (!AppUtils.instance.isValidKey(KaptchaState.instance.sessionId!!)) {
            KaptchaState.instance.collectionStatus = CollectionStatus.FAILED
            KaptchaState.instance.collectionStatus?.setError(ErrorCode.INVALID_SESSION)
            onFailure(KaptchaState.instance.sessionId, ErrorCode.INVALID_SESSION)
            return
        }

        val mId = KaptchaState.instance.merchantId
        // Collection is configured and started only for a non-empty merchant id that passes
        // isValidPhoneCode; otherwise control falls through to the INVALID_MERCHANT failure.
        if (!mId.isNullOrEmpty() && AppUtils.instance.isValidPhoneCode(mId)) {
            dd.merchantId = mId

            dd.environment = KaptchaState.instance.environment!!


            // COLLECT only when fine location permission is held, otherwise SKIP.
            val mode = if (AppUtils.instance.hasPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION

                )
            ) {
                CollectionMode.COLLECT
            } else {
                CollectionMode.SKIP
            }

            dd.collectionMode = mode

            KaptchaState.instance.collectionStatus = CollectionStatus.INPROGRESS

            // The status is set to INPROGRESS before this call, and one of the listener methods
            // later replaces it with COMPLETED or FAILED.
            dd.collect(KaptchaSdk.getSessionId(), object : DeviceDiagnostics.Listener {
                override fun onError(sessionId: String?, error: ErrorCode) {
                    // Handle collection failure
                    KaptchaState.instance.collectionStatus = CollectionStatus.FAILED
                    KaptchaState.instance.collectionStatus?.setError(error)
                    onFailure(sessionId, error)
                }

                override fun onSuccess(sessionId: String?) {
                    // COMPLETED is set even when the diagnostics return no map; in that case
                    // nothing is parsed or built and only onCompletion runs.
                    KaptchaState.instance.collectionStatus = CollectionStatus.COMPLETED

                    val deviceData = dd.deviceData
                    if (deviceData != null) {
                        populateDeviceData(deviceData)

                        DataSubmission(
                            AppUtils.instance.buildDiagnosticsJson(),
                            context
                        )
                    }

                    onCompletion(sessionId)
                }
            })
            // Returning here keeps the started collection from also being reported as an
            // INVALID_MERCHANT failure.
            return
        }

        KaptchaState.instance.collectionStatus = CollectionStatus.FAILED
        KaptchaState.instance.collectionStatus?.setError(ErrorCode.INVALID_MERCHANT)
        onFailure(
            KaptchaState.instance.sessionId,
            ErrorCode.INVALID_MERCHANT
        )
    }
}
