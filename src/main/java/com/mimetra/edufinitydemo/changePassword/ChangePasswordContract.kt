package com.mimetra.edufinitydemo.changePassword

/**
 * The Listener side is implemented by the presenter and the View side by the screen; each side
 * only calls into the other through these methods.
 */
interface ChangePasswordContract {
    interface Listener{
        //to show progress bar
        fun showProgressBar(title: String, body: String)
        //to hide progress bar
        fun hideProgressBar()
        //This method is the contract to handle the call to change password
        fun callChangePassword(old_password:String,new_password : String, confirm_password : String, accessToken : String)
        //This method is the contract to handle the call to get access token
        fun getAccessToken()
    }
    interface View{
        //to get values from edittext and check the validation
        fun validation(): Boolean
        /**
         * Reads the current edit text values; validation() decides whether they may be sent.
         */
        fun getEditTextValues()
        //Triggered when change password button is clicked
        fun changePasswordBtnClicked()
        //to show a message
        fun showMessage(msg: String)
        //to set listener in view
        fun setListener(listener: Listener)
        //This method is called from the presenter and is the contract to handle the success call
        fun onChangePasswordSuccess(changePasswordDTO: ChangePasswordDTO)
        //This method is called from the presenter and is the contract to set the access token
        fun setAccessToken(accessToken: String)
        //to hide progress bar
        fun hideProgressBar()
        //to show progress bar
        fun showProgressBar(title: String, body: String)
    }
}
