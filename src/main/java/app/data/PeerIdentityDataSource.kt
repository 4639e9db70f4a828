package app.data

/** The peer-identity source under the name app.operation.PeerIdentityRepository gives it. */
typealias PeerIdentityDataSource = app.repository.PeerIdentityFetcher
