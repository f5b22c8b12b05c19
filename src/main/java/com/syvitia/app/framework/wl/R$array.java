/*
 * Holds Android resource IDs of two array resources, prefix 0x7f03.
 */
package com.syvitia.app.framework.wl;

public final class R$array {
	public static final int language_key = 0x7f030006;
	public static final int language_type = 0x7f030007;
}
