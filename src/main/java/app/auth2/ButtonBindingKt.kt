/*
 * Attaches click handlers to a PinCodeBindingBase. Ten labels each pass one fixed digit string to
 * listener.onError, titleText calls onResend, and firstLabel calls onConfirmed.
 */
package app.auth2

import app.ui.binding2.PinCodeBindingBase

fun bindListeners(bind: PinCodeBindingBase, listener: VerificationListener) {
    // The digit each label sends does not follow its name: sixthLabel sends "1", tenthLabel "2",
    // secondLabel "8", and eleventhLabel "0".
    bind.sixthLabel.setOnClickListener {
        listener.onError("1")
    }
    bind.tenthLabel.setOnClickListener {
        listener.onError("2")
    }
    bind.ninthLabel.setOnClickListener {
        listener.onError("3")
    }
    bind.fourthLabel.setOnClickListener {
        listener.onError("4")
    }
    bind.thirdLabel.setOnClickListener {
        listener.onError("5")
    }
    bind.eighthLabel.setOnClickListener {
        listener.onError("6")
    }
    bind.seventhLabel.setOnClickListener {
        listener.onError("7")
    }
    bind.secondLabel.setOnClickListener {
        listener.onError("8")
    }
    bind.fifthLabel.setOnClickListener {
        listener.onError("9")
    }
    bind.eleventhLabel.setOnClickListener {
        listener.onError("0")
    }
    // These last two labels send no digit and call onResend and onConfirmed instead.
    bind.titleText.setOnClickListener {
        listener.onResend()
    }
    bind.firstLabel.setOnClickListener {
        listener.onConfirmed()
    }
}
