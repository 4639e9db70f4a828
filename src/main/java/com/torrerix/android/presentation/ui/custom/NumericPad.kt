/*
 * Custom view that inflates a numeric keypad layout into itself, colors it from XML attributes and
 * forwards each button press to a NumericPadListener. The constructor only sets the look; no
 * button reacts to clicks until setListener wires every button to its matching private press
 * function, which calls onDigitEntered with the digit as a string, onClear, or onBackspace.
 * Calling setListener again replaces all the handlers with ones bound to the new listener.
 */
package com.torrerix.android.presentation.ui.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.torrerix.android.R
import com.torrerix.android.databinding.NumericPadBinding

class NumericPad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: NumericPadBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout,
        // and the binding holds references to its buttons.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_numeric_pad,
                this,
                true
            )
        // Without attributes, no background or text color is set here and the layout's own colors
        // stay.
        if (attrs != null) {
            val a: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NumericPad)
            // Indexes 0 and 1 are the first two attributes of the NumericPad styleable in declared
            // order; each falls back to -0x1, which as an ARGB int is 0xFFFFFFFF, opaque white.
            val backgroundColor = a.getColor(0, -0x1)
            val textColor = a.getColor(1, -0x1)

            setBackgroundColor(backgroundColor)

            binding.button1.setTextColor(textColor)
            binding.button2.setTextColor(textColor)
            binding.button3.setTextColor(textColor)
            binding.button4.setTextColor(textColor)
            binding.button5.setTextColor(textColor)
            binding.button6.setTextColor(textColor)
            binding.button7.setTextColor(textColor)
            binding.button8.setTextColor(textColor)
            binding.button9.setTextColor(textColor)
            binding.button0.setTextColor(textColor)
            binding.buttonClear.setTextColor(textColor)

            // The backspace key is an image, so it is tinted with a MULTIPLY color filter instead
            // of being given a text color.
            binding.buttonBackspace.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY)

            // The TypedArray is recycled after its last read and must not be read after this
            // point.
            a.recycle()

        }
    }

    /**
     * Each press function forwards one fixed digit string, here "0", to the listener it is given.
     */
    private fun pressDigit0(listener: NumericPadListener, view: View) {
        listener.onDigitEntered("0")
    }

    private fun pressDigit1(listener: NumericPadListener, view: View) {
        listener.onDigitEntered("1")
    }

    private fun pressDigit2(listener: NumericPadListener, view: View) {
        listener.onDigitEntered("2")
    }

    private fun pressDigit3(listener: NumericPadListener, view: View) {
        listener.onDigitEntered("3")
    }

    private fun pressDigit4(listener: NumericPadListener, view: View) {
        listener.onDigitEntered("4")
    }

    private fun pressDigit5(listener: NumericPadListener, view: View) {
        listener.onDigitEntered("5")
    }

    private fun pressDigit6(listener: NumericPadListener, view: View) {
        listener.onDigitEntered("6")
    }

    private fun pressDigit7(listener: NumericPadListener, view: View) {
        listener.onDigitEntered("7")
    }

    private fun pressDigit8(listener: NumericPadListener, view: View) {
        listener.onDigitEntered("8")
    }

    private fun pressDigit9(listener: NumericPadListener, view: View) {
        listener.onDigitEntered("9")
    }

    private fun pressClear(listener: NumericPadListener, view: View) {
        listener.onClear()
    }

    private fun pressBackspace(listener: NumericPadListener, view: View) {
        listener.onBackspace()
    }

    private var listener: NumericPadListener? = null
    /**
     * The click lambdas capture the listener parameter rather than the field, so each button calls
     * the listener that was current when it was wired.
     */
    fun setListener(listener: NumericPadListener) {
        this.listener = listener
        binding.button1.setOnClickListener { view: View -> pressDigit1(listener, view) }
        binding.button2.setOnClickListener { view: View -> pressDigit2(listener, view) }
        binding.button3.setOnClickListener { view: View -> pressDigit3(listener, view) }
        binding.button4.setOnClickListener { view: View -> pressDigit4(listener, view) }
        binding.button5.setOnClickListener { view: View -> pressDigit5(listener, view) }
        binding.button6.setOnClickListener { view: View -> pressDigit6(listener, view) }
        binding.button7.setOnClickListener { view: View -> pressDigit7(listener, view) }
        binding.button8.setOnClickListener { view: View -> pressDigit8(listener, view) }
        binding.button9.setOnClickListener { view: View -> pressDigit9(listener, view) }
        binding.button0.setOnClickListener { view: View -> pressDigit0(listener, view) }
        binding.buttonClear.setOnClickListener { view1: View -> pressClear(listener, view1) }
        binding.buttonBackspace.setOnClickListener { view2: View -> pressBackspace(listener, view2) }
    }

    /**
     * onDigitEntered receives the pressed key as a one-character string from "0" to "9"; the pad
     * keeps no entered value of its own, so the listener must hold and edit the text.
     */
    interface NumericPadListener {
        fun onDigitEntered(digit: String?)
        fun onBackspace()
        fun onClear()
    }

}
