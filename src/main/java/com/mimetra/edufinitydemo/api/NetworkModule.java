package com.mimetra.edufinitydemo.api;

import android.content.Context;

import com.mimetra.edufinitydemo.BuildConfig;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the backend. Responses are cached in the given directory; while
 * the device is offline a cached response up to BuildConfig.CACHETIME seconds old answers the call.
 */
@Module
public class NetworkModule {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    // One Cache per directory for the whole process: every activity builds its own module.
    private static Cache cache;

    private final File cacheDir;
    private final Context context;

    public NetworkModule(File cacheDir, Context context) {
        this.cacheDir = cacheDir;
        this.context = context;
    }

    /** The backend's base URL: the JVM property "app.baseurl" when set, else BuildConfig.BASEURL. */
    public static String baseUrl() {
        return System.getProperty("app.baseurl", BuildConfig.BASEURL);
    }

    private static synchronized Cache cache(File dir) {
        // A new Cache is opened only when the directory differs, so every module built with the
        // same directory shares one Cache.
        if (cache == null || !cache.directory().equals(dir)) {
            cache = new Cache(dir, CACHE_SIZE);
        }
        return cache;
    }

    @Provides
    @Singleton
    public Retrofit provideCall() {
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(cache(cacheDir))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // When offline, onlyIfCached keeps the call off the network. maxStale
                        // accepts a cached response up to CACHETIME seconds past its expiry. With
                        // no usable cache entry, OkHttp answers with a 504 response instead.
                        if (!NetworkUtil.isOnline(context)) {
                            request = request.newBuilder().cacheControl(new CacheControl.Builder()
                                    .onlyIfCached()
                                    .maxStale(BuildConfig.CACHETIME, TimeUnit.SECONDS)
                                    .build()).build();
                        }
                        // Online requests go out with their original cache headers.
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new TokenRefreshInterceptor(context))
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public WebService providesNetworkService(Retrofit retrofit) {
        return retrofit.create(WebService.class);
    }
}
