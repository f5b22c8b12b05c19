package com.syvitia.weather.core.module.account.model;

/**
 * The data of an answer that carries none.
 */
public class NullData {
}
