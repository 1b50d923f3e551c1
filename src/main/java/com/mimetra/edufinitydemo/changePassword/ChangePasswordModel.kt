package com.mimetra.edufinitydemo.changePassword

import android.util.Log

import com.mimetra.edufinitydemo.api.ApiErrorDTO
import com.mimetra.edufinitydemo.api.WebService
import com.mimetra.edufinitydemo.utils.ErrorUtils

import retrofit2.Response
import retrofit2.Retrofit

import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

/**
 * Wraps the change password call so callers get one success or error callback instead of handling
 * raw Retrofit responses.
 */
class ChangePasswordModel(private val webService: WebService, private val retrofit: Retrofit) {
    private val TAG: String = this.javaClass.simpleName
    interface ChangePasswordCallBack{
        //This method  handle is the contract for call success
        fun onPasswordChangeSuccess(changePasswordDTO: ChangePasswordDTO)
        //This method handle is the contract for call error
        fun onPasswordChangeError(throwable: Throwable)
    }
    //This method call change password and pass some data using parameter
    fun callChangePassword(callBack: ChangePasswordCallBack, old_password : String, new_password : String, confirm_password : String, access_token : String): Subscription {
        // The request runs on the io scheduler and the callbacks run on the Android main thread,
        // so the callbacks may touch views.
        return webService.changePassword(old_password, new_password, confirm_password, access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(object : Func1<Throwable,Observable<Response<ChangePasswordDTO>>>{
                    // Only logs the failure and rethrows it unchanged, so onError below still
                    // receives the same throwable.
                    override fun call(throwable: Throwable?): Observable<Response<ChangePasswordDTO>> {
                        Log.wtf(TAG,"call: ${throwable!!.message}")
                        //to return error
                        return Observable.error(throwable)
                    }

                })
                //subscribe method
                .subscribe(object : Subscriber<Response<ChangePasswordDTO>>(){
                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, is parsed as an API error body.
                    override fun onNext(passwordChangeDTOResponse: Response<ChangePasswordDTO>?) {
                        //To check for status code
                        if(passwordChangeDTOResponse!!.code() ==200){
                            //call is successful call the callback method
                            callBack.onPasswordChangeSuccess(passwordChangeDTOResponse.body()!!)
                        }
                        else{
                            // The error body is converted with the same Retrofit instance, so the
                            // error DTO must be known to its converter.
                            val apiErrorDTO : ApiErrorDTO = ErrorUtils.parseError(retrofit,passwordChangeDTOResponse)
                            //to call error message
                            callBack.onPasswordChangeError(Throwable(apiErrorDTO.message))
                        }
                    }
                    // Network and conversion failures arrive here, not in onNext, and are passed
                    // to the callback unchanged.
                    override fun onError(e: Throwable?) {
                        //to call error
                        callBack.onPasswordChangeError(e!!)
                    }

                    override fun onCompleted() {

                    }

                })
    }

}
