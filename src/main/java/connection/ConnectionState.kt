package connection

/** Whether the device can reach the identity provider while a capture waits. */
sealed class ConnectionState {
    object Connected : ConnectionState()
    object Disconnected : ConnectionState()
}
