package app.util2;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/**
 * Wraps one MMKV instance by id. While mmkv is null every read returns the given default and every
 * write is dropped.
 */
public class MmkvStore {
    public MMKV mmkv;
    public MMKV editor;

    public MmkvStore(String str) {
        this.mmkv = MMKV.mmkvWithID(str);
    }

    public final void prepareEditor() {
        if (this.mmkv != null) {
            getEditor();
        }

    }

    public final SharedPreferences.Editor getEditor() {
        if (this.editor == null) {
            if (this.mmkv != null) {
                // MMKV is itself a SharedPreferences.Editor, so writes go straight into the store
                // and need no separate commit.
                this.editor = this.mmkv;
            }

        }

        return this.editor;
    }

    public final boolean getBoolean(String str, boolean z) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            z = mmkv.getBoolean(str, z);
        }

        return z;
    }

    public final int getInt(String str, int i) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            i = mmkv.getInt(str, i);
        }

        return i;
    }

    public final long getLong(String str, long j) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            j = mmkv.getLong(str, j);
        }

        return j;
    }

    public final String getString(String str, String str2) {
        MMKV mmkv = this.mmkv;
        if (mmkv != null) {
            str2 = mmkv.getString(str, str2);
        }

        return str2;
    }


    /**
     * Unlike the other setters, this one returns the store so calls can be chained.
     */
    public final MmkvStore putBoolean2(String str, boolean z) {
        if (this.mmkv != null) {
            this.getEditor().putBoolean(str, z);
        }

        return this;
    }

    public final void putInt2(String str, int i) {
        if (this.mmkv != null) {
            this.getEditor().putInt(str, i);
        }

    }

    public final void putLong2(String str, long j) {
        if (this.mmkv != null) {
            this.getEditor().putLong(str, j);
        }

    }

    public final void putString2(String str, String str2) {
        if (this.mmkv != null) {
            this.getEditor().putString(str, str2);
        }

    }

    /** Ends an edit begun with prepareEditor: MMKV has stored each put already, so this only flushes. */
    public final void apply() {
        if (this.editor != null) {
            this.editor.apply();
        }
    }
}
