// Stand-in for androidx.room.migration.AutoMigrationSpec (Room 2.4), which the Room 2.3 runtime on
// the class path lacks; the generated NewsDb_Impl names it.
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface AutoMigrationSpec {
    default void onPostMigrate(SupportSQLiteDatabase db) {
    }
}
