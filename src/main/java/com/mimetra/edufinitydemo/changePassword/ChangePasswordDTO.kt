/*
 * Carries the change-password response that Gson fills from the JSON keys message, code and error;
 * message and code are private behind get and set methods, while error is a public nullable
 * property.
 */
package com.mimetra.edufinitydemo.changePassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordDTO {
    //All the variables are initialized and getters setters are generated
    @SerializedName("message")
    @Expose
    private var message: String? = null
    @SerializedName("code")
    @Expose
    private var code: String? = null
    @SerializedName("error")
    @Expose
    var error: Boolean? = null

    fun getMessage(): String? {
        return message
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun getCode(): String? {
        return code
    }

    fun setCode(code: String) {
        this.code = code
    }
}
