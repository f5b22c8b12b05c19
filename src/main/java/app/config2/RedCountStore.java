/*
 * Holds a key-value store named "red_cnt" that is created only in attach, so cache stays null
 * until the module is attached.
 */
package app.config2;

import app.util2.MmkvStore;

import host.ModuleHost;

import module.Payload;

public final class RedCountStore extends Payload {
    public MmkvStore cache;

    @Override
    public final void attach(ModuleHost context) {
        super.attach(context);
        cache = new MmkvStore("red_cnt");
    }
}
