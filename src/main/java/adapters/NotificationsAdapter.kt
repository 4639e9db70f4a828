/*
 * Shows two kinds of notification items in one ListAdapter of Any. onBindViewHolder maps each item
 * to a private Row (title, text, date, link), fills the item_notification binding from that row
 * and sets a click that hands the title and link to the listener. Diffing compares whole items
 * with equals, so the item classes decide what counts as the same row.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AvatarHeaderBindingImpl
import com.torrerix.android.R
import com.torrerix.android.services.push.ClevertapNotification
import inbox.InboxMessage
import java.text.DateFormat
import java.util.Date

/**
 * The legacy notifications list: the rows of the chat notifications
 * ([ClevertapNotification]) and of the Leanplum inbox ([InboxMessage]) as one list; a tap hands the row's title and
 * link to the [Listener].
 */
class NotificationsAdapter(private val listener: Listener) :
    ListAdapter<Any, NotificationsAdapter.ViewHolder>(SameRow) {

    interface Listener {
        fun openLink(title: String?, url: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_notification, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An item of any other type still binds, as an all-null row; tapping it passes a null
        // title and link.
        val row = when (val item = getItem(position)) {
            is ClevertapNotification -> Row(item.title, item.description, item.date, item.deepLinkRedirection)
            is InboxMessage -> Row(item.title, item.body, item.date, item.data)
            else -> Row(null, null, null, null)
        }
        with(holder.binding) {
            setPrimaryValue(row.title)
            setNameValue(row.text)
            // A null date leaves the field null; otherwise it is formatted in the default locale,
            // medium date and short time.
            setInputValue(row.date?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it) })
            // Applies the values now rather than on the next frame, so a recycled row doesn't
            // briefly show the previous item.
            executePendingBindings()
            // The listener is replaced on every bind, so a recycled holder reports the row it
            // shows now.
            root.setOnClickListener { listener.openLink(row.title, row.link) }
        }
    }

    class ViewHolder(val binding: AvatarHeaderBindingImpl) : RecyclerView.ViewHolder(binding.root)

    private data class Row(val title: String?, val text: String?, val date: Date?, val link: String?)

    private object SameRow : DiffUtil.ItemCallback<Any>() {
        /**
         * Items are the same only when equal, so any change to an item's data makes DiffUtil treat
         * it as one row removed and another inserted, not as an update.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        /**
         * The lint check is silenced because contents are compared with equals on Any.
         */
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
