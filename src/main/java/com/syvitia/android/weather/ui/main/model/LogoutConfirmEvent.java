package com.syvitia.android.weather.ui.main.model;

/**
 * Posted when the user confirms logging out from the drawer menu.
 */
public class LogoutConfirmEvent {
}
