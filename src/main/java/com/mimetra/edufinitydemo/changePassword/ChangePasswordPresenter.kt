/*
 * Connects the change-password view to ChangePasswordModel: construction registers the presenter
 * as the view's listener and builds the model from the given WebService and Retrofit.
 * callChangePassword passes the entered passwords and token to the model, forwards a successful
 * DTO to the view, and on error hides the progress bar and shows the error message. Each returned
 * Subscription is collected in one CompositeSubscription. getAccessToken reads the stored token
 * from default shared preferences and hands it to the view.
 */
package com.mimetra.edufinitydemo.changePassword

import android.content.Context
import android.support.annotation.NonNull

import com.mimetra.edufinitydemo.api.WebService
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil

import retrofit2.Retrofit

import rx.Subscription
import rx.subscriptions.CompositeSubscription

class ChangePasswordPresenter(@NonNull mView: ChangePasswordContract.View, @NonNull context: Context, @NonNull webService: WebService, @NonNull retrofit: Retrofit) : ChangePasswordContract.Listener {
    val mView : ChangePasswordContract.View
    val context : Context
    val webService : WebService
    val retrofit : Retrofit
    var subscriptions : CompositeSubscription
    var model : ChangePasswordModel
    init {
        this.mView=mView
        this.context=context
        this.webService=webService
        this.retrofit = retrofit
        this.mView.setListener(this)
        subscriptions = CompositeSubscription()
        model= ChangePasswordModel(this.webService,this.retrofit)
    }
    //This method gets the values from model
    override fun callChangePassword(old_password : String, new_password : String, confirm_password : String, accessToken : String) {
        var subscription : Subscription = model.callChangePassword(object : ChangePasswordModel.ChangePasswordCallBack{
            override fun onPasswordChangeSuccess(changePasswordDTO: ChangePasswordDTO) {
                //password changed successfully
                mView.onChangePasswordSuccess(changePasswordDTO)
            }

            // Only this error path hides the progress bar; the success path above does not.
            override fun onPasswordChangeError(throwable: Throwable) {
                //to show error
                hideProgressBar()
                mView.showMessage(throwable.message.toString())
            }
        }, old_password, new_password, confirm_password, accessToken)
        println("call ============= success")
        subscriptions.add(subscription)
    }

    override fun showProgressBar(title: String, body: String) {
        mView.showProgressBar(title,body)
    }

    override fun hideProgressBar() {
        mView.hideProgressBar()
    }

    override fun getAccessToken() {
        // A missing ACCESS_TOKEN entry gives an empty string, which is still passed to the view.
        var access_token : String = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACCESS_TOKEN","")
        mView.setAccessToken(access_token)
    }
}
