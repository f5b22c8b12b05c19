/*
 * Maps XML resource names to the int resource IDs that code passes to resource-loading APIs; each
 * field is a compile-time constant, so its value is copied into the classes that read it.
 */
package com.syvitia.android.weather;

public final class R$xml
{
  public static final int backup_rules = 2132082689;
  public static final int data_extraction_rules = 2132082690;
  public static final int file_paths = 2132082691;
  public static final int network_security_config = 2132082693;
  public static final int weather_daily_detail_tran_widget = 2132082700;
  public static final int weather_daily_detail_widget = 2132082701;
  public static final int weather_ios_style_widget = 2132082702;
  public static final int weather_normal_tran_widget = 2132082703;
  public static final int weather_normal_widget = 2132082704;
  public static final int weather_time_detail_tran_widget = 2132082705;
  public static final int weather_time_detail_widget = 2132082706;
}
