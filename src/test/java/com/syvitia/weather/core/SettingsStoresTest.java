/*
 * Shows that ConfigMng and AppConfig read and write one temperature unit: a change made through
 * either is seen by the other.
 */
package com.syvitia.weather.core;

import static org.junit.Assert.assertEquals;

import com.syvitia.weather.core.module.system.ConfigMng;

import org.junit.Test;

import app.config2.AppConfig;

public class SettingsStoresTest extends CoreTestBase {

    @Test
    public void configMngAndAppConfigShareTheWeatherConfigStore() {
        // No SIM country: Celsius by default in both.
        assertEquals(1, ConfigMng.getTempUnit());
        assertEquals(1, AppConfig.getTempUnit());

        ConfigMng.setTempUnit(2);
        assertEquals(2, AppConfig.getTempUnit());

        AppConfig.setTempUnit(1);
        assertEquals(1, ConfigMng.getTempUnit());
    }
}
