/*
 * Builds the app's Retrofit REST client and the parameters every request carries. The constructor
 * sets up one OkHttp client: HTTP/1.1 only, 20-second timeouts, body logging, a header
 * interceptor, TLS 1.2 with the platform's default trust store plus a cleartext spec. It then
 * creates the RestService from that client on the configured base URL. buildCommonParams gathers
 * device and app details into JSON, has RequestSigner add base, nonce, timestamp and sign fields,
 * and adds the account token. getNews sends that map with the caller's query map.
 */
package app.network2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.analytics3.AnalyticsManager;
import app.config2.AppConfig;
import app.config3.ServerConfig;
import app.device.AppInfo;
import app.device.DeviceIdManager;
import app.device.Locales;
import app.component.AppComponent;
import app.http.HeaderInterceptor;
import app.net.HttpLogger;
import app.http.RetrofitHolder;
import app.util.LocaleUtils;

import call.ApiCall;

import com.google.gson.GsonBuilder;
import com.syvitia.weather.core.api.RestService;
import com.syvitia.weather.core.httprequest.model.BaseModel;
import com.syvitia.weather.core.module.news.model.resp.NewsDataResp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public Context context;
    public RetrofitHolder api;

    /**
     * Builds a new map on every call and returns null when any step throws.
     */
    public final Map buildCommonParams() {
        Map commonParams;
        try {
            String str;
            TreeMap treeMap = new TreeMap();
            try {
                str = DeviceIdManager.getCachedDeviceId(this.context);
            } catch (Exception unused) {
                // The retry sits outside the inner try, so a second failure reaches the outer
                // catch and the method returns null.
                str = DeviceIdManager.getCachedDeviceId(this.context);
            }
            String adId = AnalyticsManager.getAdId(context);
            if (TextUtils.isEmpty(adId)) {
                // guid falls back to the device id when no advertising id is available.
                adId = str;
            }
            // A TreeMap keeps keys sorted, so the JSON lists fields alphabetically and is the same
            // text for the same values.
            TreeMap treeMap2 = new TreeMap();
            treeMap2.put("device_id", str);
            treeMap2.put("os", Integer.valueOf(1));
            treeMap2.put("device_model", Build.MODEL);
            treeMap2.put("app_lang", AppConfig.getLanguage());
            treeMap2.put("sys_lang", LocaleUtils.toServerLanguageCode(Locales.getCurrentLocale(), false));
            treeMap2.put("app_version", AppInfo.getVersionCode(this.context));
            treeMap2.put("sys_version", Build.VERSION.RELEASE);
            treeMap2.put("channel", "");
            // Raw offset in whole hours, truncated toward zero: +5:30 gives 19800000 / 3600000 = 5
            // and -3:30 gives -3; daylight saving is not included.
            treeMap2.put("time_zone", Integer.valueOf(TimeZone.getDefault().getRawOffset() / 3600000));
            treeMap2.put("guid", adId);
            treeMap2.put("package_name", context.getPackageName());
            // With HTML escaping off, characters such as < and = stay as written in the JSON
            // handed to the signer.
            str = new GsonBuilder().disableHtmlEscaping().create().toJson(treeMap2, TreeMap.class);
            long currentTimeMillis = System.currentTimeMillis();
            // The outer map receives the JSON as base plus the signing fields; the token is added
            // after signing.
            RequestSigner.addSignature(context, treeMap, str, currentTimeMillis);
            treeMap.put("token", AppComponent.getInstance().getAccountModule().getToken());
            commonParams = treeMap;
        } catch (Exception e2) {
            e2.getMessage();
            e2.printStackTrace();
            commonParams = null;
        }
        return commonParams;
    }


    public ApiClient(Context context) {
        this.api = new RetrofitHolder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        // level is a constant here, so the NullPointerException branch is never taken.
        if (level != null) {
            httpLoggingInterceptor.setLevel(level);
            ConnectionSpec.Builder modernTls = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
            // HTTPS connections are limited to TLS 1.2.
            modernTls.tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_2});
            // keep the cipher suites of the modern spec
            modernTls.cipherSuites(ConnectionSpec.MODERN_TLS.cipherSuites().toArray(new CipherSuite[0]));
            ConnectionSpec connectionSpec = modernTls.build();
            // Plain HTTP stays allowed through the cleartext spec listed next to the TLS one.
            ConnectionSpec.Builder builder = new ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT);
            ConnectionSpec connectionSpec2 = builder.build();
            OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
            builder2.addInterceptor(httpLoggingInterceptor);
            builder2.addInterceptor(new HeaderInterceptor());
            SSLContext instance;
            SSLSocketFactory sSLSocketFactory = null;
            X509TrustManager findTrustManager;
            // Mutable copy of a one-element list; holding HTTP/1.1 alone, it passes every check
            // below.
            List asList = new ArrayList(Collections.singletonList(Protocol.HTTP_1_1));
            if (asList.contains(Protocol.H2_PRIOR_KNOWLEDGE) || asList.contains(Protocol.HTTP_1_1)) {
                if (asList.contains(Protocol.H2_PRIOR_KNOWLEDGE) && asList.size() > 1) {
                    throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + asList);
                } else if (asList.contains(Protocol.HTTP_1_0)) {
                    throw new IllegalArgumentException("protocols must not contain http/1.0: " + asList);
                } else if (asList.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null");
                } else {
                    asList.remove(Protocol.SPDY_3);
                    builder2.protocols(Collections.unmodifiableList(asList));
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    builder2.connectTimeout(20, timeUnit);
                    builder2.readTimeout(20, timeUnit);
                    findTrustManager = null;
                    try {
                        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                        // A null key store makes the factory use the platform default, so server
                        // certificates are checked against the system trust anchors.
                        trustManagerFactory.init((java.security.KeyStore) null);
                        // If several X509 managers come back, the last one is used.
                        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                            if (trustManager instanceof X509TrustManager) {
                                findTrustManager = (X509TrustManager) trustManager;
                            }
                        }
                        instance = SSLContext.getInstance("TLS");
                        instance.init(null, new TrustManager[]{findTrustManager}, new SecureRandom());
                        sSLSocketFactory = instance.getSocketFactory();
                    } catch (Exception e) {
                        // a missing factory is rejected by the check below
                    }
                    // Construction fails rather than falling back to a default client when the TLS
                    // setup threw.
                    Objects.requireNonNull(sSLSocketFactory, "sslSocketFactory == null");
                    if (findTrustManager == null) {
                        throw new IllegalStateException("Unable to extract the trust manager, sslSocketFactory is " + sSLSocketFactory.getClass());
                    }
                    builder2.sslSocketFactory(sSLSocketFactory, findTrustManager);
                    builder2.connectionSpecs(Arrays.asList(new ConnectionSpec[]{connectionSpec, connectionSpec2}));
                    this.api.client = builder2.build();
                    // ApiCall.FACTORY is added before the RxJava factory, and Retrofit tries
                    // adapter factories in order, so ApiCall return types are matched first.
                    this.api.retrofit = new Retrofit.Builder().baseUrl(ServerConfig.baseUrl).addConverterFactory(GsonConverterFactory.create(this.api.gson)).addCallAdapterFactory(ApiCall.FACTORY).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).client(this.api.client).build();
                    this.api.service = (RestService) this.api.retrofit.create(RestService.class);
                    // context is stored only after the client exists; buildCommonParams reads it
                    // on each request.
                    this.context = context;
                }
            } else {
                throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + asList);
            }
        } else {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
    }

    public final ApiCall<BaseModel<NewsDataResp>> getNews(Map<String, Object> map, TreeMap<String, Object> treeMap) {
        // Common params are rebuilt and signed on each call with a fresh nonce and timestamp;
        // treeMap goes as the second argument.
        return this.api.getService().getNewsData(buildCommonParams(), treeMap);
    }
}
