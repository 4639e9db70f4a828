/*
 * Finds the numeric pad's twelve keys under the root when the binding is built and keeps them as
 * fields. The init block then registers the binding on the root; no variables or expressions are
 * bound.
 */
package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.databinding.DataBindingComponent
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R

/** The data binding of `view_numeric_pad` (NumericPad): the digit keys, clear and backspace; it binds no variables. */
class NumericPadBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * Field buttonN maps to id button_N, so a key's digit is its field's suffix: button7 is
     * R.id.button_7.
     */
    val button0: Button = root.findViewById(R.id.button_0)
    val button1: Button = root.findViewById(R.id.button_1)
    val button2: Button = root.findViewById(R.id.button_2)
    val button3: Button = root.findViewById(R.id.button_3)
    val button4: Button = root.findViewById(R.id.button_4)
    val button5: Button = root.findViewById(R.id.button_5)
    val button6: Button = root.findViewById(R.id.button_6)
    val button7: Button = root.findViewById(R.id.button_7)
    val button8: Button = root.findViewById(R.id.button_8)
    val button9: Button = root.findViewById(R.id.button_9)
    val buttonClear: Button = root.findViewById(R.id.button_clear)
    /**
     * Backspace is an ImageButton, so code that treats every key as a Button has to handle it
     * separately.
     */
    val buttonBackspace: ImageButton = root.findViewById(R.id.button_backspace)

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
