package com.mimetra.edufinitydemo.utils;

import com.mimetra.edufinitydemo.api.ApiErrorDTO;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Reads the error body of a failed response with the converters of the Retrofit that made the call.
 */
public class ErrorUtils {

    /** An unreadable body gives an ApiErrorDTO with a null message. */
    public static ApiErrorDTO parseError(Retrofit retrofit, Response<?> response) {
        // Picks the converter from the Retrofit's own factories, so the error body must be in the
        // format ApiErrorDTO is read from.
        Converter<ResponseBody, ApiErrorDTO> converter =
                retrofit.responseBodyConverter(ApiErrorDTO.class, new Annotation[0]);
        try {
            // Meant for failed responses. A response body can be read only once, so the error body
            // cannot be parsed again after this.
            return converter.convert(response.errorBody());
        } catch (IOException e) {
            return new ApiErrorDTO();
        }
    }
}
