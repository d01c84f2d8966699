package app.ads;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ErrorWrappingInterceptor implements Interceptor {

    public static final ErrorWrappingInterceptor INSTANCE = new ErrorWrappingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Reads a static field of the exception class before the call proceeds.
        int marker = InterceptedException.marker;
        try {
            return chain.proceed(chain.request());
        } catch (Error | RuntimeException e) {
            throw new InterceptedException(e);
        }
    }
}
