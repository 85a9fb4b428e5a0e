package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;

/**
 * The selected store address, kept as the table's only row.
 */
@Dao
public abstract class StoreAddressDao {
    @Query("SELECT * FROM store_address LIMIT 1")
    public abstract StoreAddress get();

    @Query("SELECT * FROM store_address LIMIT 1")
    public abstract LiveData<StoreAddress> observe();

    @Insert
    public abstract void insert(StoreAddress storeAddress);

    @Query("DELETE FROM store_address")
    public abstract void deleteAll();

    /**
     * Replaces the stored address with the given one.
     */
    @Transaction
    public void save(StoreAddress storeAddress) {
        deleteAll();
        insert(storeAddress);
    }
}
