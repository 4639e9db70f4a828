package com.torrerix.android.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.graphql.operations.RecentSendPeersQuery
import com.torrerix.android.R

/**
 * The legacy recipient step's recent peers: a row a peer (its name, and the e-mail or username it is reached by);
 * the list's closing null entry is a blank row. A tap hands the row's peer to the listener.
 */
class PeerRecyclerAdapter(private val listener: PeerSelectionListener) :
    ListAdapter<RecentSendPeersQuery.Peer?, PeerRecyclerAdapter.PeerViewHolder>(PeerDiff) {

    interface PeerSelectionListener {
        fun onPeerSelected(peer: RecentSendPeersQuery.Peer?)
    }

    class PeerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.peer_name)
        val detail: TextView = view.findViewById(R.id.peer_detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PeerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_peer, parent, false))

    override fun onBindViewHolder(holder: PeerViewHolder, position: Int) {
        val peer = getItem(position)
        holder.name.text = peer?.peerName.orEmpty()
        holder.detail.text = (if (peer?.idMethod == "username") peer.peerUsername else peer?.peerEmail).orEmpty()
        holder.itemView.setOnClickListener { listener.onPeerSelected(peer) }
    }

    private object PeerDiff : DiffUtil.ItemCallback<RecentSendPeersQuery.Peer?>() {
        override fun areItemsTheSame(oldItem: RecentSendPeersQuery.Peer, newItem: RecentSendPeersQuery.Peer) =
            oldItem.peerId == newItem.peerId

        override fun areContentsTheSame(oldItem: RecentSendPeersQuery.Peer, newItem: RecentSendPeersQuery.Peer) =
            oldItem == newItem
    }
}
