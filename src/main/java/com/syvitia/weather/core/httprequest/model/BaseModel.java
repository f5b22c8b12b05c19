package com.syvitia.weather.core.httprequest.model;

/**
 * The envelope of every backend answer: code 0 means success, msg tells why not, data is the answer.
 */
public class BaseModel<T> {
    public int code;
    public String msg;
    public T data;
}
