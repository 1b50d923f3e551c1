/*
 * Gson model of the login reply, read-only through getters: the token with its expiry, the user's
 * role and ids, and a nested data object.
 */
package com.mimetra.edufinitydemo.login.loginDto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDTO {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * Kept as the raw string from the reply; nothing here parses or checks it.
     */
    @SerializedName("expires_at")
    @Expose
    private String expiresAt;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    /**
     * The role id and user id are strings as sent, not numbers.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("data")
    @Expose
    private DataDTO data;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getRole() {
        return role;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public DataDTO getData() {
        return data;
    }
}
