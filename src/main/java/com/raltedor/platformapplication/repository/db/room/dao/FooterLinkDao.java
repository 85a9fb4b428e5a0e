/*
 * Caches the drawer footer links: getAll reads them all at once, insertAll replaces rows that
 * share an id, and deleteAll empties the table.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.raltedor.platformapplication.repository.db.room.entity.FooterLink;

import java.util.List;

/**
 * The cached footer links of the navigation drawer.
 */
@Dao
public interface FooterLinkDao {
    @Query("SELECT * FROM footer_link")
    List<FooterLink> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FooterLink> links);

    @Query("DELETE FROM footer_link")
    void deleteAll();
}
