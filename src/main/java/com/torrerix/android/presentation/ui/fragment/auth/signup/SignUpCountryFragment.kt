/*
 * Drives the first sign-up step, where the user picks a country and an account type. Enabled
 * countries are fetched, localized, sorted and shown in a spinner behind a placeholder entry, and
 * their ids are kept in a parallel list. Next opens the credentials screen with the chosen id,
 * while social sign-ins send it to the view model. A successful sign-up saves the returned JWT and
 * calls mainViewModel.getMe. That result, seen through observeMe, stores the session and opens
 * home. The binding is created in onCreateView and every other method relies on it already being
 * set.
 */
package com.torrerix.android.presentation.ui.fragment.auth.signup

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.currency2.Country
import app.graphql.operations.MeQuery.Data as UserSession
import com.torrerix.android.R
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.storage.AnalyticsHelper
import com.torrerix.android.databinding.FragmentSignUpCountryBinding
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import app.auth.model.SignUpResponse
import com.torrerix.android.presentation.ui.dialog.SignUpBusinessDialog
import com.torrerix.android.presentation.viewmodel.auth.MainViewModel
import com.torrerix.android.presentation.viewmodel.auth.SignUpViewModel
import com.torrerix.android.SessionHolder
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.utils.ResponseHandler
import app.message.handler.MessageHandler as AppError
import com.torrerix.android.util.errors.ErrorMessageMapper
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.torrerix.android.features.auth.domain.model.AccountType
import com.torrerix.type.UserType
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpCountryFragment : Hilt_SignUpCountryFragment() {
    /**
     * Assigned in onCreateView; any method here that runs before that would fail on the
     * uninitialized lateinit.
     */
    private lateinit var binding: FragmentSignUpCountryBinding
    /**
     * Country ids in the same order as the spinner's entries after the placeholder, so spinner
     * position p maps to index p - 1. Null until the first country response arrives.
     */
    private var countries: List<String?>? = null
    private val signUpViewModel: SignUpViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Orders pairs by their localized name only; compareValues places a null name before any
     * non-null one.
     */
    private class CountryNameComparator : Comparator<Pair<String?, String?>> {
        override fun compare(o1: Pair<String?, String?>, o2: Pair<String?, String?>): Int {
            return compareValues(o1.first, o2.first)
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop delivering once the view is destroyed;
     * observeCountries also starts the country fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCountries()
        observeSignUp()
        observeSignUpWithGoogle()
        observeMe()
    }

    private fun navigateToWebPage(title: String, url: String) {
        val action = SignUpCountryFragmentDirections.toGenericWebView(title, url)
        NavigationUtils.navigate(findNavController(), action)
    }

    /**
     * Registers the observer, then requests the list; the result reaches bindCountries through the
     * observer.
     */
    private fun observeCountries() {
        signUpViewModel.dataEnabledCountries.observe(viewLifecycleOwner) { response: Resource<List<Country>> ->
            bindCountries(response)
        }
        signUpViewModel.getEnabledCountries()
    }

    /**
     * Items with a null translationTag are dropped; each remaining country becomes a pair of its
     * localized name and its id.
     */
    private fun bindCountries(response: Resource<List<Country>>) {
        val rootView = binding.root
        ResponseHandler.handleResponse(
            response,
            rootView,
            binding.loading.progress
        ) { countriesResponse: List<Country>? ->
            val countries: List<Pair<String?, String?>>? = countriesResponse
                ?.mapNotNull { item ->
                    item?.translationTag?.let { tag ->
                        Pair(
                            LocalizedStrings.localize(tag),
                            item.id
                        )
                    }
                }
            // Example: localized names Peru and Chile sort to Chile, Peru, so the spinner shows
            // placeholder, Chile, Peru and the id list holds Chile's id, then Peru's; position 2
            // then yields Peru's id.
            val sortedCountries: List<Pair<String?, String?>>? = countries?.sortedWith(CountryNameComparator())
            // The first entry is the "choose a country" placeholder
            val adapter = sortedCountries?.let { sorted ->
                val countryNames: MutableList<String?> = mutableListOf(LocalizedStrings.localize("SIGNUP:CHOOSE_COUNTRY"))
                countryNames.addAll(sorted.map { it.first })
                ArrayAdapter<String?>(ContextThemeWrapper(requireContext(), R.style.SpinnerDarkText), android.R.layout.simple_spinner_item, countryNames)
            }
            // Ids come from the same sorted list as the adapter's names, which keeps them aligned
            // with spinner positions.
            this@SignUpCountryFragment.countries = sortedCountries?.map { it.second }
            adapter?.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
            // When the response list is null, both the adapter and the id list end up null.
            binding.spinner.setAdapter(adapter)
        }
    }

    private fun observeSignUpWithGoogle() {
        signUpViewModel.signUpWithGoogle.observe(viewLifecycleOwner) { response: Resource<SignUpResponse> ->
            onSignUpWithGoogleResponse(response)
        }
    }

    /**
     * Handles the Google result with the same steps as onSignUpResponse.
     */
    private fun onSignUpWithGoogleResponse(response: Resource<SignUpResponse>) {
        ResponseHandler.handleResponseWithError(
            response,
            binding.loading.progress,
            { signUpResponse: SignUpResponse ->
                if (signUpResponse.jwt != "NA") {
                    // Stores the token under the key "JWT", then requests the current user; that
                    // result arrives in onMeResponse.
                    AnalyticsHelper.getInstance().save("JWT", signUpResponse.jwt)
                    mainViewModel.getMe()
                } else {
                    // A jwt equal to "NA" skips getMe and shows the already-registered message
                    // instead.
                    ViewUtils.showSnackbar(
                        binding.root,
                        LocalizedStrings.localize("SIGNUP:ERROR_USER_REGISTERED")
                    )
                }
            },
            { e: AppError -> ViewUtils.showSnackbar(binding.root, ErrorMessageMapper.toMessage(e, requireContext())) })
    }

    private fun observeMe() {
        mainViewModel.dataMe.observe(viewLifecycleOwner) { response: Resource<UserSession> ->
            onMeResponse(response)
        }
    }

    /**
     * On success it stores the session, lets the view model decide on partial sign-up tracking,
     * and navigates home with SIGN_UP as the source; errors become a mapped snackbar message.
     */
    private fun onMeResponse(response: Resource<UserSession>) {
        ResponseHandler.handleResponseWithError(
            response,
            binding.loading.progress,
            { session: UserSession? ->
                SessionHolder.setSession(session)
                signUpViewModel.checkIfShouldTrackUserPartialSignUp(session)
                NavigationUtils.navigate(
                    findNavController(),
                    SignUpCountryFragmentDirections.toHomeCompose(MainFragmentNavSource.SIGN_UP)
                )
            },
            { e: AppError -> ViewUtils.showSnackbar(binding.root, ErrorMessageMapper.toMessage(e, requireContext())) })
    }

    private fun observeSignUp() {
        signUpViewModel.signUp.observe(viewLifecycleOwner) { response: Resource<SignUpResponse> ->
            onSignUpResponse(response)
        }
    }

    private fun onSignUpResponse(response: Resource<SignUpResponse>) {
        ResponseHandler.handleResponseWithError(
            response,
            binding.loading.progress,
            { signUpResponse: SignUpResponse ->
                if (signUpResponse.jwt != "NA") {
                    // Same order as the Google path: save the token first, then fetch the user.
                    AnalyticsHelper.getInstance().save("JWT", signUpResponse.jwt)
                    mainViewModel.getMe()
                } else {
                    ViewUtils.showSnackbar(
                        binding.root,
                        LocalizedStrings.localize("SIGNUP:ERROR_USER_REGISTERED")
                    )
                }
            },
            { e: AppError -> ViewUtils.showSnackbar(binding.root, ErrorMessageMapper.toMessage(e, requireContext())) })
    }

    private fun onNextClick(view: View?) {
        // Index 0 is the "choose a country" placeholder and -1 means no list yet, so only a
        // position above 0 means a real country is selected.
        if (binding.spinner.selectedItemPosition > 0) {
            // Any checked id other than individual_radio, including no selection, yields BUSINESS.
            val accountType =
                if (binding.accountTypeGroup.checkedRadioButtonId == R.id.individual_radio) UserType.INDIVIDUAL else UserType.BUSINESS
            // Subtracts one to skip the placeholder; a missing id list or a null id ends the click
            // with no navigation.
            val country = countries?.get(binding.spinner.selectedItemPosition - 1)
            if (country == null) return
            // Marks the sign-up source as NATIVE before leaving for the credentials screen.
            signUpViewModel.setSourceOfSignUp(SignUpViewModel.SourceOfSignUp.NATIVE)
            // AccountType.valueOf converts by constant name, so the UserType constant used must
            // have a same-named AccountType constant, or valueOf throws.
            NavigationUtils.navigate(
                findNavController(),
                SignUpCountryFragmentDirections.toSignUpCredentials(AccountType.valueOf(accountType.name), country)
            )
        } else {
            // The form-required template gets the localized country label as its name argument.
            ViewUtils.showSnackbar(
                binding.root,
                LocalizedStrings.get("ERRORS:FORM_REQUIRED", "name" to LocalizedStrings.localize("SIGNUP:CONFIRMATION_LABEL_COUNTRY"))
            )
        }
    }

    private fun onAccountTypeChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Picking business opens the dialog; the lambda it receives checks the individual radio
        // again.
        if (checkedId == R.id.business_radio) {
            SignUpBusinessDialog.newInstance { binding.individualRadio.setChecked(true) }
                .show(requireActivity().supportFragmentManager, "signup_business_dialog")
        }
    }

    /**
     * Builds agreement, terms, "and" and privacy texts joined by spaces, and makes the terms and
     * privacy parts clickable links to web pages.
     */
    private fun setupAgreementText() {
        val language = NavigationUtils.getLocale(requireContext()).language
        val privacyTag = LocalizedStrings.localize("SIGNUP:AGREEMENT_PRIVACY")
        val tosTag = LocalizedStrings.localize("SIGNUP:AGREEMENT_TOS")
        val agreementTag = LocalizedStrings.localize("SIGNUP:AGREEMENT")
        val andTag = LocalizedStrings.localize("SIGNUP:AGREEMENT_AND")
        val text = agreementTag + " " + tosTag + " " + andTag + " " + privacyTag
        val spannable = SpannableString(text)

        val privacyClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // A locale language of "es" picks the Spanish page; any other language picks the
                // English one.
                val url = if ("es" == language)
                    "https://www.wallet.example/es/legal/privacy-policy/"
                else
                    "https://www.wallet.example/en/legal/privacy-policy/"
                navigateToWebPage(privacyTag, url)
            }

            // Link styling keeps the default span look, then overrides the color and forces an
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(-1)
                ds.setUnderlineText(true)
            }
        }
        val tosClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val url = if ("es" == language)
                    "https://www.wallet.example/es/legal/terms-of-service/"
                else
                    "https://www.wallet.example/en/legal/terms-of-service/"
                navigateToWebPage(tosTag, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(-1)
                ds.setUnderlineText(true)
            }
        }

        // indexOf finds the first occurrence, so a tag's span lands wherever its text first
        // appears in the joined string.
        val privacyStart = text.indexOf(privacyTag)
        val privacyEnd = privacyStart + privacyTag.length
        val tosStart = text.indexOf(tosTag)
        val tosEnd = tosStart + tosTag.length
        spannable.setSpan(privacyClick, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(tosClick, tosStart, tosEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // ClickableSpan.onClick only receives taps when the TextView uses LinkMovementMethod.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance())
        // Color shown behind a link while it is pressed.
        binding.agreementText.setHighlightColor(ContextCompat.getColor(requireContext(), R.color.colorSendRequestButton))

        binding.agreementText.setText(spannable)
    }

    /**
     * Validation: Check if country is selected
     */
    override fun isFormValid(): Boolean {
        // Uses the same rule as onNextClick: only positions above the placeholder count as a
        // selected country.
        return binding.spinner.selectedItemPosition > 0
    }

    /**
     * Handle Facebook success - get country data and proceed
     */
    override fun onFacebookLoginSuccess(result: LoginResult) {
        // Does nothing if no real country is selected.
        if (binding.spinner.selectedItemPosition <= 0) return
        
        val accountType = if (binding.accountTypeGroup.checkedRadioButtonId == R.id.individual_radio) {
            UserType.INDIVIDUAL
        } else {
            UserType.BUSINESS
        }
        // Same placeholder offset as onNextClick; the looked-up id is passed on as is.
        val country = countries?.get(binding.spinner.selectedItemPosition - 1)
        signUpViewModel.signUpWithFacebook(country, accountType, result)
    }

    /**
     * Handle Google success - get country data and proceed
     */
    override fun onGoogleSignInSuccess(account: GoogleSignInAccount) {
        if (binding.spinner.selectedItemPosition <= 0) return
        
        val accountType = if (binding.accountTypeGroup.checkedRadioButtonId == R.id.individual_radio) {
            UserType.INDIVIDUAL
        } else {
            UserType.BUSINESS
        }
        val country = countries?.get(binding.spinner.selectedItemPosition - 1)
        
        // Builds the Google sign-up payload from the context, account, raw account type value and
        // the country's string form.
        val metadata = com.torrerix.android.domain.repository.auth.AuthMetadataFactory.createGoogleSignupJson(
            requireContext(),
            account,
            accountType.rawValue,
            country.toString()
        )
        
        // The response comes back through the signUpWithGoogle LiveData to
        // onSignUpWithGoogleResponse.
        signUpViewModel.signUpWithGoogle(metadata)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment returns the root view for the framework to
        // attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_country, container, false)
        val toolbar = binding.toolbarLayout.toolbar
        ViewUtils.setupToolbar(this, toolbar, LocalizedStrings.localize("SIGNUP:REQUEST_LABEL_ACCOUNT_TYPE"), true)
        
        binding.nextButton.setOnClickListener { view: View? -> onNextClick(view) }
        // Checked before the listener is attached, so this default selection does not open the
        // business dialog.
        binding.individualRadio.setChecked(true)
        binding.accountTypeGroup.setOnCheckedChangeListener { radioGroup: RadioGroup?, checkedId: Int ->
            onAccountTypeChanged(radioGroup, checkedId)
        }
        // Must run after inflation because it writes into binding.agreementText.
        setupAgreementText()
        
        // Initialize base class social auth buttons
        bindViews(
            binding.googleButton,
            binding.facebookButton,
            binding.loginButton,
            binding.root
        )
        
        // Returns the inflated root that onViewCreated later receives.
        return binding.root
    }
}
