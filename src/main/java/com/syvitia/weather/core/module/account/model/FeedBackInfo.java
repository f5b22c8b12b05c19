package com.syvitia.weather.core.module.account.model;

/**
 * The answer to a feedback post: the id the server gave it.
 */
public class FeedBackInfo {
    public long id;
}
