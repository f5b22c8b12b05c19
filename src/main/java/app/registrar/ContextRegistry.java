/*
 * Holds a context, a provider of a_2 values and an instances map guarded by this object's lock. It
 * adds no behaviour beyond storing them.
 */
package app.registrar;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

import f2.b_2;

import k1.a_2;

/**
 * 持有上下文、分析组件的提供者以及一个实例映射表
 */
public final class ContextRegistry {

    public final Context context;
    public final b_2<a_2> provider;

    @GuardedBy("this")
    public final HashMap instances = new HashMap();

    @VisibleForTesting(otherwise = 3)
    public ContextRegistry(Context context, b_2<a_2> provider) {
        this.context = context;
        this.provider = provider;
    }

}
