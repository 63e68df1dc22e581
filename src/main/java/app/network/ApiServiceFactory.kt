/*
 * Builds a Retrofit client that converts JSON with Gson, over an OkHttp client chosen by the base
 * URL's scheme. A URL starting with "https" gets two-minute connect and read timeouts and a
 * RequestInterceptor. Every other URL, including null, gets one-minute timeouts and the shared
 * logging interceptor, and so does the HTTPS case when building its client throws.
 */
package app.network

import retrofit2.converter.gson.GsonConverterFactory as GsonConverter
import okhttp3.OkHttpClient.Builder as OkHttpBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit.Builder as RetrofitBuilder
import retrofit2.Retrofit
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

object ApiServiceFactory {
    @JvmField
    val loggingInterceptor = HttpLoggingInterceptor().apply {
        // At level NONE the interceptor logs nothing, and because one instance is shared, changing
        // its level affects every client that holds it.
        level = HttpLoggingInterceptor.Level.NONE
    }

    // OkHttpClient(builder) is internal to OkHttp: a client is made with the builder's build().
    private fun OkHttpClientWrapper(builder: OkHttpBuilder): OkHttpClient = builder.build()

    @JvmStatic
    fun buildRetrofit(baseUrl: String?): Retrofit {
        val client = if (baseUrl.orEmpty().startsWith("https")) {
            try {
                OkHttpClientWrapper(
                    OkHttpBuilder().apply {
                        connectTimeout(2, TimeUnit.MINUTES)
                        readTimeout(2, TimeUnit.MINUTES)
                        addInterceptor(RequestInterceptor(1))
                    }
                )
            } catch (exception: Exception) {
                // After the trace is printed, the one-minute client is built instead, so a failure
                // in the HTTPS setup still yields a client.
                exception.printStackTrace()
                OkHttpClientWrapper(
                    OkHttpBuilder().apply {
                        connectTimeout(1, TimeUnit.MINUTES)
                        readTimeout(1, TimeUnit.MINUTES)
                        addInterceptor(loggingInterceptor)
                    }
                )
            }
        } else {
            OkHttpClientWrapper(
                OkHttpBuilder().apply {
                    connectTimeout(1, TimeUnit.MINUTES)
                    readTimeout(1, TimeUnit.MINUTES)
                    addInterceptor(loggingInterceptor)
                }
            )
        }

        return RetrofitBuilder().apply {
            this.baseUrl(baseUrl.orEmpty())
            this.client(client)
            // converterFactories() returns the builder's own list, so adding to it registers Gson
            // for request and response bodies.
            converterFactories().add(GsonConverter.create(Gson()))
        }.build()
    }
}
