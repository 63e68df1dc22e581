package app.network

import app.converter.GsonConverter
import app.http.OkHttpBuilder
import app.http.OkHttpClientWrapper
import app.logging.ApiConfig
import app.state.RetrofitBuilder
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

object ApiServiceFactory {
    @JvmField
    val clientConfig = ApiConfig().apply {
        level = 4
    }

    @JvmStatic
    fun buildRetrofit(baseUrl: String?): RetrofitBuilder {
        // A null baseUrl becomes "", so it takes the plain-client branch and is given to the
        // builder as an empty URL.
        val client = if (baseUrl.orEmpty().startsWith("https")) {
            // Only https gets the 2-minute timeouts and RequestInterceptor. If building that
            // client throws, it falls back to the same 1-minute client used for non-https URLs.
            try {
                OkHttpClientWrapper(
                    OkHttpBuilder().apply {
                        connectTimeout(2, TimeUnit.MINUTES)
                        readTimeout(2, TimeUnit.MINUTES)
                        addInterceptor(RequestInterceptor(1))
                    }
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
                OkHttpClientWrapper(
                    OkHttpBuilder().apply {
                        connectTimeout(1, TimeUnit.MINUTES)
                        readTimeout(1, TimeUnit.MINUTES)
                        applyConfig(clientConfig)
                    }
                )
            }
        } else {
            OkHttpClientWrapper(
                OkHttpBuilder().apply {
                    connectTimeout(1, TimeUnit.MINUTES)
                    readTimeout(1, TimeUnit.MINUTES)
                    applyConfig(clientConfig)
                }
            )
        }

        return RetrofitBuilder().apply {
            this.baseUrl(baseUrl.orEmpty())
            this.client = client
            converterFactories.add(GsonConverter(Gson()))
        }.build()
    }
}
