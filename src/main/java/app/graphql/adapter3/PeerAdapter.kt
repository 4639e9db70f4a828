/*
 * Converts one recent send peer between JSON and RecentSendPeersQuery.Peer. fromJson collects the
 * eight keys into untyped or nullable locals and enforces presence only when the Peer is built, so
 * a missing required key fails at construction rather than during reading. toJson writes the same
 * keys in list order using the same adapters as reading. Name, email and username are the only
 * fields allowed to be null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.RecentSendPeersQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.DateTimeScalar
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

public object PeerAdapter : Adapter<RecentSendPeersQuery.Peer> {
    private val RESPONSE_NAMES: List<kotlin.String> = listOf("peerId", "peerName", "peerEmail",
            "peerUsername", "peerAvatar", "idMethod", "isPeerVerified", "createdAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentSendPeersQuery.Peer {
        var _peerId: kotlin.Any? = null
        var _peerName: kotlin.String? = null
        var _peerEmail: kotlin.String? = null
        var _peerUsername: kotlin.String? = null
        var _peerAvatar: kotlin.Any? = null
        var _idMethod: kotlin.String? = null
        var _isPeerVerified: kotlin.Boolean? = null
        var _createdAt: Date? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The UUID adapter's result stays untyped until the constructor casts it to
                // String.
                0 -> _peerId = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // These three fields go through Adapters.nullable, so an explicit JSON null is
                // kept as null instead of reaching the string adapter.
                1 -> _peerName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) as kotlin.String?
                2 -> _peerEmail = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) as kotlin.String?
                3 -> _peerUsername = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) as kotlin.String?
                4 -> _peerAvatar = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                // The avatar above and idMethod here use the plain string adapter rather than
                // Adapters.nullable, and both are cast to non-null String when the Peer is built,
                // so either must be present.
                5 -> _idMethod = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) as kotlin.String?
                6 -> _isPeerVerified = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The date is cast to Date as soon as it is read, so a null value fails here,
                // while an absent key is caught by the !! below.
                7 -> _createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters) as Date
                else -> break

            }
        }

        // For example, a peer object with no isPeerVerified key leaves _isPeerVerified null, and
        // the !! throws a NullPointerException when the Peer is constructed.
        return RecentSendPeersQuery.Peer(
            peerId= _peerId as kotlin.String,
            peerName= _peerName,
            peerEmail= _peerEmail,
            peerUsername= _peerUsername,
            peerAvatar= _peerAvatar as kotlin.String,
            idMethod= _idMethod as kotlin.String,
            isPeerVerified= _isPeerVerified!!,
            createdAt= _createdAt!!
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RecentSendPeersQuery.Peer,
    ) {
        // Each name is written into an object the caller has opened, following the order of
        // RESPONSE_NAMES.
        writer.name("peerId")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.peerId)

        writer.name("peerName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.peerName)

        writer.name("peerEmail")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.peerEmail)

        writer.name("peerUsername")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.peerUsername)

        writer.name("peerAvatar")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.peerAvatar)

        writer.name("idMethod")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.idMethod)

        writer.name("isPeerVerified")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isPeerVerified)

        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)
    }
}
