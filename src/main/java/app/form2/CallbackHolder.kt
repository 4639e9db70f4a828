package app.form2

// Holds a replaceable callback that does nothing by default
class CallbackHolder {
    /**
     * Assign a new lambda to replace it; the empty default makes invoking it always safe.
     */
    var action: () -> Unit = { }
}
