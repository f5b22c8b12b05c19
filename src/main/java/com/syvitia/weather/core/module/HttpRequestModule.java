package com.syvitia.weather.core.module;

import com.syvitia.weather.core.IInterCore;

import app.network2.ApiClient;
import request.RequestManager;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The core's network module: the backend client, the request runner, and the repository the weather
 * modules ask through.
 */
public class HttpRequestModule extends BaseModule {
    private ApiClient apiClient;
    private RequestManager requestManager;
    private UseCaseRepository useCaseRepository;

    @Override
    public void onCreate(IInterCore core) {
        super.onCreate(core);
        apiClient = new ApiClient(getAppContext());
        requestManager = new RequestManager();
        useCaseRepository = new UseCaseRepository(apiClient);
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    public UseCaseRepository getUseCaseRepository() {
        return useCaseRepository;
    }

    /** The scheduler requests made through the repository run on. */
    public Scheduler getRunner() {
        return Schedulers.io();
    }
}
