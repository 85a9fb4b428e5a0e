/*
 * Room DAO caching pickup locations. It has a one-off read, a LiveData read that re-emits when the
 * table changes, a bulk insert that replaces rows sharing an id, and a delete of every row.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

import java.util.List;

/**
 * The cached pickup locations.
 */
@Dao
public interface PickupLocationDao {
    @Query("SELECT * FROM pickup_location")
    List<PickupLocation> getAll();

    @Query("SELECT * FROM pickup_location")
    LiveData<List<PickupLocation>> observeAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PickupLocation> locations);

    @Query("DELETE FROM pickup_location")
    void deleteAll();
}
