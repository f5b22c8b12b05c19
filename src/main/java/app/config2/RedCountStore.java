package app.config2;

import app.util2.MmkvStore;

import core.CoreContext;

import module.Module;

/**
 * The cache exists only after attach. Before that it is null.
 */
public final class RedCountStore extends Module<Object> {
    public MmkvStore cache;

    @Override
    public final void attach(CoreContext context) {
        super.attach(context);
        // Backed by its own store named "red_cnt".
        cache = new MmkvStore("red_cnt");
    }
}
