/*
 * Room DAO for the wish_list_item table. It offers plain and LiveData reads, a count, inserts that
 * replace rows with the same key, updates and a full delete.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

import java.util.List;

/**
 * The cached wishlist.
 */
@Dao
public interface WishListItemDao {
    @Query("SELECT * FROM wish_list_item")
    List<WishListItem> getAll();

    @Query("SELECT * FROM wish_list_item")
    LiveData<List<WishListItem>> observeAll();

    @Query("SELECT COUNT(*) FROM wish_list_item")
    LiveData<Integer> observeCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<WishListItem> items);

    /**
     * Rows are matched by primary key; items that have no stored row are skipped, not inserted.
     */
    @Update
    void update(List<WishListItem> items);

    @Query("DELETE FROM wish_list_item")
    void deleteAll();
}
