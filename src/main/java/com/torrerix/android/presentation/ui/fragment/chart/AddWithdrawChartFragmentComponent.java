package com.torrerix.android.presentation.ui.fragment.chart;

/**
 * [addwithdraw] Implemented by the fragment component that generatedComponent() returns; Hilt_AddWithdrawChartFragment casts to it.
 */
public interface AddWithdrawChartFragmentComponent {
  void inject(AddWithdrawChartFragment fragment);
}
