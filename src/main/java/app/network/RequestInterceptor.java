package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends each request again when it fails with an I/O error (a dropped connection or a timeout), up to
 * {@link #retries} more times, then reports the last error.
 */
public final class RequestInterceptor implements Interceptor {
    public final int retries;

    public RequestInterceptor() {
        this(1);
    }

    public RequestInterceptor(int retries) {
        this.retries = retries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        IOException failure = null;
        for (int attempt = 0; attempt <= retries; attempt++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
