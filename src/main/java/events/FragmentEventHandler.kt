package events

/** A fragment that takes the host activity's new intents (callbacks.LifecycleAwareFragment). */
typealias FragmentEventHandler = callbacks.LifecycleAwareFragment
