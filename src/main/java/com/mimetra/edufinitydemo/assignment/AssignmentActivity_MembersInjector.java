/*
 * Fills AssignmentActivity's two injected fields, webService and retrofit, from providers given at
 * construction. injectMembers sets both fields, while each static helper sets one field from a
 * provider passed per call. Every injection calls get on the provider, so whether the same
 * instance comes back depends on that provider.
 */
package com.mimetra.edufinitydemo.assignment;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssignmentActivity_MembersInjector implements MembersInjector<AssignmentActivity> {
    private final Provider<WebService> webServiceProvider;
    private final Provider<Retrofit> retrofitProvider;

    public AssignmentActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // accepted here and fails later on get.
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<AssignmentActivity> create(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
        return new AssignmentActivity_MembersInjector(webServiceProvider, retrofitProvider);
    }

    /**
     * A null activity throws NullPointerException before any field is written.
     */
    @Override
    public void injectMembers(AssignmentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.webService = this.webServiceProvider.get();
            instance.retrofit = this.retrofitProvider.get();
        }
    }

    public static void injectWebService(AssignmentActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }

    public static void injectRetrofit(AssignmentActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofit = retrofitProvider.get();
    }
}
