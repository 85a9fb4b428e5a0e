/*
 * Room DAO for the cart_item table. It offers plain reads, LiveData reads that re-emit when the
 * table changes, replace-on-conflict inserts, deletes, and SQL totals computed over all rows.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

import java.util.List;

/**
 * The local cart. The totals are per-unit prices times quantities; tax is the VAT contained in
 * the selling price.
 */
@Dao
public interface CartItemDao {
    @Query("SELECT * FROM cart_item")
    List<CartItem> getAll();

    @Query("SELECT * FROM cart_item")
    LiveData<List<CartItem>> observeAll();

    @Query("SELECT COUNT(*) FROM cart_item")
    LiveData<Integer> observeCount();

    /**
     * A row with an existing id is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CartItem> items);

    @Update
    void update(CartItem item);

    @Delete
    void delete(CartItem item);

    @Delete
    void deleteItems(List<CartItem> items);

    @Query("DELETE FROM cart_item")
    void clear();

    /**
     * On an empty cart SUM returns NULL, so these totals emit null rather than 0.
     */
    @Query("SELECT SUM(mrp * quantity) FROM cart_item")
    LiveData<Double> observeSubtotal();

    @Query("SELECT SUM(discount * quantity) FROM cart_item")
    LiveData<Double> observeDiscountTotal();

    @Query("SELECT SUM((mrp - discount) * quantity) FROM cart_item")
    LiveData<Double> observeTotal();

    /**
     * For a line with mrp 120, discount 10, quantity 2 and vat 10, this adds 110 times 2 times 10
     * over 110, which is 20.
     */
    @Query("SELECT SUM((mrp - discount) * quantity * vat / (100 + vat)) FROM cart_item")
    LiveData<Double> observeTaxTotal();
}
