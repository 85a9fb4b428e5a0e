/*
 * Holds the display data for one brand collection widget: a title, a subtitle and the brands to
 * show, in order, as MBrandCollection.getBrandCollection builds it. The constructor sets only the
 * title, brands and subtitle. The collection type stays null until setCollectionType is called.
 */
package com.raltedor.platformapplication.features.widget.brandcollection.data;

import com.raltedor.platformapplication.model.CollectionType;

import java.util.ArrayList;

public class BrandCollection {

    private CollectionType collectionType;

    private String collectionTitle;

    private String collectionSubTitle;

    /**
     * The list is stored by reference as passed in, so the caller's list and this field are the
     * same object.
     */
    private ArrayList<Brand> brands;

    public BrandCollection(String collectionTitle, ArrayList<Brand> brands, String collectionSubTitle) {
        this.collectionTitle = collectionTitle;
        this.brands = brands;
        this.collectionSubTitle = collectionSubTitle;
    }

    public ArrayList<Brand> getBrands() {
        return brands;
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

    public void setBrands(ArrayList<Brand> brands) {
        this.brands = brands;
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
