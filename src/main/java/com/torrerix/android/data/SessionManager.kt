/*
 * Coordinates a fragment's session work: login with a one-time code, logout, email verification,
 * reCAPTCHA-guarded sign-up, Facebook and Google sign-in, and loading the current user with its
 * language dictionary. Most flows show the progress overlay, start a request through a view model
 * or repository, and observe the result with NavigationUtils until it calls back through
 * SessionManagerInterface. Successful logins store the returned token in AppPreferences under
 * "JWT". The user record then goes into the global MeStore, which is shared by getMe,
 * getMeAndLanguage, the social flows and validateToken. The social flows and validateToken also
 * run coroutines on this class's IO-based scope and switch to the main thread for UI calls.
 */
package com.torrerix.android.data

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrerix.android.MeStore
import com.torrerix.android.Resource
import com.torrerix.android.data.local.preferences.AppPreferences
import com.torrerix.android.remote.repository.social.SocialLoginRepository
import com.torrerix.android.ui.viewmodel.MeViewModel
import com.torrerix.android.ui.viewmodel.auth.LogInViewModel
import com.torrerix.android.ui.viewmodel.auth.LogOutViewModel
import com.torrerix.android.ui.viewmodel.auth.SignUpViewModel
import com.torrerix.android.ui.viewmodel.language.LanguagesDictionaryViewModel
import com.torrerix.android.utils.NavigationUtils
import com.torrerix.android.utils.redirect.RedirectKey
import com.torrerix.android.utils.ui.UiHelper
import com.torrerix.type.Auth__SignupPartialUser
import com.torrerix.type.Preferences__UserInput
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.leanplum.Leanplum
import graphql.operations.queries.VerifyEmailQuery.VerifyEmailResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Must be built after the fragment has a view, since most flows observe with its
 * viewLifecycleOwner and sign-up and validateToken call requireContext. progressLayout is the
 * overlay each flow shows and hides.
 */
class SessionManager(
        val fragment: Fragment,
        val progressLayout: FrameLayout,
        val fromDialog:Boolean = false
) : CoroutineScope {

    /**
     * Because ViewModelProvider is keyed on the fragment, every SessionManager created for the
     * same fragment gets the same view model instances, along with any state they hold.
     */
    private val signUpViewModel = ViewModelProvider(fragment).get(SignUpViewModel::class.java)
    val meViewModel = ViewModelProvider(fragment).get(MeViewModel::class.java)
    private val loginViewModel = ViewModelProvider(fragment).get(LogInViewModel::class.java)
    private val logoutViewModel = ViewModelProvider(fragment).get(LogOutViewModel::class.java)
    private val languagesDictionaryViewModel = ViewModelProvider(fragment).get(LanguagesDictionaryViewModel::class.java)
    private val socialLoginRepository = SocialLoginRepository()

    /**
     * The getter builds a fresh context on each access, so reading handler here works even though
     * handler is declared further down. Coroutines started with launch run on IO, which is why UI
     * calls inside them go through withContext(Dispatchers.Main).
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + handler

    /**
     * Callback pair every flow reports through; onError receives the failed Resource, or a
     * Resource.error built from an exception or message.
     */
    interface SessionManagerInterface {
        fun onSuccess()
        fun onError(result: Resource<Any>)
    }

    // me record
    fun getMe(listener: SessionManagerInterface) {
        // MeStore and the analytics user id are set before onSuccess, so the listener can read the
        // stored user at once. Passing null to handleResult leaves the progress overlay alone.
        val meResponse = meViewModel.observeMe()

        NavigationUtils.observe(meResponse, fragment.viewLifecycleOwner, Observer { result ->
            NavigationUtils.handleResult(result, null, {
                MeStore.set(result.data)
                Leanplum.setUserId(MeStore.get()?.user?.id)
                Leanplum.forceContentUpdate()
                listener.onSuccess()
            }, {
                listener.onError(result)
            })
        })
    }

    // me and language info
    fun getMeAndLanguage(listener: SessionManagerInterface) {
        // The overlay is closed in exactly one of three places: the no-language branch, the outer
        // error branch, or the dictionary handleResult, which receives progressLayout.
        UiHelper.show(progressLayout)

        val meResponse = meViewModel.observeMe()

        NavigationUtils.observe(meResponse, fragment.viewLifecycleOwner, Observer { result ->
            NavigationUtils.handleResult(result, null, {
                MeStore.set(result.data)

                Leanplum.setUserId(MeStore.get()?.user?.id)
                Leanplum.forceContentUpdate()

                // If the loaded user has no language code, no dictionary is requested and the
                // loader is dismissed before onSuccess is called.
                if (result.data?.user?.profile?.language?.code == null) {
                    UiHelper.dismiss(progressLayout)
                    listener.onSuccess()
                }
                result.data?.user?.profile?.language?.code?.let {
                    // The dictionary is requested for the user's own language code. Unlike the
                    // outer call, which passes null and dismisses the overlay itself, this result
                    // handling is given progressLayout.
                    val dictionaryResponse = languagesDictionaryViewModel.getLanguageDictionary(it)
                    NavigationUtils.observe(dictionaryResponse, fragment.viewLifecycleOwner,
                            Observer { result2 ->
                                NavigationUtils.handleResult(result2, progressLayout, {
                                    listener.onSuccess()
                                }, {
                                    listener.onError(result2)
                                })
                            })
                }

            }, {
                UiHelper.dismiss(progressLayout)

                listener.onError(result)
            })

        })
    }

    /**
     * Just starts the verification query and attaches the caller's observer, with no overlay and
     * no callback of its own.
     */
    fun getVerified(email: String, observer: Observer<Resource<VerifyEmailResponse>>) {
        val verifyResponse = signUpViewModel.verifyEmail(email)
        NavigationUtils.observe(verifyResponse, fragment.viewLifecycleOwner, observer)
    }

    fun logInWithOTP(
            email: String,
            pass: String,
            otp: String,
            listener: SessionManagerInterface
    ) {
        UiHelper.show(progressLayout)
        val loginResponse = loginViewModel.logIn(email, pass, otp)
        // When fromDialog is true the observation is bound to the fragment's own lifecycle rather
        // than its view lifecycle.
        val lifeCycleOwner = if (fromDialog) fragment else fragment.viewLifecycleOwner
        NavigationUtils.observe(loginResponse, lifeCycleOwner, Observer { result ->

            NavigationUtils.handleResult(result, progressLayout, {
                // Success is reported only when the response has no accountType and does carry a
                // token. Any other successful response stores nothing and calls neither callback.
                if (result.data?.data?.accountType == null) {
                    if (result?.data?.data?.auth?.token != null) {
                        AppPreferences.getInstance().putString("JWT", result.data?.data?.auth?.token!!)
                        UiHelper.hide(progressLayout)
                        listener.onSuccess()
                    }
                }
            }, {
                listener.onError(result)
            })
        })
    }

    fun logOut(listener: SessionManagerInterface) {

        // The overlay shown here is passed to handleResult and also hidden explicitly once the
        // success branch has run.
        UiHelper.show(progressLayout)

        NavigationUtils.observe(logoutViewModel.getOutResponse(), fragment.viewLifecycleOwner,
                Observer { result ->
                    NavigationUtils.handleResult(result, progressLayout, {
                        // onSuccess runs before the overlay is hidden and the analytics event is
                        // logged.
                        listener.onSuccess()

                        UiHelper.hide(progressLayout)
                        // analytics
                        AppPreferences.getInstance().logEvent(
                                "JWT",
                                "verification_email_sent",
                                "dialog_verification_mail_shown"
                        )
                    }, {
                        result?.message?.let { NavigationUtils.showToast(it) }
                        listener.onError(result)
                    })
                })
    }

    fun signUp(
            user: Auth__SignupPartialUser,
            metadata: JSONObject,
            preferences: Preferences__UserInput,
            listener: SessionManagerInterface
    ) {

        UiHelper.show(progressLayout)

        // A reCAPTCHA token is fetched before anything is sent. The sign-up request goes out only
        // inside the success listener, and only when the token is non-empty.
        SafetyNet.getClient(fragment.requireContext())
                .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener { response ->

                    val userResponseToken = response.tokenResult
                    if (userResponseToken.length > 0) {
                        val signUpResponse = signUpViewModel
                                .signUp(
                                        user,
                                        metadata,
                                        preferences,
                                        userResponseToken
                                )
                        NavigationUtils.observe(
                                signUpResponse,
                                fragment.viewLifecycleOwner,
                                Observer { result ->

                                    NavigationUtils.handleResult(result, progressLayout, {
                                        // A successful response without a token is treated as the
                                        // already-registered case: a translated error is shown and
                                        // onError receives the result.
                                        if (result.data?.data?.tokens?.token != null) {
                                            AppPreferences.getInstance().putString(
                                                    "JWT", result.data?.data?.tokens?.token!!
                                            )

                                            listener.onSuccess()
                                        } else {
                                            UiHelper.showError(fragment.requireActivity(),
                                                    RedirectKey.translate("SIGNUP:ERROR_USER_REGISTERED"))

                                            listener.onError(result)
                                        }

                                    }, {
                                        listener.onError(result)
                                    })

                                })
                    }
                }
                .addOnFailureListener { e ->
                    if (e is ApiException) {
                        // For ApiException, CommonStatusCodes turns the numeric status into its
                        // constant name for both the log line and the error Resource. Other
                        // exceptions use their message. Either way the overlay is dismissed after
                        // the listener is told.
                        NavigationUtils.logMessage("SafetyNet", "Api Error: ${CommonStatusCodes.getStatusCodeString(e.statusCode)}")

                        listener.onError(Resource.error("Api Error: ${CommonStatusCodes.getStatusCodeString(e.statusCode)}"))
                    } else {
                        NavigationUtils.logMessage("SafetyNet", "Error: ${e.message}")

                        listener.onError(Resource.error("Error: ${e.message}"))
                    }

                    UiHelper.dismiss(progressLayout)
                }

    }

    /**
     * Part of coroutineContext, so an exception thrown inside a coroutine started with launch is
     * caught here. It prints only the exception message and does not call any listener.
     */
    private val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            System.out.print(exception.message)
        }
    }

    /**
     * Facebook flow. The repository login is observed first. On a token it is stored, then the
     * user is loaded in a background coroutine before the listener hears success.
     */
    fun signUpWithFacebook(jsonObject: JSONObject, listener: SessionManagerInterface) {
        /**
         * Facebook
         */

        UiHelper.show(progressLayout)

        // toString(4) pretty-prints the payload with four-space indentation for the log.
        NavigationUtils.logMessage(
                "signUpWithFacebook", jsonObject.toString(4)
        )

        val loginFacebookResponse = socialLoginRepository.facebookLogin(jsonObject)

        NavigationUtils.observe(loginFacebookResponse, fragment.viewLifecycleOwner,
                Observer { result ->
                    NavigationUtils.handleResult(result, progressLayout, {
                        // The token goes under "JWT", the same key used by logInWithOTP and
                        // signUp.
                        if (result?.data?.data?.auth?.token != null) {
                            AppPreferences.getInstance().putString("JWT",
                                    result.data?.data?.auth?.token!!)

                            UiHelper.show(progressLayout)

                            // load me with background
                            launch {
                                // loadMe suspends on the IO scope. If it throws, the overlay is
                                // hidden and onError is called on the main thread. return@launch
                                // then ends the coroutine so the status check below never runs.
                                val meResponse = try { meViewModel.loadMe() } catch (e: Exception) {
                                    withContext(Dispatchers.Main) {
                                        UiHelper.hide(progressLayout)
                                        listener.onError(Resource.error("Error: ${e.message}"))
                                    }
                                    return@launch
                                }
                                // MeStore is written from the IO thread. Only the overlay and
                                // listener calls switch to Main.
                                if (meResponse.status == Resource.Status.SUCCESS) {
                                    MeStore.set(meResponse.data)

                                    withContext(Dispatchers.Main) {
                                        UiHelper.hide(progressLayout)
                                        listener.onSuccess()
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        UiHelper.hide(progressLayout)
                                        listener.onError(Resource.error(meResponse.message))

                                    }
                                }

                            }
                        } else {
                            UiHelper.showError(fragment.requireActivity(),
                                    RedirectKey.translate("SIGNUP:ERROR_USER_REGISTERED"))

                            listener.onError(result)
                        }
                    }, {
                        listener.onError(result)
                    })

                })

    }

    /**
     * Google flow. It follows the Facebook path step for step; the only difference is that the
     * request comes from googleLogin.
     */
    fun signUpWithGoogle(jsonObject: JSONObject, listener: SessionManagerInterface) {
        /**
         * Google
         */

        UiHelper.show(progressLayout)

        NavigationUtils.logMessage(
                "signUpWithGoogle", jsonObject.toString(4)
        )


        val loginGoogleResponse = socialLoginRepository.googleLogin(jsonObject)
        NavigationUtils.observe(loginGoogleResponse, fragment.viewLifecycleOwner,
                Observer { result ->
                    NavigationUtils.handleResult(result, progressLayout, {

                        if (result?.data?.data?.auth?.token != null) {
                            AppPreferences.getInstance().putString("JWT",
                                    result.data?.data?.auth?.token!!)

                            UiHelper.show(progressLayout)

                                // load me with background
                                launch{
                                    val meResponse = try { meViewModel.loadMe() } catch (e: Exception) {
                                        withContext(Dispatchers.Main) {
                                            UiHelper.hide(progressLayout)
                                            listener.onError(Resource.error("Error: ${e.message}"))
                                        }
                                        return@launch
                                    }
                                    if (meResponse.status == Resource.Status.SUCCESS) {
                                        MeStore.set(meResponse.data)
                                        withContext(Dispatchers.Main) {
                                            UiHelper.hide(progressLayout)
                                            listener.onSuccess()
                                        }
                                    } else {
                                        withContext(Dispatchers.Main) {
                                            UiHelper.hide(progressLayout)
                                            listener.onError(Resource.error(meResponse.message))

                                        }
                                    }

                                }

                        } else {
                            UiHelper.showError(fragment.requireActivity(),
                                    RedirectKey.translate("SIGNUP:ERROR_USER_REGISTERED"))

                            listener.onError(result)
                        }


                    }, {
                        listener.onError(result)
                    })
                })

    }

    /**
     * Suspending, so callers must run it in a coroutine. The overlay is shown on the main thread
     * before any network work starts.
     */
    suspend fun validateToken(smi:SessionManagerInterface) {

        withContext(Dispatchers.Main) {
            UiHelper.show(progressLayout)
        }

        // coroutineScope waits for both async children. If either throws, the other is cancelled
        // and the exception is rethrown to the caller.
        coroutineScope {
            val userCountryCode = NavigationUtils.getCurrentLocale(fragment.requireContext())

                // Only a device language of "es" keeps Spanish. Any other, for example "fr", loads
                // the "en" dictionary.
                val languagePreference = if (userCountryCode.language == "es") "es" else "en"

                // Both loads start before either is awaited, so the dictionary and user requests
                // run at the same time in the caller's context.
                val languageJob = async { languagesDictionaryViewModel.loadLanguageDictionary(languagePreference) }

                val meJob = async { meViewModel.loadMe() }

                val languageResponse = languageJob.await()
                val meResponse = meJob.await()

                // The user result is checked only when the dictionary loaded. If the dictionary
                // failed, meResponse is ignored, no callback is made, and the dictionary's error
                // message is shown instead.
                if (languageResponse.status == Resource.Status.SUCCESS) {
                    // everything its ok we are logged in

                    if (meResponse.status == Resource.Status.SUCCESS) {
                        MeStore.set(meResponse.data)

                        // Called in the caller's coroutine context, before the overlay is
                        // dismissed on Main.
                        smi.onSuccess()


                    } else {
                        smi.onError(Resource.error(meResponse.message))
                    }

                    withContext(Dispatchers.Main) {
                        // hide loading
                        UiHelper.dismiss(progressLayout)
                    }


                } else {
                    withContext(Dispatchers.Main) {
                        UiHelper.showError(fragment.requireActivity(), languageResponse.message)

                        // hide loading
                        UiHelper.dismiss(progressLayout)
                    }

                }

        }
    }
}
