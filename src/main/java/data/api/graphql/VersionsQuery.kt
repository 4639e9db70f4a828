package data.api.graphql

/** The versions query's answer as the legacy add/withdraw tabs read it: each version's restrictions (first one counts). */
class VersionsQuery {
    data class VersionInfo(val versions: List<Version>?)

    data class Version(val restrictions: List<String>?)
}
