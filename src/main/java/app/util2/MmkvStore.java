/*
 * Wraps an MMKV instance opened by id, behind SharedPreferences-style getters and puts. MMKV
 * implements both SharedPreferences and its Editor, so the editor is the same object as mmkv.
 * Every method tolerates a null mmkv: getters return the given default and puts do nothing.
 */
package app.util2;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public class MmkvStore {
    public MMKV mmkv;
    public MMKV editor;

    public MmkvStore(String id) {
        // MMKV must already be initialized in the process before mmkvWithID is called.
        this.mmkv = MMKV.mmkvWithID(id);
    }

    public final void prepareEditor() {
        if (this.mmkv != null) {
            getEditor();
        }

    }

    public final SharedPreferences.Editor getEditor() {
        if (this.editor == null) {
            if (this.mmkv != null) {
                // No separate editor object exists: writes go straight into the same MMKV
                // instance.
                this.editor = this.mmkv;
            }

        }

        return this.editor;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            defaultValue = mmkv.getBoolean(key, defaultValue);
        }

        return defaultValue;
    }

    public final int getInt(String key, int defaultValue) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            defaultValue = mmkv.getInt(key, defaultValue);
        }

        return defaultValue;
    }

    public final long getLong(String key, long defaultValue) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            defaultValue = mmkv.getLong(key, defaultValue);
        }

        return defaultValue;
    }

    public final String getString(String key, String defaultValue) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            defaultValue = mmkv.getString(key, defaultValue);
        }

        return defaultValue;
    }


    /**
     * Returns this so calls can be chained; the other puts return nothing.
     */
    public final MmkvStore putBoolean2(String key, boolean value) {
        if (this.mmkv != null) {
            this.getEditor().putBoolean(key, value);
        }

        return this;
    }

    public final void putInt2(String key, int value) {
        if (this.mmkv != null) {
            this.getEditor().putInt(key, value);
        }

    }

    public final void putLong2(String key, long value) {
        if (this.mmkv != null) {
            this.getEditor().putLong(key, value);
        }

    }

    public final void putString2(String key, String value) {
        if (this.mmkv != null) {
            this.getEditor().putString(key, value);
        }

    }

    /** Ends an edit begun with prepareEditor: MMKV has stored each put already, so this only flushes. */
    public final void apply() {
        // Calling this before any editor exists does nothing.
        if (this.editor != null) {
            this.editor.apply();
        }
    }
}
