/*
 * Holds one int identifier for an XML resource, inlined as a compile-time constant wherever it is
 * read.
 */
package com.jalvator.ads.adapter.facebook;

public final class R$xml
{
    public static final int network_security_config = 0x7f150005;
}
