/*
 * Builds the app's HTTP stack for dependency injection: one shared logging interceptor, three
 * OkHttpClient singletons told apart by @Named qualifiers, and a Retrofit over each, all with the
 * same base address. The "non_cached" and "cached" clients rewrite every request to carry a fixed
 * browser-style User-Agent and an optional bearer token, and "cached" also keeps responses on
 * disk. The "non_headers" client sends requests unchanged. The unqualified Retrofit comes from the
 * "non_cached" client, so both API interfaces created here use that header-rewriting, uncached
 * path.
 */
package com.brirobex.mangaapp.di.module

import android.content.Context
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.extras.enums.Header
import com.brirobex.mangaapp.services.api_config.APIServer
import com.brirobex.mangaapp.services.api_config.MangaInnServer
import com.google.gson.GsonBuilder
import com.halcyon.logger.HttpLogInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
class NetworkModule {
    /**
     * Timeouts in seconds, read only when each client singleton is first built; changing them
     * later leaves existing clients at their old values.
     */
    companion object{
        var connectTimeout : Int = 60
        var readTimeout : Int = 60
    }
    /**
     * The Retrofit parameter has no qualifier, so Dagger supplies the one from
     * getRetrofitNonCached.
     */
    @Provides
    @Singleton
    fun getAPIServer(retrofit: Retrofit) = retrofit.create(APIServer::class.java)

    /**
     * One interceptor instance is shared by all three clients; it is given SilentLogger, whose log
     * drops every message.
     */
    @Singleton
    @Provides
    fun getInterceptor() = HttpLogInterceptor(SilentLogger)

    /**
     * Like getAPIServer, this uses the unqualified "non_cached" Retrofit.
     */
    @Provides
    @Singleton
    fun getMangaInnServer(retrofit: Retrofit) = retrofit.create(MangaInnServer::class.java)

    /**
     * Application interceptors run in the order added, so the logger sees each request before the
     * header interceptor below rewrites it.
     */
    @Singleton
    @Provides
    @Named("non_cached")
    fun getOkHttpClient(httpLogInterceptor: HttpLogInterceptor) =
        OkHttpClient.Builder()
            .addInterceptor(httpLogInterceptor)
            .connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                // Copies the request with exactly one User-Agent. removeHeader clears any value
                // the caller set, because addHeader alone would append a second one. The randomUI
                // value is appended to the fixed string.
                override fun intercept(chain: Interceptor.Chain): Response {
                    return try {
                        val request = chain.request()
                            .newBuilder()
                            .removeHeader(Header.HeaderValue.USER_AGENT.value)
                            .addHeader(
                                Header.HeaderValue.USER_AGENT.value,
                                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.97 Safari/537.36 ${MyApplication.instance().randomUI}"
                            )
                        // The authorization header is added only when the application holds a
                        // non-null token; otherwise the request goes out without it.
                        MyApplication.instance().token?.let {
                            request.addHeader("AUTHORIZATION", "${Header.TypeHeader.BEARER.value}${MyApplication.instance().token}")
                        }
                        chain.proceed(request.build())
                    } catch (e: Exception) {
                        // Any other exception is wrapped so that callers receive it as an
                        // IOException, the failure type OkHttp calls declare.
                        throw if (e is IOException) e else IOException(e)
                    }
                }
            })
            .build()

    /**
     * Uses the same logger and timeouts but adds no header interceptor and no cache, so requests
     * keep whatever headers the caller set.
     */
    @Singleton
    @Provides
    @Named("non_headers")
    fun getOkHttpClientNonHeaders(httpLogInterceptor: HttpLogInterceptor, context: Context) =
        OkHttpClient.Builder()
            .addInterceptor(httpLogInterceptor)
            .connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
            .build()


    /**
     * Converters are tried in the order they are added: scalars take String and primitive bodies
     * as plain text, and Gson handles every other type.
     */
    @Singleton
    @Provides
    fun getRetrofitNonCached(@Named("non_cached") okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://www.mangainn.net/")
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()


    @Singleton
    @Provides
    @Named("non_headers")
    fun getRetrofitNonHeaders(@Named("non_headers") okHttpClient: OkHttpClient): Retrofit {
        // Lenient parsing accepts malformed JSON such as unquoted names, and disabled HTML
        // escaping writes characters like < and & literally instead of as escapes.
        val gson = GsonBuilder()
            .setLenient()
            .disableHtmlEscaping()
            .create()

        return Retrofit.Builder()
            .baseUrl("https://www.mangainn.net/")
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Pairs the disk-cached client with the same converters and call adapter as
     * getRetrofitNonCached.
     */
    @Singleton
    @Provides
    @Named("cached")
    fun getRetrofitWithCached(@Named("cached") okHttpClient: OkHttpClient) = Retrofit.Builder()
        .baseUrl("https://www.mangainn.net/")
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    internal fun provideCache(myApplication: MyApplication): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored under the app's cache directory; OkHttp
        // evicts older entries once that limit is reached.
        val cacheSize = 10 * 1024 * 1024
        return Cache(myApplication.cacheDir, cacheSize.toLong())
    }

    @Provides
    @Named("cached")
    @Singleton
    internal fun provideOkHttpClient(cache: Cache, httpLogInterceptor: HttpLogInterceptor): OkHttpClient {
        // Matches the "non_cached" client except for the cache; only responses whose HTTP caching
        // headers allow it are stored and reused.
        return OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(httpLogInterceptor)
            .connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {

                    return try {
                        val request = chain.request()
                            .newBuilder()
                            .removeHeader(Header.HeaderValue.USER_AGENT.value)
                            .addHeader(
                                Header.HeaderValue.USER_AGENT.value,
                                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.97 Safari/537.36 ${MyApplication.instance().randomUI}"
                            )
                        MyApplication.instance().token?.let {
                            request.addHeader("AUTHORIZATION", "${Header.TypeHeader.BEARER.value}${MyApplication.instance().token}")
                        }
                        chain.proceed(request.build())
                    } catch (e: Exception) {
                        throw if (e is IOException) e else IOException(e)
                    }
                }
            })
            .build()
    }


}
