/*
 * Turns a paged recent-peers response into a Page, copying its paging fields and wrapping each
 * peer as a RecentSendPeer keyed by peer id.
 */
package app.mapper4

import app.graphql.operations.RecentSendPeersQuery
import app.pagination.Page
import app.pagination.PaginatedItem
import app.send.model.IdMethod
import app.send.model.RecentSendPeer

fun RecentSendPeersQuery.PagedResponse.toPeerPage(): Page {
    return Page(
        currentPage = currentPage,
        total = total,
        firstPage = firstPage,
        lastPage = lastPage,
        perPage = perPage,
        paginatedItems = data.filterNotNull().map {
            // Null entries in data are dropped before wrapping.
            PaginatedItem(
                id = it.peerId,
                item = it.toPeerContact()
            )
        },
    )
}

fun RecentSendPeersQuery.Peer.toPeerContact(): RecentSendPeer {
    // An idMethod that findById does not match falls back to USERNAME.
    return RecentSendPeer(
        isVerified = isPeerVerified,
        avatar = peerAvatar,
        email = peerEmail,
        name = peerName,
        id = peerId,
        username = peerUsername,
        idMethod = IdMethod.findById(idMethod) ?: IdMethod.USERNAME,
        createdAt = createdAt,
    )
}
