/*
 * Implements the news database on the Room library. It creates and checks four tables: news, plus
 * three link tables that pair a news id with a city id, one of them also with a category id. It
 * hands out one lazily built DAO per table and can wipe every row. createOpenHelper wraps a
 * RoomOpenHelper delegate at schema version 1, whose callbacks create, drop and validate the
 * tables. On open, it stores the database and starts an invalidation tracker over the same four
 * tables; the DAO accessors use this object as their shared lock.
 */
package com.syvitia.weather.core.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose DAO accessors and open helper are the only entry points the rest of the
 * code uses to reach the four news tables.
 */
public final class  NewsDb_Impl extends NewsDb {
    public static final int NONE = 0;

    /**
     * Volatile so the unsynchronized null check in the accessor sees a fully built DAO published
     * by another thread. Each DAO field starts null and is set at most once under the lock.
     */
    public volatile NewsDao_Impl newsDao;
    public volatile LocalNewsDao_Impl localNewsDao;
    public volatile PreferenceNewsDao_Impl preferenceNewsDao;
    public volatile TopicNewsDao_Impl topicNewsDao;

    /**
     * Double-checked locking: a fast path returns the cached DAO, and otherwise the second null
     * check inside synchronized(this) stops two racing threads from each building an instance.
     * Every caller therefore shares one DAO bound to this database.
     */
    @Override
    public final NewsDao newsDao() {
        if (newsDao != null) {
            return newsDao;
        } else {
            synchronized (this) {
                if (newsDao == null) {
                    newsDao = new NewsDao_Impl(this);
                }
                return newsDao;
            }
        }
    }

    /**
     * Same double-checked pattern as newsDao, guarded by the same lock on this object.
     */
    @Override
    public final LocalNewsDao localNewsDao() {
        if (localNewsDao != null) {
            return localNewsDao;
        } else {
            synchronized (this) {
                if (localNewsDao == null) {
                    localNewsDao = new LocalNewsDao_Impl(this);
                }
                return localNewsDao;
            }
        }
    }

    /**
     * Same double-checked pattern, caching one PreferenceNewsDao_Impl for the database's lifetime.
     */
    @Override
    public final PreferenceNewsDao preferenceNewsDao() {
        if (preferenceNewsDao != null) {
            return preferenceNewsDao;
        } else {
            synchronized (this) {
                if (preferenceNewsDao == null) {
                    preferenceNewsDao = new PreferenceNewsDao_Impl(this);
                }
                return preferenceNewsDao;
            }
        }
    }

    /**
     * Same double-checked pattern, caching one TopicNewsDao_Impl for the database's lifetime.
     */
    @Override
    public final TopicNewsDao topicNewsDao() {
        if (topicNewsDao != null) {
            return topicNewsDao;
        } else {
            synchronized (this) {
                if (topicNewsDao == null) {
                    topicNewsDao = new TopicNewsDao_Impl(this);
                }
                return topicNewsDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM
        // below block on disk I/O.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes run in one transaction, so a failure partway leaves every table
            // unchanged instead of half emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `news`");
            _db.execSQL("DELETE FROM `local_news`");
            _db.execSQL("DELETE FROM `preference_news`");
            _db.execSQL("DELETE FROM `topic_news`");
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction in finally, which commits only if setTransactionSuccessful was
            // reached and rolls back otherwise.
            super.endTransaction();
            // A full WAL checkpoint copies the write-ahead log into the main file before VACUUM
            // rebuilds it, so the freed pages are actually reclaimed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open, for example when this method is called from within
            // another transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because this schema has no FTS shadow tables and no views to map
        // back to base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracker watches exactly the four entity tables. A new table added to the schema must
        // also be listed here, or observers are not told about changes to it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news","local_news", "preference_news", "topic_news");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Schema version 1 is passed to the delegate. Raising it without a migration leads
        // RoomOpenHelper down the destructive path, which calls dropAllTables and then
        // createAllTables.
        final androidx.room.RoomOpenHelper _openHelper = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Most columns declare a DEFAULT of 0 or an empty string; news_id and category_id
                // do not, so inserts must supply them. Each DEFAULT must match the default text
                // given for that column in onValidateSchema, or validation fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`news_id` INTEGER NOT NULL, `media_id` INTEGER NOT NULL DEFAULT 0, `publish_time` INTEGER NOT NULL DEFAULT 0, `link_url` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `img_url` TEXT NOT NULL DEFAULT '', `video_url` TEXT NOT NULL DEFAULT '', `content` TEXT NOT NULL DEFAULT '', `more_content` TEXT NOT NULL DEFAULT '', `media_name` TEXT NOT NULL DEFAULT '', `media_icon` TEXT NOT NULL DEFAULT '', `media_home_url` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `author` TEXT NOT NULL DEFAULT '', `voice_url` TEXT NOT NULL DEFAULT '', `category_id` INTEGER NOT NULL, `is_hot` INTEGER NOT NULL DEFAULT 0, `hot_word_flag` INTEGER NOT NULL DEFAULT 0, `tags` TEXT NOT NULL DEFAULT '', `area_keywords` TEXT NOT NULL DEFAULT '', `area1` TEXT NOT NULL DEFAULT '', `area2` TEXT NOT NULL DEFAULT '', `area3` TEXT NOT NULL DEFAULT '', `is_read` INTEGER NOT NULL DEFAULT 0, `push_shown` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `local_news` (`news_id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `preference_news` (`news_id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `topic_news` (`news_id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Room's bookkeeping table holds one row with id 42 whose identity hash
                // RoomOpenHelper compares, on open, against the hashes passed to its constructor
                // below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c57c54c2d85738dd6e7281fdd5761b85')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Drops in the same order as creation. IF EXISTS lets this run safely on a partly
                // created database.
                _db.execSQL("DROP TABLE IF EXISTS `news`");
                _db.execSQL("DROP TABLE IF EXISTS `local_news`");
                _db.execSQL("DROP TABLE IF EXISTS `preference_news`");
                _db.execSQL("DROP TABLE IF EXISTS `topic_news`");
                // mCallbacks comes from the Room base class and is null when no callbacks were
                // registered, hence the guard before notifying them of the destructive migration.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Runs only after createAllTables on a brand-new database, so callbacks can seed
                // rows into tables that already exist.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Storing the database before the tracker and callbacks run lets them issue
                // queries through this instance during onOpen.
                mDatabase = _db;
                // The invalidation tracker is set up before user callbacks, so writes made inside
                // an onOpen callback are already observed.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // No FTS tables exist in this schema, so this call should find no triggers to
                // drop. It is still run before any migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Capacity 26 matches the number of news columns. Each Column takes a name,
                // affinity, not-null flag, primary key position (0 means none), default text and
                // origin. The default must be written as SQL text, for example "''" for an empty
                // string and "0" for zero.
                final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(26);
                _columnsNews.put("news_id", new TableInfo.Column("news_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("media_id", new TableInfo.Column("media_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("publish_time", new TableInfo.Column("publish_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("link_url", new TableInfo.Column("link_url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("content", new TableInfo.Column("content", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("more_content", new TableInfo.Column("more_content", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("media_name", new TableInfo.Column("media_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("media_icon", new TableInfo.Column("media_icon", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("media_home_url", new TableInfo.Column("media_home_url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("author", new TableInfo.Column("author", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("voice_url", new TableInfo.Column("voice_url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("is_hot", new TableInfo.Column("is_hot", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("hot_word_flag", new TableInfo.Column("hot_word_flag", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("area_keywords", new TableInfo.Column("area_keywords", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("area1", new TableInfo.Column("area1", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("area2", new TableInfo.Column("area2", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("area3", new TableInfo.Column("area3", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsNews.put("push_shown", new TableInfo.Column("push_shown", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // Position 1 marks id as the single primary key column.
                _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty foreign key and index sets mean an index or foreign key added to the table
                // without updating this check makes validation fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
                // Reads the live schema from the database so it can be compared field by field
                // with the expected table description.
                final TableInfo _existingNews = TableInfo.read(_db, "news");
                // The first mismatching table stops the check. The message names the table and its
                // entity class and prints both descriptions, so a wrong default such as "0" versus
                // "''" is visible in it.
                if (!_infoNews.equals(_existingNews)) {
                    return new RoomOpenHelper.ValidationResult(false, "news(com.syvitia.weather.core.module.news.model.News).\n"
                            + " Expected:\n" + _infoNews + "\n"
                            + " Found:\n" + _existingNews);
                }

                // Capacity 3 for news_id, city_id and the auto-increment id; no column here has a
                // default value.
                final HashMap<String, TableInfo.Column> _columnsLocalNews = new HashMap<String, TableInfo.Column>(3);
                _columnsLocalNews.put("news_id", new TableInfo.Column("news_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalNews.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocalNews = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocalNews = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocalNews = new TableInfo("local_news", _columnsLocalNews, _foreignKeysLocalNews, _indicesLocalNews);
                final TableInfo _existingLocalNews = TableInfo.read(_db, "local_news");
                if (!_infoLocalNews.equals(_existingLocalNews)) {
                    return new RoomOpenHelper.ValidationResult(false, "local_news(com.syvitia.weather.core.module.news.model.LocalNews).\n"
                            + " Expected:\n" + _infoLocalNews + "\n"
                            + " Found:\n" + _existingLocalNews);
                }

                // Capacity 4: the same link columns as local_news plus category_id.
                final HashMap<String, TableInfo.Column> _columnsPreferenceNews = new HashMap<String, TableInfo.Column>(4);
                _columnsPreferenceNews.put("news_id", new TableInfo.Column("news_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreferenceNews.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreferenceNews.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreferenceNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPreferenceNews = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPreferenceNews = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPreferenceNews = new TableInfo("preference_news", _columnsPreferenceNews, _foreignKeysPreferenceNews, _indicesPreferenceNews);
                final TableInfo _existingPreferenceNews = TableInfo.read(_db, "preference_news");
                if (!_infoPreferenceNews.equals(_existingPreferenceNews)) {
                    return new RoomOpenHelper.ValidationResult(false, "preference_news(com.syvitia.weather.core.module.news.model.PreferenceNews).\n"
                            + " Expected:\n" + _infoPreferenceNews + "\n"
                            + " Found:\n" + _existingPreferenceNews);
                }

                // Same three-column shape as local_news, checked in the same way.
                final HashMap<String, TableInfo.Column> _columnsTopicNews = new HashMap<String, TableInfo.Column>(3);
                _columnsTopicNews.put("news_id", new TableInfo.Column("news_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopicNews.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopicNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopicNews = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopicNews = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTopicNews = new TableInfo("topic_news", _columnsTopicNews, _foreignKeysTopicNews, _indicesTopicNews);
                final TableInfo _existingTopicNews = TableInfo.read(_db, "topic_news");
                if (!_infoTopicNews.equals(_existingTopicNews)) {
                    return new RoomOpenHelper.ValidationResult(false, "topic_news(com.syvitia.weather.core.module.news.model.TopicNews).\n"
                            + " Expected:\n" + _infoTopicNews + "\n"
                            + " Found:\n" + _existingTopicNews);
                }
                // Reached only when all four tables match, in the order news, local_news,
                // preference_news and topic_news.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c57c54c2d85738dd6e7281fdd5761b85", "bc15c4375bf5ff262d0b80fd28029417");

        // Passes the configured database name and the RoomOpenHelper as the callback, so the
        // helper's create, upgrade and open hooks drive the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();

        // The factory comes from the DatabaseConfiguration, so the SQLite implementation in use is
        // decided when the database is built, not here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so no type converters need to be supplied for any of the
        // four DAOs.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LocalNewsDao.class, Collections.emptyList());
        _typeConvertersMap.put(NewsDao.class, Collections.emptyList());
        _typeConvertersMap.put(PreferenceNewsDao.class,
                Collections.emptyList());
        _typeConvertersMap.put(TopicNewsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so any future version change needs explicit
        // migrations or falls back to destructive handling.
        return Arrays.asList();
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a fresh empty set, so no AutoMigrationSpec instances have to be provided when
        // building the database.
        return new HashSet<>();
    }
}
