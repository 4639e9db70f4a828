/*
 * Resolves the data binding class for an inflated layout in two steps. LAYOUT_ID_TO_CODE turns a
 * layout resource id into a small code. getDataBinder then switches on that code, checks that the
 * root view's tag names the expected layout, and builds the matching binding. An id that is not in
 * the table gives code 0 and a null result, which tells the data binding library that this mapper
 * has no binding for that layout; collectDependencies names the other mappers, including the
 * common presentation mapper. The table is filled once in the static initializer and is only read
 * after that.
 */
package com.torrerix.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AvatarHeaderBindingImpl;
import app.ui.binding2.BindingLookups;
import app.ui.binding2.ButtonProgressBindingImpl;
import app.ui.binding2.ButtonTextBindingImpl;
import app.ui.binding2.CardTextBindingImpl;
import app.ui.binding2.ContainerFrameBindingImpl;
import app.ui.binding2.EditCodeBindingImpl;
import app.ui.binding2.FragmentContainerBindingImpl;
import app.ui.binding2.FragmentContainerBindingImpl2;
import app.ui.binding2.FragmentHostBinding;
import app.ui.binding2.GuidelineTextBindingImpl;
import app.ui.binding2.LoginKountBinding;
import app.ui.binding2.PhoneSettingsBinding;
import app.ui.binding2.PinCodeBinding;
import app.ui.binding2.PlainTextBindingImpl;
import app.ui.binding2.ProfileCompleteBindingImpl;
import app.ui.binding2.ProfileSettingsBindingImpl;
import app.ui.binding2.ProgressOverlayBinding;
import app.ui.binding2.RecyclerScreenBinding;
import app.ui.binding2.SecondaryFragmentHostBinding;
import app.ui.binding2.SingleTextBindingImpl;
import app.ui.binding2.SpinnerScreenBinding;
import app.ui.binding2.VerificationBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Maps layout ids to the case numbers 1 to 23 used in getDataBinder. Adding a layout needs
	 * both a put here and a matching case, with a unique code above zero.
	 */
	private static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(22);

	static {
		// SparseIntArray.put replaces the value for a key it already has, so a layout id put twice
		// would keep only its later code.
		LAYOUT_ID_TO_CODE.put(R.layout.activity_splash, 1);
		LAYOUT_ID_TO_CODE.put(R.layout.dialog_email_profile_verification, 2);
		LAYOUT_ID_TO_CODE.put(R.layout.dialog_enhanced_tier_verification, 3);
		LAYOUT_ID_TO_CODE.put(R.layout.dialog_generic, 4);
		LAYOUT_ID_TO_CODE.put(R.layout.dialog_phone_verification_code, 5);
		LAYOUT_ID_TO_CODE.put(R.layout.dialog_send_phone_verification_code, 6);
		LAYOUT_ID_TO_CODE.put(R.layout.dialog_tier_verification, 7);
		LAYOUT_ID_TO_CODE.put(R.layout.dialog_white_listed, 8);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_enter_new_pin_nav, 9);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_main_settings, 10);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_mobile_pin_lock, 11);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_notifications, 12);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_profile_main, 13);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_profile_settings, 14);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_settings_main_nav, 15);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_settings_main_nav_alternative, 16);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_splash, 17);
		LAYOUT_ID_TO_CODE.put(R.layout.item_notification, 18);
		LAYOUT_ID_TO_CODE.put(R.layout.item_row_add_withdraw, 19);
		LAYOUT_ID_TO_CODE.put(R.layout.item_spinner_section, 20);
		LAYOUT_ID_TO_CODE.put(R.layout.item_textview, 21);
		LAYOUT_ID_TO_CODE.put(R.layout.layout_reason_for_cancel, 22);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_container, 23);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_welcome, 24);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_profile_step_one, 25);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_sign_up_credentials, 26);
		LAYOUT_ID_TO_CODE.put(R.layout.dialog_signup_business, 27);
		LAYOUT_ID_TO_CODE.put(R.layout.dialog_2fa, 28);
		LAYOUT_ID_TO_CODE.put(R.layout.view_numeric_pad, 29);
		LAYOUT_ID_TO_CODE.put(R.layout.activity_main, 30);
		// The codes jump here. They run 1 to 30, then 61 to 67, 81, 97 and 98. Gaps do no harm
		// because lookup goes by key and a case matches by value, not by position.
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_send_request_main, 61);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_select_person, 62);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_settings, 63);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_activity, 64);
		// Code 81 is put between 64 and 65, and its case sits between 25 and 26. Only the pairing
		// of a code with its case matters, not the order of the puts or the cases.
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_sign_up_country, 81);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_home_operations, 65);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_add_withdraw_payment_method, 66);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_add_withdraw_conversion, 67);
		LAYOUT_ID_TO_CODE.put(R.layout.fragment_welcome_chart, 97);
		LAYOUT_ID_TO_CODE.put(R.layout.dialog_cancel_operation, 98);
	}

	/**
	 * Builds a new list on each call, sized for exactly its two entries. The common presentation
	 * mapper listed here depends in turn on the same base adapters mapper.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.torrerix.android.common.presentation.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Worked example: R.layout.fragment_profile_settings gives code 14. The root view must then
	 * carry the tag "layout/fragment_profile_settings_0", and a ProfileSettingsBindingImpl is
	 * returned. Any other tag throws an IllegalArgumentException that names the layout and the tag
	 * received.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// SparseIntArray.get returns 0 for a missing key, so 0 marks an unknown layout and can
		// never be used as a real code.
		int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
		// Only known layouts read the tag, so a view from a layout this table does not list never
		// fails here, even if it has no tag.
		if (localizedLayoutId > 0) {
			Object tag = view.getTag();
			// A null tag is rejected before the switch with a plain RuntimeException, not the
			// IllegalArgumentException used for a wrong tag.
			if (tag == null) {
				throw new RuntimeException(
						"view must have a tag");
			}
			// Every code put in the table has a case, and each case body either returns or throws.
			// So for a known layout the switch never falls through, and the null below is reached
			// only for ids that are not in the table.
			switch (localizedLayoutId) {
				case 1: {
					if ("layout/activity_splash_0".equals(tag)) {
						// activity_splash here and fragment_container in case 23 both build
						// FragmentContainerBindingImpl2, so any change to that class affects both
						// layouts.
						return new FragmentContainerBindingImpl2(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for activity_splash is invalid. Received: " + tag);
				}
				case 2: {
					if ("layout/dialog_email_profile_verification_0".equals(tag)) {
						return new ProfileCompleteBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for dialog_email_profile_verification is invalid. Received: " + tag);
				}
				case 3: {
					if ("layout/dialog_enhanced_tier_verification_0".equals(tag)) {
						return new ButtonProgressBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for dialog_enhanced_tier_verification is invalid. Received: " + tag);
				}
				case 4: {
					if ("layout/dialog_generic_0".equals(tag)) {
						return new ButtonTextBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for dialog_generic is invalid. Received: " + tag);
				}
				case 5: {
					if ("layout/dialog_phone_verification_code_0".equals(tag)) {
						return new EditCodeBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for dialog_phone_verification_code is invalid. Received: " + tag);
				}
				case 6: {
					if ("layout/dialog_send_phone_verification_code_0".equals(tag)) {
						return new PhoneSettingsBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for dialog_send_phone_verification_code is invalid. Received: " + tag);
				}
				case 7: {
					if ("layout/dialog_tier_verification_0".equals(tag)) {
						return new VerificationBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for dialog_tier_verification is invalid. Received: " + tag);
				}
				case 8: {
					if ("layout/dialog_white_listed_0".equals(tag)) {
						return new LoginKountBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for dialog_white_listed is invalid. Received: " + tag);
				}
				case 9: {
					if ("layout/fragment_enter_new_pin_nav_0".equals(tag)) {
						return new FragmentHostBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_enter_new_pin_nav is invalid. Received: " + tag);
				}
				case 10: {
					if ("layout/fragment_main_settings_0".equals(tag)) {
						return new SpinnerScreenBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_main_settings is invalid. Received: " + tag);
				}
				case 11: {
					if ("layout/fragment_mobile_pin_lock_0".equals(tag)) {
						return new PinCodeBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_mobile_pin_lock is invalid. Received: " + tag);
				}
				case 12: {
					if ("layout/fragment_notifications_0".equals(tag)) {
						return new RecyclerScreenBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_notifications is invalid. Received: " + tag);
				}
				case 13: {
					if ("layout/fragment_profile_main_0".equals(tag)) {
						return new SecondaryFragmentHostBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_profile_main is invalid. Received: " + tag);
				}
				case 14: {
					if ("layout/fragment_profile_settings_0".equals(tag)) {
						return new ProfileSettingsBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_profile_settings is invalid. Received: " + tag);
				}
				case 15: {
					if ("layout/fragment_settings_main_nav_0".equals(tag)) {
						return new FragmentContainerBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_settings_main_nav is invalid. Received: " + tag);
				}
				// The alternative settings navigation layout has its own code, tag and binding
				// class, ContainerFrameBindingImpl instead of FragmentContainerBindingImpl. Each
				// tag is accepted only under its own layout id.
				case 16: {
					if ("layout/fragment_settings_main_nav_alternative_0".equals(tag)) {
						return new ContainerFrameBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_settings_main_nav_alternative is invalid. Received: " + tag);
				}
				case 17: {
					if ("layout/fragment_splash_0".equals(tag)) {
						return new ProgressOverlayBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_splash is invalid. Received: " + tag);
				}
				case 18: {
					if ("layout/item_notification_0".equals(tag)) {
						return new AvatarHeaderBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for item_notification is invalid. Received: " + tag);
				}
				case 19: {
					if ("layout/item_row_add_withdraw_0".equals(tag)) {
						return new GuidelineTextBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for item_row_add_withdraw is invalid. Received: " + tag);
				}
				case 20: {
					if ("layout/item_spinner_section_0".equals(tag)) {
						return new SingleTextBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for item_spinner_section is invalid. Received: " + tag);
				}
				case 21: {
					if ("layout/item_textview_0".equals(tag)) {
						return new PlainTextBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for item_textview is invalid. Received: " + tag);
				}
				case 22: {
					if ("layout/layout_reason_for_cancel_0".equals(tag)) {
						return new CardTextBindingImpl(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for layout_reason_for_cancel is invalid. Received: " + tag);
				}
				case 23: {
					if ("layout/fragment_container_0".equals(tag)) {
						// This is the same binding class as case 1, reached through a different
						// layout id and a different expected tag.
						return new FragmentContainerBindingImpl2(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_container is invalid. Received: " + tag);
				}
				// From code 24 onward, the bindings come from the com.torrerix.android.databinding
				// package and are written with full names rather than imports.
				case 24: {
					if ("layout/fragment_welcome_0".equals(tag)) {
						return new com.torrerix.android.databinding.WelcomeBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_welcome is invalid. Received: " + tag);
				}
				case 25: {
					if ("layout/fragment_profile_step_one_0".equals(tag)) {
						return new com.torrerix.android.databinding.FragmentProfileStepOneBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_profile_step_one is invalid. Received: " + tag);
				}
				// Case 81 sits out of numeric order. A Java switch matches by value, so moving
				// this case does not change behaviour.
				case 81: {
					if ("layout/fragment_sign_up_country_0".equals(tag)) {
						return new com.torrerix.android.databinding.FragmentSignUpCountryBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_sign_up_country is invalid. Received: " + tag);
				}
				case 26: {
					if ("layout/fragment_sign_up_credentials_0".equals(tag)) {
						return new com.torrerix.android.databinding.FragmentSignUpCredentialsBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_sign_up_credentials is invalid. Received: " + tag);
				}
				case 27: {
					if ("layout/dialog_signup_business_0".equals(tag)) {
						return new com.torrerix.android.databinding.DialogSignUpBusinessBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for dialog_signup_business is invalid. Received: " + tag);
				}
				case 28: {
					if ("layout/dialog_2fa_0".equals(tag)) {
						return new com.torrerix.android.databinding.Dialog2faBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for dialog_2fa is invalid. Received: " + tag);
				}
				case 29: {
					if ("layout/view_numeric_pad_0".equals(tag)) {
						return new com.torrerix.android.databinding.NumericPadBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for view_numeric_pad is invalid. Received: " + tag);
				}
				case 30: {
					if ("layout/activity_main_0".equals(tag)) {
						return new com.torrerix.android.databinding.MainFragmentBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for activity_main is invalid. Received: " + tag);
				}
				case 61: {
					if ("layout/fragment_send_request_main_0".equals(tag)) {
						return new com.torrerix.android.databinding.FragmentSendRequestMainBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_send_request_main is invalid. Received: " + tag);
				}
				case 62: {
					if ("layout/fragment_select_person_0".equals(tag)) {
						return new com.torrerix.android.databinding.FragmentSelectPersonBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_select_person is invalid. Received: " + tag);
				}
				case 63: {
					if ("layout/fragment_settings_0".equals(tag)) {
						return new com.torrerix.android.databinding.FragmentSettingsBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_settings is invalid. Received: " + tag);
				}
				case 64: {
					if ("layout/fragment_activity_0".equals(tag)) {
						return new com.torrerix.android.databinding.FragmentActivityBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_activity is invalid. Received: " + tag);
				}
				// Code 98 comes before 97 here. As with 81, the order of cases has no effect
				// because every body ends in a return or a throw.
				case 98: {
					if ("layout/dialog_cancel_operation_0".equals(tag)) {
						return new com.torrerix.android.databinding.DialogCancelOperationBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for dialog_cancel_operation is invalid. Received: " + tag);
				}
				case 97: {
					if ("layout/fragment_welcome_chart_0".equals(tag)) {
						return new com.torrerix.android.databinding.WelcomeChartBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_welcome_chart is invalid. Received: " + tag);
				}
				case 65: {
					if ("layout/fragment_home_operations_0".equals(tag)) {
						return new com.torrerix.android.databinding.FragmentHomeOperationsBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_home_operations is invalid. Received: " + tag);
				}
				case 66: {
					if ("layout/fragment_add_withdraw_payment_method_0".equals(tag)) {
						return new com.torrerix.android.databinding.FragmentAddWithdrawPaymentMethodBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_add_withdraw_payment_method is invalid. Received: " + tag);
				}
				case 67: {
					if ("layout/fragment_add_withdraw_conversion_0".equals(tag)) {
						return new com.torrerix.android.databinding.FragmentAddWithdrawConversionBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for fragment_add_withdraw_conversion is invalid. Received: " + tag);
				}
			}
		}
		// Reached only for layout ids that are absent from the table. For a known id, the switch
		// above always returns or throws.
		return null;
	}

	/**
	 * A null or empty array returns null before any lookup. For a known layout, only views[0] must
	 * carry a tag. Every path that does not throw returns null, so no layout gets a binding
	 * through this overload.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if (views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
		if (localizedLayoutId > 0) {
			// Only the first root view is checked; tags on later views in the array are never
			// read.
			Object tag = views[0].getTag();
			if (tag == null) {
				throw new RuntimeException(
						"view must have a tag");
			}
		}
		return null;
	}

	/**
	 * Passes the same table that getDataBinder reads, so a layout added in the static block is
	 * also part of this tag lookup.
	 */
	@Override
	public int getLayoutId(String tag) {
		return BindingLookups.layoutId(tag, LAYOUT_ID_TO_CODE);
	}

	/**
	 * Does not use the layout table. The common presentation mapper makes the identical
	 * BindingLookups.brName call.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		return BindingLookups.brName(localId);
	}
}
