package com.torrerix.android.databinding

import android.view.View
import android.widget.TextView
import app.ui.binding2.GeneratedBinding

/** Data binding of `fragment_tab_direct_ach` (the legacy ACH add tab (TabDirectACHFragment)): its description and disclosure texts. */
abstract class FragmentTabDirectAchBinding(bindingComponent: Any?, root: View, val tabDescription: TextView, val disclosureText: TextView) :
    GeneratedBinding(bindingComponent, root, 0)
