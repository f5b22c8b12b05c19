/*
 * Writes PreferenceNews links into preference_news for PreferenceNewsDao.insert. The constructor
 * builds one insertion adapter holding the SQL and the binding of a link's four fields. insert
 * runs that adapter inside a transaction, so the row is written whole or not at all.
 */
package com.syvitia.weather.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvitia.weather.core.module.news.model.PreferenceNews;

public final class PreferenceNewsDao_Impl implements PreferenceNewsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PreferenceNews> __insertionAdapterOfPreferenceNews;

    public PreferenceNewsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPreferenceNews = new EntityInsertionAdapter<PreferenceNews>(__db) {
            @Override
            public String createQuery() {
                // nullif writes an id of 0 as NULL, and any other id as given. OR REPLACE deletes
                // any row this one clashes with on a unique key before writing it.
                return "INSERT OR REPLACE INTO `preference_news` (`news_id`,`city_id`,`category_id`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PreferenceNews value) {
                // Indexes follow the placeholder order: news_id, city_id, category_id, then id.
                stmt.bindLong(1, value.getNewsId());
                stmt.bindLong(2, value.getCityId());
                stmt.bindLong(3, value.getCategoryId());
                stmt.bindLong(4, value.getId());
            }
        };
    }

    @Override
    public void insert(PreferenceNews link) {
        // Opens the transaction. It is committed only when setTransactionSuccessful is reached, so
        // if insert throws, endTransaction rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPreferenceNews.insert(link);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
