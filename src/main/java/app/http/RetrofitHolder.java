package app.http;

import com.google.gson.Gson;
import com.syvitia.weather.core.api.RestService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The HTTP client, Retrofit and backend service that ApiClient builds.
 */
public final class RetrofitHolder {
    public final Gson gson = new Gson();
    public OkHttpClient client;
    public Retrofit retrofit;
    public RestService service;

    public RestService getService() {
        return service;
    }
}
