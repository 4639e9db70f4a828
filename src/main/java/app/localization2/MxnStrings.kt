/*
 * Exposes the AirMXN flow texts by key, built once on first read.
 */
package app.localization2

object MxnStrings {
  val mxn: Map<String, String> by lazy(MxnStringsLoader.instance)
}
