/*
 * Caches gatekeeper flags per app id; writes swap in a freshly built map, and reads copy the
 * values into a list.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {

    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Null means the app was never set, while an empty set yields an empty list.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        return gateKeepersByApp[appId]?.let { gateKeepersByName ->
            val gateKeeperList = ArrayList<GateKeeper>(gateKeepersByName.size)
            gateKeepersByName.entries.forEach { gateKeepersByName ->
                gateKeeperList.add(gateKeepersByName.value)
            }
            gateKeeperList
        }
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeepersByName = ConcurrentHashMap<String, GateKeeper>()
        // When a name is duplicated, the last entry wins.
        gateKeeperList.forEach { gateKeeper ->
            gateKeepersByName[gateKeeper.name] = gateKeeper
        }
        gateKeepersByApp[appId] = gateKeepersByName
    }
}
