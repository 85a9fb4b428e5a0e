package com.raltedor.platformapplication.repository.db.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A link in the footer of the navigation drawer: its name and the path of the page it opens.
 */
@Entity(tableName = "footer_link")
public class FooterLink {
    @PrimaryKey
    private long id;
    private String name;
    private String url;

    public FooterLink(long id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
