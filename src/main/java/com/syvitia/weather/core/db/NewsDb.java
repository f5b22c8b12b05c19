package com.syvitia.weather.core.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.syvitia.weather.core.module.news.model.LocalNews;
import com.syvitia.weather.core.module.news.model.News;
import com.syvitia.weather.core.module.news.model.PreferenceNews;
import com.syvitia.weather.core.module.news.model.TopicNews;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The news store (NewsDb_Impl is its Room implementation). The auto-migration hooks are declared
 * here because the Room runtime on the class path predates them; it never calls them.
 */
@Database(entities = {News.class, LocalNews.class, PreferenceNews.class, TopicNews.class}, version = 1, exportSchema = false)
public abstract class NewsDb extends RoomDatabase {
    public abstract NewsDao newsDao();

    public abstract LocalNewsDao localNewsDao();

    public abstract PreferenceNewsDao preferenceNewsDao();

    public abstract TopicNewsDao topicNewsDao();

    public abstract List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();
}
