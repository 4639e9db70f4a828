package com.torrerix.android.presentation.viewmodel

/** The add / withdraw tabs of the legacy screens, as [TabsViewModel] hands the chosen one on. */
enum class TabType { ACCEPT, CRYPTO, DEBIT, DIRECT_ACH, DIRECT_WITHDRAW, REQUEST }
