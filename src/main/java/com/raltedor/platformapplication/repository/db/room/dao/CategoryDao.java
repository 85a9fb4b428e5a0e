package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.raltedor.platformapplication.repository.db.room.entity.Category;

import java.util.List;

/**
 * The cached category tree, one row per node.
 */
@Dao
public interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Category category);

    @Query("DELETE FROM category")
    void deleteAll();

    /**
     * The children of the category with the given slug.
     */
    @Query("SELECT * FROM category WHERE parentSlug = :slug")
    List<Category> getCategoriesBySlug(String slug);

    @Query("SELECT * FROM category WHERE slug = :slug LIMIT 1")
    Category getCategoryBySlug(String slug);
}
