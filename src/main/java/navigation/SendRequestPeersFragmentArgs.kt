package navigation

/** The peer screen's arguments (sendrequest.navigation.SendRequestPeerArgs) under the name its view model reads. */
typealias SendRequestPeersFragmentArgs = sendrequest.navigation.SendRequestPeerArgs
