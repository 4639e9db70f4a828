package com.torrerix.android.databinding

import android.view.View
import android.widget.TextView
import app.ui.binding2.GeneratedBinding

/** Data binding of `fragment_tab_direct_withdraw_ach` (the legacy ACH withdraw tab (TabDirectWithdrawACHFragment)): its description and disclosure texts. */
abstract class FragmentTabDirectWithdrawAchBinding(bindingComponent: Any?, root: View, val tabDescription: TextView, val disclosureText: TextView) :
    GeneratedBinding(bindingComponent, root, 0)
