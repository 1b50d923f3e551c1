/*
 * Fills ProfileActivity's two @Inject fields, webService and retrofit, from providers. The
 * constructor keeps the providers, and injectMembers calls each provider once per injection.
 */
package com.mimetra.edufinitydemo.profile;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
    private final Provider<WebService> webServiceProvider;
    private final Provider<Retrofit> retrofitProvider;

    public ProfileActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
        // These asserts only run when assertions are enabled in the JVM, so otherwise a null
        // provider first fails at injection.
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<ProfileActivity> create(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
        return new ProfileActivity_MembersInjector(webServiceProvider, retrofitProvider);
    }

    @Override
    public void injectMembers(ProfileActivity instance) {
        // A null activity fails at once with NullPointerException, before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.webService = webServiceProvider.get();
        instance.retrofit = retrofitProvider.get();
    }

    /**
     * The static helpers each set a single field and, unlike injectMembers, do not check the
     * instance for null.
     */
    public static void injectWebService(ProfileActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }

    public static void injectRetrofit(ProfileActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofit = retrofitProvider.get();
    }

}
