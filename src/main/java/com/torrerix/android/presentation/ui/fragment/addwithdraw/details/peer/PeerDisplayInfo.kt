package com.torrerix.android.presentation.ui.fragment.addwithdraw.details.peer

/** The peer display model under the package the cancel-requested details view model imports it from. */
typealias PeerDisplayInfo = com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo
