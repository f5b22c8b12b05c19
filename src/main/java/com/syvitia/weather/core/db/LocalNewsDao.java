package com.syvitia.weather.core.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.syvitia.weather.core.module.news.model.LocalNews;

/**
 * Links news items to the city they were fetched for, in the local_news table.
 */
@Dao
public interface LocalNewsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocalNews link);
}
