package com.syvitia.weather.core.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.syvitia.weather.core.module.news.model.PreferenceNews;

/**
 * Links news items to a city under a preferred category, in the preference_news table.
 */
@Dao
public interface PreferenceNewsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PreferenceNews link);
}
