/*
 * Keeps header types keyed by host name lowercased with Locale.US, and merging lets new entries
 * override existing ones for the same host.
 */
package app.headers

import java.util.Locale

class HostHeaderTypes(hosts: Map<String, Any?>) {

    private var headerTypesByHost = hosts.entries.associate { it.key.lowercase(Locale.US) to it.value }

    fun mergeHeaderTypes(hostsWithHeaderTypes: Map<String, Any?>) {
        headerTypesByHost = headerTypesByHost + hostsWithHeaderTypes.entries.associate { it.key.lowercase(Locale.US) to it.value }
    }
}
