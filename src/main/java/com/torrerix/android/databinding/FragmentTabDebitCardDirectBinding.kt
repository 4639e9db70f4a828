package com.torrerix.android.databinding

import android.view.View
import android.widget.TextView
import app.ui.binding2.GeneratedBinding

/** Data binding of `fragment_tab_debit_card_direct` (the legacy debit-card tab (TabDebitCardDirectFragment)): its description and disclosure texts. */
abstract class FragmentTabDebitCardDirectBinding(bindingComponent: Any?, root: View, val tabDescription: TextView, val disclosureText: TextView) :
    GeneratedBinding(bindingComponent, root, 0)
