package com.torrerix.android.util.extensions

import android.widget.EditText

/** What the field holds, as text (empty when it holds nothing), as the cancel dialog reads its comment. */
fun EditText.textOf(): String = text?.toString().orEmpty()
