/*
 * Carries out LocalNewsDao's single insert through Room's insertion adapter. The adapter prepares
 * the statement once, binds each link's fields by position and runs it. Each insert runs in its
 * own transaction.
 */
package com.syvitia.weather.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvitia.weather.core.module.news.model.LocalNews;

public final class LocalNewsDao_Impl implements LocalNewsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LocalNews> __insertionAdapterOfLocalNews;

    public LocalNewsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalNews = new EntityInsertionAdapter<LocalNews>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a link whose id was never set writes NULL
                // in that column instead of 0. For example, id 0 binds NULL, while id 7 stays 7.
                return "INSERT OR REPLACE INTO `local_news` (`news_id`,`city_id`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalNews value) {
                // The bind indexes follow the column order in the query: news_id, then city_id,
                // then id.
                stmt.bindLong(1, value.getNewsId());
                stmt.bindLong(2, value.getCityId());
                stmt.bindLong(3, value.getId());
            }
        };
    }

    @Override
    public void insert(LocalNews link) {
        __db.assertNotSuspendingTransaction();
        // The transaction commits only if setTransactionSuccessful is reached. If the insert
        // throws, endTransaction in finally rolls it back and the exception propagates.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLocalNews.insert(link);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
