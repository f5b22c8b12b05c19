/*
 * Stores and reads News rows in the `news` table of a Room database, and joins that table with
 * topic_news, local_news and preference_news to build per-city lists. Each write runs in its own
 * transaction on the shared RoomDatabase. Whole-row inserts and updates go through two entity
 * adapters built once in the constructor, while single-column changes and the age-based delete
 * reuse four pooled shared statements. Each read binds its arguments into a pooled
 * RoomSQLiteQuery, finds all twenty-six column indexes by name, and turns each row into a News
 * through its 25-argument constructor plus setId. The cursor and query are released in a finally
 * block, and markRead and markPushShown are the writes that take an article out of the push
 * lookups.
 */
package com.syvitia.weather.core.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvitia.weather.core.module.news.model.News;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements NewsDao with hand-written SQL over one RoomDatabase. Every field is final and set in
 * the constructor, so the adapters and statements it holds are tied to the database passed in for
 * the life of the object.
 */
@SuppressWarnings("unchecked")
public final class NewsDao_Impl implements NewsDao {
  /**
   * Database that every adapter and statement below was built against. Each method runs its
   * suspending-transaction guard against it, and each write opens and ends its transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole News rows with INSERT OR REPLACE. insert and insertAll both use it, and its
   * compiled statement is reused across calls.
   */
  private final EntityInsertionAdapter<News> __insertionAdapterOfNews;

  /**
   * Rewrites every column of an existing row found by its local id. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<News> __updateAdapterOfNews;

  /**
   * Pooled statement that sets is_read to 1 for a given news_id. It is acquired and released on
   * each call to markRead.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkRead;

  /**
   * Pooled statement that sets push_shown to 1 for a given news_id. A row with push_shown set to 1
   * no longer qualifies for any of the three push queries.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkPushShown;

  /**
   * Pooled statement that replaces more_content for one news_id. Its SQL takes the text first and
   * the key second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMoreContent;

  /**
   * Pooled statement that removes every row published before a cutoff. It shares its predicate
   * with getOutNews.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutNews;

  /**
   * Only the SQL text is supplied here, through each createQuery. The statements are compiled
   * against __db when they are first acquired, so building this object does no database work.
   */
  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind uses: news_id is slot 1
        // and id is slot 26. INSERT OR REPLACE means a row that clashes with an existing one on a
        // primary key or unique column replaces it instead of failing. nullif(?, 0) stores an id
        // of 0 as NULL, so a News that was never stored lets SQLite choose the key when id is the
        // integer primary key, while a nonzero id overwrites that exact row.
        return "INSERT OR REPLACE INTO `news` (`news_id`,`media_id`,`publish_time`,`link_url`,`title`,`img_url`,`video_url`,`content`,`more_content`,`media_name`,`media_icon`,`media_home_url`,`type`,`author`,`voice_url`,`category_id`,`is_hot`,`hot_word_flag`,`tags`,`area_keywords`,`area1`,`area2`,`area3`,`is_read`,`push_shown`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // The numeric fields news_id, media_id and publish_time are bound directly, because
        // primitives cannot be null.
        stmt.bindLong(1, value.getNewsId());
        stmt.bindLong(2, value.getMediaId());
        stmt.bindLong(3, value.getPublishTime());
        // Each String field is checked for null first, because bindString rejects null. A missing
        // value is written with bindNull, and the read methods map it back to a Java null.
        if (value.getLinkUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getMoreContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMoreContent());
        }
        if (value.getMediaName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaName());
        }
        if (value.getMediaIcon() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMediaIcon());
        }
        if (value.getMediaHomeUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMediaHomeUrl());
        }
        // type sits between the string fields. Slot 13 must keep matching the position of `type`
        // in the column list of createQuery, or values land in the wrong columns.
        stmt.bindLong(13, value.getType());
        if (value.getAuthor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAuthor());
        }
        if (value.getVoiceUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVoiceUrl());
        }
        stmt.bindLong(16, value.getCategoryId());
        // isHot() and isRead() are stored as numbers, not booleans. The queries elsewhere compare
        // is_read and push_shown with 0, and markRead and markPushShown write 1.
        stmt.bindLong(17, value.isHot());
        stmt.bindLong(18, value.getHotWordFlag());
        if (value.getTags() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTags());
        }
        if (value.getAreaKeywords() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAreaKeywords());
        }
        if (value.getArea1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getArea1());
        }
        if (value.getArea2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getArea2());
        }
        if (value.getArea3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getArea3());
        }
        // When this insert replaces an existing row, the flags take whatever values this News
        // carries. A News holding 0 here therefore clears an earlier markRead or markPushShown on
        // the row it replaces.
        stmt.bindLong(24, value.isRead());
        stmt.bindLong(25, value.getPushShown());
        // Slot 26 feeds nullif(?, 0) in the SQL, so an id of 0 here becomes NULL instead of a
        // literal 0 key.
        stmt.bindLong(26, value.getId());
      }
    };
    this.__updateAdapterOfNews = new EntityDeletionOrUpdateAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // SETs all 26 columns, id included, and finds the target row with the 27th placeholder. OR
        // REPLACE means that if the new values clash with another row on a unique column, that
        // other row is deleted so this update can proceed. If no row has the given id, the
        // statement changes nothing and raises no error.
        return "UPDATE OR REPLACE `news` SET `news_id` = ?,`media_id` = ?,`publish_time` = ?,`link_url` = ?,`title` = ?,`img_url` = ?,`video_url` = ?,`content` = ?,`more_content` = ?,`media_name` = ?,`media_icon` = ?,`media_home_url` = ?,`type` = ?,`author` = ?,`voice_url` = ?,`category_id` = ?,`is_hot` = ?,`hot_word_flag` = ?,`tags` = ?,`area_keywords` = ?,`area1` = ?,`area2` = ?,`area3` = ?,`is_read` = ?,`push_shown` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // Slots 1 to 25 follow the same order and null handling as the insert binding. Only the id
        // slots differ: there is no nullif, so an id of 0 is written as 0.
        stmt.bindLong(1, value.getNewsId());
        stmt.bindLong(2, value.getMediaId());
        stmt.bindLong(3, value.getPublishTime());
        if (value.getLinkUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getMoreContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMoreContent());
        }
        if (value.getMediaName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaName());
        }
        if (value.getMediaIcon() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMediaIcon());
        }
        if (value.getMediaHomeUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMediaHomeUrl());
        }
        stmt.bindLong(13, value.getType());
        if (value.getAuthor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAuthor());
        }
        if (value.getVoiceUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVoiceUrl());
        }
        stmt.bindLong(16, value.getCategoryId());
        stmt.bindLong(17, value.isHot());
        stmt.bindLong(18, value.getHotWordFlag());
        if (value.getTags() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTags());
        }
        if (value.getAreaKeywords() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAreaKeywords());
        }
        if (value.getArea1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getArea1());
        }
        if (value.getArea2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getArea2());
        }
        if (value.getArea3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getArea3());
        }
        stmt.bindLong(24, value.isRead());
        stmt.bindLong(25, value.getPushShown());
        // The id is bound twice. Slot 26 assigns id the value it already has, and slot 27 is the
        // WHERE key. For a News with id 42 the statement runs as `... id = 42 WHERE id = 42`.
        stmt.bindLong(26, value.getId());
        // A News that was never read back from the table may still carry id 0. In that case `WHERE
        // id = 0` matches no row and the update leaves the table unchanged.
        stmt.bindLong(27, value.getId());
      }
    };
    this.__preparedStmtOfMarkRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on news_id, not on the local id. Every row with that news_id is marked, and an
        // unknown news_id changes nothing.
        String _query = "UPDATE news SET is_read = 1 WHERE news_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkPushShown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writing 1 here excludes the row from getPushTopicNews, getPushPreferenceNews and
        // getPushLocalNews, because all three require push_shown = 0.
        String _query = "UPDATE news SET push_shown = 1 WHERE news_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMoreContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new text and placeholder 2 is the news_id, the reverse of the
        // method's argument order. updateMoreContent binds them in that order.
        String _query = "UPDATE news SET more_content = ? WHERE news_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOutNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The test is strictly "older than the cutoff": a row whose publish_time equals the bound
        // value is kept. getOutNews uses the same predicate, so for the same cutoff the two agree
        // on which rows are out of date.
        String _query = "DELETE FROM news WHERE news.publish_time < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(News news) {
    // This guard fails if the call is made from inside a suspending transaction on this database.
    // Every blocking method in this class runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    // A single insert still gets its own transaction. endTransaction commits only if
    // setTransactionSuccessful ran first, so an exception in the insert leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNews.insert(news);
      __db.setTransactionSuccessful();
    } finally {
      // In the finally block, so the transaction is ended even when the insert throws. Without it,
      // the connection would stay inside an open transaction and block later writes.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<News> newsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes through the same compiled INSERT OR REPLACE inside one transaction.
      // Either the whole list is stored or, if any row throws, none is. An empty list opens and
      // commits a transaction that changes nothing.
      __insertionAdapterOfNews.insert(newsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(News... news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and adds up the changed-row counts, and
      // that total is discarded here. Elements whose id has no row are skipped without error. All
      // elements commit together or roll back together.
      __updateAdapterOfNews.handleMultiple(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markRead(long newsId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when no other call holds it. The release in
    // the finally block gives it back. Skipping the release would make every later call compile a
    // fresh statement instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRead.acquire();
    int _argIndex = 1;
    // Slot 1 is the only placeholder. It receives the news_id, not the local row id.
    _stmt.bindLong(_argIndex, newsId);
    __db.beginTransaction();
    try {
      // The number of changed rows is returned here but ignored, so callers cannot tell an unknown
      // news_id from a successful mark.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back to the pool only once the
      // write has been committed or rolled back.
      __preparedStmtOfMarkRead.release(_stmt);
    }
  }

  @Override
  public void markPushShown(long newsId) {
    __db.assertNotSuspendingTransaction();
    // Uses its own pooled statement, separate from the one markRead uses. Calls to markRead and
    // markPushShown therefore do not compete for the same compiled object.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkPushShown.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newsId);
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the change
      // back. push_shown then stays 0, and the same article can be offered by a push query again.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkPushShown.release(_stmt);
    }
  }

  @Override
  public void updateMoreContent(long newsId, String moreContent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMoreContent.acquire();
    int _argIndex = 1;
    // A null moreContent is bound as SQL NULL, which clears the column. Later reads map that NULL
    // back to a null String.
    if (moreContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moreContent);
    }
    // The news_id goes in slot 2 because the SQL lists the SET value before the WHERE key.
    // Swapping the two slots would try to match the text against news_id.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newsId);
    __db.beginTransaction();
    try {
      // Only more_content changes. Every other column, including is_read and push_shown, keeps its
      // stored value, unlike a full update or a replacing insert.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMoreContent.release(_stmt);
    }
  }

  @Override
  public void deleteOutNews(long outMilliSecond) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutNews.acquire();
    int _argIndex = 1;
    // The cutoff is compared with publish_time as a plain number, so it must use the same unit and
    // epoch as the stored times. For example, a cutoff of 1000 removes a row with publish_time 999
    // but keeps one with 1000.
    _stmt.bindLong(_argIndex, outMilliSecond);
    __db.beginTransaction();
    try {
      // The per-city queries use INNER JOIN, so a link row whose news_id no longer exists in news
      // simply drops out of their results once this delete commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOutNews.release(_stmt);
    }
  }

  @Override
  public News getDuplicateNews(String title, String linkUrl) {
    // Matches on either field. A null argument binds SQL NULL, and `= NULL` is never true, so a
    // null title leaves only the link_url test and two nulls match nothing. LIMIT 1 has no ORDER
    // BY, so when several rows match, which one is returned is not fixed.
    final String _sql = "SELECT * FROM news WHERE title = ? or link_url = ? LIMIT 1";
    // The 2 is the placeholder count. The pooled query object is handed back by release in the
    // finally block and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (linkUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkUrl);
    }
    // The guard runs after binding, which only fills the query object, and before the query
    // reaches the database.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed (null), so once started the read runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, not assumed from position, so the mapping survives a
      // change in column order. A missing column makes getColumnIndexOrThrow throw before any row
      // is read, and the finally block still closes the cursor.
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Declared final and assigned on both branches, so each path either returns a filled News or
      // null.
      final News _result;
      // moveToFirst is false on an empty result, which is the "no duplicate" case and yields null.
      // Only the first row is read, which LIMIT 1 already guarantees.
      if(_cursor.moveToFirst()) {
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        // Each nullable text column is checked with isNull before getString, so a stored NULL
        // becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        // type, category_id, is_hot and hot_word_flag are read with getInt, matching the int
        // parameters of the News constructor they feed.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // The arguments follow the News constructor's parameter order, which is the column order
        // without id. Swapping two neighbours of the same type, such as area1 and area2, would
        // still compile and would silently put data in the wrong fields.
        _result = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        // id is not a constructor parameter, so it is set afterwards. update(News) uses this value
        // as its WHERE key, so a News returned without it could not be written back.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws. release returns the
      // RoomSQLiteQuery to a shared pool for reuse by later queries.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public News getNewsByNewsId(long targetNewsId) {
    // Looks up by the remote news_id, not by the local id column. LIMIT 1 keeps a single row if
    // the same news_id is stored more than once.
    final String _sql = "SELECT * FROM news WHERE news_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // There is one placeholder, filled with the news_id as a long.
    _statement.bindLong(_argIndex, targetNewsId);
    __db.assertNotSuspendingTransaction();
    // The read runs outside any transaction this method opens, unlike the writes above, so it sees
    // whatever is committed when the query executes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same twenty-six name lookups as the other readers. A table change must keep these
      // names, the mapping below and the News constructor in step.
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final News _result;
      // A false here means no stored article has this news_id, and the method returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        // Null-safe reads begin here and cover every text column. The numeric columns below use
        // getLong or getInt directly.
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // The mapping is the same as in getDuplicateNews. Only the SQL and its single argument
        // differ between the two single-row readers.
        _result = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        // Restores the local row key, which the constructor does not take. Without it, a later
        // update would use the wrong key in its WHERE clause.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed before the query is released, in the same order as every other reader here.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<News> getTopicNews(long cityId) {
    // Selects only news.*, so the result columns are exactly those of the news table; adding
    // topic_news columns would bring a second column named news_id. The city filter sits in the ON
    // clause, which for an INNER JOIN filters the same way a WHERE would. There is no ORDER BY, so
    // the list order is whatever the join produces, and a news row linked twice for the same city
    // appears twice.
    final String _sql = "SELECT news.* FROM topic_news  INNER JOIN news ON topic_news.news_id = news.news_id AND topic_news.city_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cityId is bound as a long against topic_news.city_id. A city with no topic rows gives an
    // empty list.
    _statement.bindLong(_argIndex, cityId);
    __db.assertNotSuspendingTransaction();
    // Only the joined news columns come back, so the name lookups below find one column per name.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount sizes the list up front. An empty result gives an empty list, never null.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, starting from
      // the first.
      while(_cursor.moveToNext()) {
        final News _item;
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // Each iteration builds a new News, so the list holds independent objects rather than one
        // object reused across rows.
        _item = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        // Sets the local key on every item, so callers can pass any of these straight to update.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // Items are appended in cursor order, so any ORDER BY in the SQL carries through to the
        // list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<News> getLocalNews(long cityId) {
    // Same join shape as the topic list but over local_news, and sorted newest first by
    // publish_time. Rows with equal publish_time have no further tiebreak.
    final String _sql = "SELECT news.* FROM local_news  INNER JOIN news ON local_news.news_id = news.news_id AND local_news.city_id=? ORDER BY news.publish_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is local_news.city_id. An unknown city yields an empty list.
    _statement.bindLong(_argIndex, cityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity comes from the row count. For example, 12 local rows for the city give a list of
      // exactly 12 News, newest first.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // The constructor call is the same as in every other reader. A new column must be added to
        // each of these mapping blocks and to both bind methods.
        _item = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      // Returns the filled list. The cursor behind it is closed in the finally block before the
      // caller receives it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<News> getPreferenceNews(long cityId) {
    // Same join shape as the topic list but over preference_news, sorted by publish_time
    // descending. A news row can appear here and in the local or topic lists for the same city at
    // the same time, since each link table is queried separately.
    final String _sql = "SELECT news.* FROM preference_news  INNER JOIN news ON preference_news.news_id = news.news_id AND preference_news.city_id=? ORDER BY news.publish_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the city to preference_news.city_id in the ON clause.
    _statement.bindLong(_argIndex, cityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An empty result gives an empty list, never null.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // Same field order as the other readers. is_read and push_shown are passed through as
        // stored, 0 or 1.
        _item = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      // The list order is newest first, as set by ORDER BY news.publish_time DESC.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<News> getIndexTopicNews(long cityId) {
    // ORDER BY is_read ASC puts unread rows (0) before read ones (1), and limit 5 keeps the first
    // five. Within the same is_read value there is no tiebreak, so which five of, say, eight
    // unread items come back is not fixed. For example, 3 unread and 4 read rows give the 3 unread
    // ones followed by 2 of the read ones.
    final String _sql = "SELECT news.* FROM topic_news  INNER JOIN news ON topic_news.news_id = news.news_id AND topic_news.city_id=? ORDER BY news.is_read ASC limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the city for the join. A city with fewer than five topic rows returns all of them.
    _statement.bindLong(_argIndex, cityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // At most five items, given the limit in the SQL. For a city with no topic rows, the list is
      // empty.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // The same mapping as the full topic list. Only the ordering and the five-row cap differ.
        _item = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      // Unread items come first in the returned list, because the cursor order is kept.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<News> getIndexPreferenceNews(long cityId) {
    // Sorted by is_read first, then by newest publish_time. For example, unread rows at times 50
    // and 80 and read rows at 90 and 70 come back as 80, 50, 90, 70, and limit 5 keeps all four.
    final String _sql = "SELECT news.* FROM preference_news  INNER JOIN news ON preference_news.news_id = news.news_id AND preference_news.city_id=? ORDER BY news.is_read ASC, news.publish_time DESC limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the city against preference_news.city_id.
    _statement.bindLong(_argIndex, cityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // At most five items, so the list never grows beyond its initial capacity.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // Builds each entry with the same argument order as the other readers.
        _item = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      // Unread items come first and are newest first within each group.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<News> getIndexLocalNews(long cityId) {
    // The same two-key ordering and five-row cap as the preference index query, over local_news.
    // For example, with seven unread local rows, only the five newest unread ones are returned and
    // no read row appears.
    final String _sql = "SELECT news.* FROM local_news  INNER JOIN news ON local_news.news_id = news.news_id AND local_news.city_id=? ORDER BY news.is_read ASC, news.publish_time DESC limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the city id for the local_news join.
    _statement.bindLong(_argIndex, cityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Five items or fewer, possibly zero.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // The mapping is the same as in the full local list, so the two return equal News objects
        // for the same row.
        _item = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      // The caller receives at most five News, unread first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<News> getOutNews(long outMilliSecond) {
    // Uses the same strict "publish_time < cutoff" test as deleteOutNews. Calling this first with
    // the same value shows which rows that delete will remove, but a write in between can change
    // the set.
    final String _sql = "SELECT news.* FROM news WHERE news.publish_time < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cutoff is bound as a long. For example, a cutoff of 500 returns rows at 0 through 499
    // and excludes a row at exactly 500.
    _statement.bindLong(_argIndex, outMilliSecond);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // No ordering is given in the SQL, so the list order is not fixed. An empty list means
      // nothing is old enough to delete.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // Each out-of-date row is fully mapped, including its text columns, not just its keys.
        _item = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      // Returns the list after all rows are read. The finally block then closes the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public News getPushTopicNews(long cityId, long pushDeadline) {
    // The inner query takes up to five topic rows for the city in no fixed order. Only then does
    // the outer WHERE drop rows that are read, already pushed, older than pushDeadline, or without
    // an image. Because the filter runs after the limit, a qualifying article outside those five
    // is never found. LENGTH(NULL) is NULL and LENGTH('') is 0, so both fail the > 0 test.
    final String _sql = "SELECT a.* from (SELECT news.* FROM topic_news  INNER JOIN news ON topic_news.news_id = news.news_id AND topic_news.city_id=? LIMIT 5) a where a.is_read = 0 and a.push_shown = 0 and a.publish_time >= ? and LENGTH(a.img_url) > 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // cityId fills the inner placeholder, the one inside the subquery.
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    // pushDeadline fills the outer placeholder, matching the left-to-right order of the two ?
    // marks in the SQL.
    _statement.bindLong(_argIndex, pushDeadline);
    __db.assertNotSuspendingTransaction();
    // The derived table is aliased a, and a.* carries the news columns under their plain names, so
    // the lookups below work as in the other readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final News _result;
      // Null when none of the five candidates passes every filter, which is the "nothing to push"
      // result.
      if(_cursor.moveToFirst()) {
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // The returned article has is_read and push_shown both 0, as the WHERE clause requires.
        _result = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      // The caller gets a single News or null, never a list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public News getPushPreferenceNews(long cityId, long pushDeadline) {
    // Unlike the topic variant, the inner query orders by publish_time DESC, so the candidates are
    // the five newest. For example, with newest-first rows A (read), B (unread, no image), C
    // (unread, with image, not older than pushDeadline), then D, E and F, A and B are dropped and
    // C is returned. F is never considered.
    final String _sql = "SELECT a.* from (SELECT news.* FROM preference_news  INNER JOIN news ON preference_news.news_id = news.news_id AND preference_news.city_id=? ORDER BY news.publish_time DESC LIMIT 5) a where a.is_read = 0 and a.push_shown = 0 and a.publish_time >= ? and LENGTH(a.img_url) > 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the city inside the subquery, placeholder 2 the deadline in the outer
    // filter.
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    // `publish_time >= ?` keeps an article published exactly at the deadline. For example, a
    // deadline of 700 accepts 700 and rejects 699.
    _statement.bindLong(_argIndex, pushDeadline);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final News _result;
      // After the filters, LIMIT 1 keeps the first survivor of the newest-first candidates, so the
      // freshest qualifying article wins.
      if(_cursor.moveToFirst()) {
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // Constructs the article the same way as every other reader.
        _result = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      // Null means no article can be pushed for this city right now.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public News getPushLocalNews(long cityId, long pushDeadline) {
    // The same candidate rule as the preference push query, applied to local_news. After this
    // article is shown, markPushShown with its news_id sets push_shown to 1, so the next call
    // skips it and can reach the next qualifying candidate among the five newest.
    final String _sql = "SELECT a.* from (SELECT news.* FROM local_news  INNER JOIN news ON local_news.news_id = news.news_id AND local_news.city_id=? ORDER BY news.publish_time DESC LIMIT 5) a where a.is_read = 0 and a.push_shown = 0 and a.publish_time >= ? and LENGTH(a.img_url) > 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The city id goes into the subquery's join condition.
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    // The deadline goes into the outer filter. Rows older than it are skipped even if unread.
    _statement.bindLong(_argIndex, pushDeadline);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMoreContent = CursorUtil.getColumnIndexOrThrow(_cursor, "more_content");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
      final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "media_icon");
      final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_home_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hot");
      final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_word_flag");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "area_keywords");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfArea3 = CursorUtil.getColumnIndexOrThrow(_cursor, "area3");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfPushShown = CursorUtil.getColumnIndexOrThrow(_cursor, "push_shown");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final News _result;
      // False when all five newest local rows fail a filter, or when the city has no local rows at
      // all.
      if(_cursor.moveToFirst()) {
        final long _tmpNewsId;
        _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final long _tmpPublishTime;
        _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpMoreContent;
        if (_cursor.isNull(_cursorIndexOfMoreContent)) {
          _tmpMoreContent = null;
        } else {
          _tmpMoreContent = _cursor.getString(_cursorIndexOfMoreContent);
        }
        final String _tmpMediaName;
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _tmpMediaName = null;
        } else {
          _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        final String _tmpMediaIcon;
        if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
          _tmpMediaIcon = null;
        } else {
          _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
        }
        final String _tmpMediaHomeUrl;
        if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
          _tmpMediaHomeUrl = null;
        } else {
          _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpIsHot;
        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
        final int _tmpHotWordFlag;
        _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final String _tmpAreaKeywords;
        if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
          _tmpAreaKeywords = null;
        } else {
          _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
        }
        final String _tmpArea1;
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _tmpArea1 = null;
        } else {
          _tmpArea1 = _cursor.getString(_cursorIndexOfArea1);
        }
        final String _tmpArea2;
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _tmpArea2 = null;
        } else {
          _tmpArea2 = _cursor.getString(_cursorIndexOfArea2);
        }
        final String _tmpArea3;
        if (_cursor.isNull(_cursorIndexOfArea3)) {
          _tmpArea3 = null;
        } else {
          _tmpArea3 = _cursor.getString(_cursorIndexOfArea3);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpPushShown;
        _tmpPushShown = _cursor.getInt(_cursorIndexOfPushShown);
        // Reads the chosen candidate into a News with the same argument order as the other
        // readers.
        _result = new News(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpImgUrl,_tmpVideoUrl,_tmpContent,_tmpMoreContent,_tmpMediaName,_tmpMediaIcon,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpArea1,_tmpArea2,_tmpArea3,_tmpIsRead,_tmpPushShown);
        // Sets the local key so the caller can update this exact row later.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      // Returns the single push candidate, or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here maps to a primitive or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Delegates to the default body of NewsDao.insertOrUpdate kept in NewsDao.DefaultImpls, passing
   * this instance so that body runs against the methods above. What it decides, and what the
   * returned boolean means, is defined in the NewsDao interface, not here.
   */
  @Override
  public boolean insertOrUpdate(News news) {
    return NewsDao.DefaultImpls.insertOrUpdate(this, news);
  }
}
