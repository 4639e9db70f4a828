package payment.instances

/** Whether the instances step shows its selection sheet (the default) or no selection at all. */
sealed interface CardScreenState {
    data object CardScreenBottomSheet : CardScreenState

    data object None : CardScreenState
}
