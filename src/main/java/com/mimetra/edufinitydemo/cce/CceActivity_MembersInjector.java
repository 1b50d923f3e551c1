/*
 * Fills CceActivity's injected webService field from a provider. injectMembers throws
 * NullPointerException for a null activity, while the static injectWebService sets the field with
 * no such check. The constructor asserts a non-null provider, and each injection calls get on the
 * provider again.
 */
package com.mimetra.edufinitydemo.cce;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CceActivity_MembersInjector implements MembersInjector<CceActivity> {
    private final Provider<WebService> webServiceProvider;

    public CceActivity_MembersInjector(Provider<WebService> webServiceProvider) {
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
    }

    public static MembersInjector<CceActivity> create(Provider<WebService> webServiceProvider) {
        return new CceActivity_MembersInjector(webServiceProvider);
    }

    @Override
    public void injectMembers(CceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.webService = webServiceProvider.get();
        }
    }

    public static void injectWebService(CceActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }
}
