/*
 * Room entity for a catalogue category that also serves as a tree node. Room creates rows through
 * the no-argument constructor and fills them with the setters. The two ignored constructors build
 * categories from code with only some fields set. subCategories is saved as JSON through
 * Converters, so each row carries a copy of its subtree, and CategoryDao finds children through
 * parentSlug.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A catalogue category. The tree hangs together through subCategories and parentSlug; level is
 * the depth (0 at the top). Every node of the tree is also cached as its own row.
 */
@Entity(tableName = "category")
public class Category {
    /**
     * Inserts in CategoryDao replace a row with the same id.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String description;
    private String slug;
    /**
     * Neither code constructor sets this, so it must be set before insert for getCategoriesBySlug
     * to find the row as a child.
     */
    private String parentSlug;
    private String imageUrl;
    private int productsCount;
    private int level;
    private int parent;
    private boolean tag;
    private List<Category> subCategories;

    /**
     * This is the only constructor Room can use, since the others are marked Ignore.
     */
    public Category() {
    }

    /**
     * Leaves description, parentSlug and tag unset, as null, null and false.
     */
    @Ignore
    public Category(String name, int id, String slug, int productsCount, ArrayList<Category> subCategories,
                    int level, int parent, String imageUrl) {
        this.name = name;
        this.id = id;
        this.slug = slug;
        this.productsCount = productsCount;
        this.subCategories = subCategories;
        this.level = level;
        this.parent = parent;
        this.imageUrl = imageUrl;
    }

    /**
     * Leaves parentSlug and subCategories null, and level and parent at 0.
     */
    @Ignore
    public Category(String name, String description, int id, String imageUrl, String slug, int productsCount) {
        this.name = name;
        this.description = description;
        this.id = id;
        this.imageUrl = imageUrl;
        this.slug = slug;
        this.productsCount = productsCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getParentSlug() {
        return parentSlug;
    }

    public void setParentSlug(String parentSlug) {
        this.parentSlug = parentSlug;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public void setProductsCount(int productsCount) {
        this.productsCount = productsCount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public List<Category> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<Category> subCategories) {
        this.subCategories = subCategories;
    }
}
