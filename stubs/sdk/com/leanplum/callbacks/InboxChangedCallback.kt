// Stand-in for the Leanplum SDK's inbox change callback (com.leanplum.callbacks.InboxChangedCallback).
package com.leanplum.callbacks

abstract class InboxChangedCallback {
    abstract fun inboxChanged()
}
