/*
 * A plain mutable holder with no constructor arguments and no behaviour. Every property is
 * nullable, starts as null and can be set or overwritten at any time.
 */
package devicedata

/**
 * The values of one device-data collection, under the short keys the collector reports them
 * with (app.kaptcha.DeviceDataCollector copies them in); what was not collected stays null.
 */
class DeviceData {
    /**
     * An empty instance is created first and fields are set one by one. A reader must treat each
     * field as possibly null, because nothing here requires any of them to be set.
     */
    var city: String? = null
    var country: String? = null
    var deviceCookie: String? = null
    var dcEt: Double? = null
    var fingerprintEt: Double? = null
    var geocodingEt: Double? = null
    var fst: Boolean? = null
    var isoCountryCode: String? = null
    var ln: String? = null
    var lnEt: Double? = null
    var ltm: Long? = null
    var lat: Double? = null
    var lon: Double? = null
    var mdl: String? = null
    var mdlEt: Double? = null
    var odc: String? = null
    var odcEt: Double? = null
    var orgName: String? = null
    var os: String? = null
    var osEt: Double? = null
    var postalCode: Long? = null
    var region: String? = null
    var sa: String? = null
    var saEt: Double? = null
    var st: String? = null
    var sv: String? = null
    var street: String? = null
    var systemEt: Double? = null
    var ta: String? = null
    var tf: String? = null
    var t0: String? = null
    var locationEt: Double? = null
    var taEt: Double? = null
    var tfEt: Double? = null
    var t0Et: Double? = null
    var e: Long? = null
    var eEt: Double? = null
    var dmm: String? = null
    var dmmEt: Double? = null
}
