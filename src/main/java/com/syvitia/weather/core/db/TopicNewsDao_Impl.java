/*
 * Writes TopicNews links into topic_news for TopicNewsDao.insert. The constructor builds one
 * insertion adapter holding the SQL and the binding of a link's three fields. insert runs that
 * adapter inside a transaction, so a failed write leaves nothing behind.
 */
package com.syvitia.weather.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvitia.weather.core.module.news.model.TopicNews;

public final class TopicNewsDao_Impl implements TopicNewsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TopicNews> __insertionAdapterOfTopicNews;

    public TopicNewsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTopicNews = new EntityInsertionAdapter<TopicNews>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 goes in as NULL through nullif. OR REPLACE makes a row that clashes
                // on a unique key replace the old one.
                return "INSERT OR REPLACE INTO `topic_news` (`news_id`,`city_id`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TopicNews value) {
                stmt.bindLong(1, value.getNewsId());
                stmt.bindLong(2, value.getCityId());
                stmt.bindLong(3, value.getId());
            }
        };
    }

    @Override
    public void insert(TopicNews link) {
        // The commit mark comes after insert, so if insert throws, endTransaction in finally rolls
        // back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTopicNews.insert(link);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
