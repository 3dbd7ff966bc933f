package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client. Replies are handed to the main thread.
 */
public final class ApiClientProvider {
    /** The server's address, one setting; a run or a test points it at this machine. */
    public static String baseUrl = System.getProperty("matka.api", "https://updates.example/api/");

    private static ApiService service;
    private static String serviceUrl;

    public static synchronized ApiService api() {
        if (service == null || !baseUrl.equals(serviceUrl)) {
            service = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(reply -> new Handler(Looper.getMainLooper()).post(reply))
                    .build().create(ApiService.class);
            serviceUrl = baseUrl;
        }
        return service;
    }
}
