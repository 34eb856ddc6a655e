/*
 * Logs a stored user back in. First it asks the server whether the account exists (debug builds)
 * or where it is hosted (other builds), and if the user is found it sends the stored encrypted
 * password to that host. The lookup Observable emits a Pair of a found flag and a host URL, and
 * flatMap either chains into the login Observable or emits a not-found result directly. Each step
 * wraps a callback-based UserServer call in Observable.create and checks disposal before emitting.
 * The final RecordLoginResult is posted to loginResultLiveData, which is also what isRequesting
 * checks to refuse a second login while one is running.
 */
package com.bm.android.thermometer.singup3

import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.LoginRequest
import cn.belvatix.be.model.User

import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.network.RestServerAPI
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.network.exceptions.BelvatixResponseException
import com.bm.android.thermometer.sys.widgets.lollypoprequest.BelvatixRequestViewModel
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import javax.inject.Inject

import retrofit2.HttpException

class HistoryLoginViewModel @Inject constructor(val userServer: UserServer) : BelvatixRequestViewModel() {

    val loginResultLiveData: MutableLiveData<RecordLoginResult> = MutableLiveData()

    /**
     * loginResultExtra holds the host URL after a successful login and the text of the callback's
     * failure object after a failed one. When the user is not found, it holds the lookup's second
     * value, which both lookups leave empty.
     */
    data class RecordLoginResult(
            val userExists: Boolean,
            val loginSuccess: Boolean,
            val loginResultExtra: String
    )

    fun loginWithEncryptPwd(user: User?) {

        if (user == null) {
            return
        }

        if (isRequesting(loginResultLiveData)) {
            return
        }

        // At least one identifier is required: a phone number of 0 or below together with a null
        // or empty email returns without emitting anything.
        if (user.phoneNo <= 0 && user.email.isNullOrEmpty()) {
            return
        }

        val flowable: Observable<RecordLoginResult> =
                checkUserObservable(user.countryCode, user.phoneNo, user.email)
                        .flatMap label@{ apiResult ->

                            if (apiResult.first) {
                                // apiResult.second is the host URL from the location lookup, or an
                                // empty string from the debug existence check.
                                return@label handleLogin(user, apiResult.second)
                            } else {
                                return@label Observable.just(RecordLoginResult(
                                        userExists = false,
                                        loginSuccess = false,
                                        loginResultExtra = apiResult.second
                                ))
                            }
                        }

        (flowable as Observable<RecordLoginResult>).requestWithProgressDetail(loginResultLiveData, false, false, Consumer {
            loginResultLiveData.value = it
        }, Consumer {
            // On error the stack trace is printed and any non-empty message is shown as a toast
            // with the application context, and loginResultLiveData gets no new value.
            it.printStackTrace()
            if (it.message.isNullOrEmpty().not()) {
                Toast.makeText(FemometerApplication.getFemometerApplicationContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * @return Observable that logs in with the encrypted password and emits the login result
     */
    private fun handleLogin(user: User, hostUrl: String): Observable<RecordLoginResult> {
        val context = FemometerApplication.getFemometerApplicationContext()
        val loginRequest = LoginRequest()
        // The phone number wins when both identifiers are set, because the phone branch blanks the
        // email and the email branch zeroes the country code and phone. The guard in
        // loginWithEncryptPwd makes sure one of the two branches runs.
        if (user.phoneNo > 0) {
            loginRequest.countryCode = user.countryCode
            loginRequest.phoneNo = user.phoneNo
            loginRequest.email = ""
        } else if (user.email.isNullOrEmpty().not()) {
            loginRequest.countryCode = 0
            loginRequest.phoneNo = 0
            loginRequest.email = user.email
        }
        // An empty host, as checkUserExist always supplies, falls back to RestServerAPI.HOST.
        val url = if (hostUrl.isEmpty()) RestServerAPI.HOST else hostUrl
        // The login call starts only when the Observable is subscribed to, and its callback emits
        // nothing once the subscriber has disposed.
        return Observable.create { result ->
            userServer.loginWithEncryptPassword(context,
                loginRequest.countryCode,
                loginRequest.phoneNo, loginRequest.email, "", user.password, url) { success, o ->
                if (result.isDisposed.not()) {
                    if (success) {
                        result.onNext(RecordLoginResult(true, true, url))
                    } else {
                        result.onNext(RecordLoginResult(true, false, o!!.toString()))
                    }

                    result.onComplete()
                }
            }
        }
    }

    // return flowable to get host url
    private fun checkUserObservable(countryCode: Int, phoneNumber: Long, email: String?): Observable<Pair<Boolean, String>> {
        val context = FemometerApplication.getFemometerApplicationContext()
        // in debug environment, only check whether the user exists
        return if (BelvatixNetwork.getInstance().isDebugType(context)) {
            checkUserExist(countryCode, phoneNumber, email)
        } else {
            getUserLocation(countryCode, phoneNumber, email)
        }
    }

    private fun checkUserExist(countryCode: Int, phoneNumber: Long, email: String?): Observable<Pair<Boolean, String>> {
        val context = FemometerApplication.getFemometerApplicationContext()

        return Observable.create { result ->

            userServer.doesUserExist(context, countryCode, phoneNumber, email ?: "", object : ICallback<Void?> {
                override fun onFailure(t: Throwable) {
                    if (result.isDisposed) {
                        return
                    }
                    val e = BelvatixResponseException()
                    // Transport failures become a BelvatixResponseException. An HttpException
                    // keeps its status code, and any other throwable gets 600.
                    e.errorCode = if (t is HttpException) t.code() else 600
                    e.setRealErrorMessage(t.message)
                    result.onError(e)
                }

                override fun onResponse(body: Void?, response: Response) {
                    if (result.isDisposed) {
                        return
                    }
                    // A 200 response means the user exists and a 404 means not. Any other code
                    // becomes an error carrying that code and message, so the login step never
                    // runs.
                    when (response.code) {
                        200 -> {
                            result.onNext(Pair(true, ""))
                            result.onComplete()
                        }
                        404 -> {
                            result.onNext(Pair(false, ""))
                            result.onComplete()
                        }
                        else -> {
                            val e = BelvatixResponseException()
                            e.errorCode = response.code
                            e.setRealErrorMessage(response.message)
                            result.onError(e)
                        }
                    }
                }
            })
        }
    }

    private fun getUserLocation(countryCode: Int, phoneNumber: Long, email: String?): Observable<Pair<Boolean, String>> {
        val context = FemometerApplication.getFemometerApplicationContext()

        return Observable.create { result ->
            userServer.getUserLocation(context, countryCode, phoneNumber, email ?: "", object : ICallback<GetUserLocationResult?> {
                override fun onResponse(body: GetUserLocationResult?, response: Response) {
                    if (result.isDisposed) {
                        return
                    }

                    Logger.i("getUserLocation, user id: ${body?.userId}, url: ${body?.url}, location: ${body?.userLocation}")
                    when (response.code) {
                        200 -> {
                            // A non-empty body.url is given an https scheme prefix and a /v1
                            // suffix; otherwise a fixed default host is used.
                            val url = if (body != null && body.url.isNullOrEmpty().not()) {
                                "https://" + body.url + "/v1"
                            } else {
                                "https://api.app-host.example/v1"
                            }
                            // a user id of 0 means no such user
                            if (body != null && body.userId == 0) {
                                result.onNext(Pair(false, ""))
                            } else {
                                // A 200 response with a null body still counts as found, with the
                                // default host.
                                result.onNext(Pair(true, url))
                            }
                            result.onComplete()
                        }
                        // A 404 response is treated as "user not found", not as an error.
                        404 -> {
                            result.onNext(Pair(false, ""))
                            result.onComplete()
                        }
                        else -> {
                            // Other status codes end the chain with an error, which reaches the
                            // error consumer in loginWithEncryptPwd.
                            val e = BelvatixResponseException()
                            e.errorCode = response.code
                            e.setRealErrorMessage(response.message)
                            result.onError(e)
                        }
                    }
                }

                override fun onFailure(t: Throwable) {
                    if (result.isDisposed) {
                        return
                    }

                    val e = BelvatixResponseException()
                    // Same mapping as in checkUserExist: the HTTP status is kept when available,
                    // and 600 is used otherwise.
                    e.errorCode = if (t is HttpException) t.code() else 600
                    e.setRealErrorMessage(t.message)
                    result.onError(e)
                }
            })
        }
    }
}
