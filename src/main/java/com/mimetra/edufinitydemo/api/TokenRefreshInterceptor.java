/*
 * An OkHttp interceptor that retries a request once when the server answers 401 and the URL
 * carries access_token. It posts the old token to the refresh endpoint. On a 200 it reads the new
 * token from the JSON body and stores it in shared preferences. It then resends the original
 * request: GET with the token replaced in the URL, POST with the query parameters as a form body.
 * Any other refresh outcome is returned as is.
 */
package com.mimetra.edufinitydemo.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRefreshInterceptor implements Interceptor {
    /**
     * The log tag comes from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();
    private Context mContext;

    public TokenRefreshInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The original request is always sent first, and its response is returned unchanged unless
        // it is a 401.
        Response response = chain.proceed(request);
        if (response.code() == 401) {

            // The token is read only from the query string, so requests that carry it in a body or
            // header get no refresh.
            String accessToken = request.url().queryParameter(ApiConstants.ACCESS_TOKEN);

            if (accessToken != null && !accessToken.isEmpty()) {
                LogUtil.log(TAG, "Access token expired, refreshing");
                // Closing the 401 response frees its connection before the chain is used again.
                response.close();
                RequestBody requestBody = new FormBody.Builder()
                        .add(ApiConstants.ACCESS_TOKEN, accessToken)
                        .build();
                // newBuilder keeps the original headers; the URL and method are replaced, so the
                // refresh is a form POST of the old token.
                Request refreshTokenRequest = request.newBuilder()
                        .url(NetworkModule.baseUrl() + ApiUrls.TOKEN_REFRESH)
                        .post(requestBody)
                        .build();

                Response refreshTokenResponse = chain.proceed(refreshTokenRequest);

                // This defaults to the original URL, so if the refresh body lacks access_token the
                // GET retry resends the old token.
                HttpUrl newRetryHttpUrl = request.url();
                // A non-200 refresh response, such as another 401, is handed back to the caller
                // instead of retrying.
                if (refreshTokenResponse.code() == 200) {
                    // Rebuild the original query parameters, swapping in the refreshed token
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    // Each query parameter is copied by index. For example,
                    // ?user_id=5&access_token=old becomes the form user_id=5, access_token=new.
                    int formSize = request.url().querySize();
                    for (int i = 0; i < formSize; i++) {
                        String name = request.url().queryParameterName(i);
                        String value = request.url().queryParameterValue(i);
                        // Parameters with blank names are dropped from the rebuilt form.
                        if (name != null && !name.isEmpty()) {
                            if (name.equals(ApiConstants.ACCESS_TOKEN)) {
                                try {
                                    // If the body is not valid JSON, the stack trace is printed,
                                    // the token is left out of the form and the URL stays
                                    // unchanged.
                                    JSONObject tokenJson = new JSONObject(refreshTokenResponse.body().string());
                                    if (tokenJson.has(ApiConstants.ACCESS_TOKEN)) {
                                        String newToken = tokenJson.getString(ApiConstants.ACCESS_TOKEN);
                                        formBuilder.add(name, newToken);
                                        newRetryHttpUrl = request.url().newBuilder()
                                                .removeAllQueryParameters(ApiConstants.ACCESS_TOKEN)
                                                .addQueryParameter(ApiConstants.ACCESS_TOKEN, newToken)
                                                .build();
                                        // The token is saved so that later requests built from
                                        // preferences use the new one.
                                        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
                                        editor.putString(AppConstants.ACCESS_TOKEN, newToken);
                                        editor.commit();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                formBuilder.add(name, value);
                            }
                        }
                    }
                    RequestBody retryFormBody = formBuilder.build();
                    Request retryMainRequest;
                    // The POST retry keeps the original URL, which still carries the old token,
                    // and replaces any original body with the rebuilt form.
                    if (request.method().equals("POST")) {
                        retryMainRequest = request.newBuilder()
                                .url(request.url())
                                .post(retryFormBody)
                                .headers(request.headers())
                                .build();
                    } else {
                        // Other methods keep their method and body and get only the rebuilt URL.
                        retryMainRequest = request.newBuilder()
                                .url(newRetryHttpUrl)
                                .headers(request.headers())
                                .build();
                    }
                    // Both log lines strip access_token so that tokens do not reach the log.
                    LogUtil.log(TAG, "Main Request Query is " + request.url().newBuilder()
                            .removeAllQueryParameters(ApiConstants.ACCESS_TOKEN).build().query());
                    LogUtil.log(TAG, "Modified Main Request Query is " + retryMainRequest.url().newBuilder()
                            .removeAllQueryParameters(ApiConstants.ACCESS_TOKEN).build().query());
                    // The retry response replaces the refresh response, so the caller sees the
                    // outcome of the original call.
                    refreshTokenResponse = chain.proceed(retryMainRequest);
                }
                return refreshTokenResponse;
            }

        }

        return response;
    }


}
