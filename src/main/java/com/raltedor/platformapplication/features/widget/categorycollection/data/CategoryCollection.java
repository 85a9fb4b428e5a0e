/*
 * Holds the display data for one category collection widget: a title, a subtitle and the
 * categories to show, as MCategoryCollection.getCategoryCollection builds it. The constructor
 * leaves the collection type null until setCollectionType is called.
 */
package com.raltedor.platformapplication.features.widget.categorycollection.data;

import com.raltedor.platformapplication.model.CollectionType;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

import java.util.ArrayList;

public class CategoryCollection {

    private CollectionType collectionType;

    private String collectionTitle;

    private String collectionSubTitle;

    private String layoutType;

    /**
     * Stored by reference as passed in. Each entry carries its own subcategory list, built by
     * MCategoryCollection.getCategory.
     */
    private ArrayList<Category> categories;

    public CategoryCollection(String collectionTitle, ArrayList<Category> categories, String collectionSubTitle) {
        this.categories = categories;
        this.collectionTitle = collectionTitle;
        this.collectionSubTitle = collectionSubTitle;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public String getCollectionSubTitle() {
        return collectionSubTitle;
    }

    public String getCollectionTitle() {
        return collectionTitle;
    }

    public CollectionType getCollectionType() {
        return collectionType;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public void setCollectionSubTitle(String collectionSubTitle) {
        this.collectionSubTitle = collectionSubTitle;
    }

    public void setCollectionTitle(String collectionTitle) {
        this.collectionTitle = collectionTitle;
    }

    public void setCollectionType(CollectionType collectionType) {
        this.collectionType = collectionType;
    }

}
