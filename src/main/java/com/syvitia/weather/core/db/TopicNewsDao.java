package com.syvitia.weather.core.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.syvitia.weather.core.module.news.model.TopicNews;

/**
 * Links news items to the city they were fetched for, in the topic_news table.
 */
@Dao
public interface TopicNewsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TopicNews link);
}
