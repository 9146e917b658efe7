/*
 * An edit text that masks its input as a password while keeping the regular font.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * A password field that keeps the default typeface; a password input type alone switches the
 * field to monospace.
 */
class PasswordTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Setting the password input type switches the field to monospace, so the typeface must be
        // reset after it. Swapping the two lines would leave the field in monospace.
        typeface = Typeface.DEFAULT
    }
}
