/*
 * Room DAO for the customer table. Both reads take the first row, so getCustomer returns null and
 * observeCustomer emits null when no customer is stored.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.raltedor.platformapplication.repository.db.room.entity.Customer;

/**
 * The signed-in customer.
 */
@Dao
public interface UserDao {
    /**
     * Returns the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(Customer customer);

    @Query("DELETE FROM customer")
    void deleteAll();

    @Query("SELECT * FROM customer LIMIT 1")
    Customer getCustomer();

    @Query("SELECT * FROM customer LIMIT 1")
    LiveData<Customer> observeCustomer();
}
