/*
 * Declares the Room database that holds the cart, categories, customer, footer links,
 * notifications, pickup locations, store address and wishlist tables, with Converters turning
 * object columns into text. Room generates the DAO getters. Callers fetch the database through
 * getInstance and then a DAO from it. The static instance and the context it was built for are
 * shared state, and the synchronized getInstance guards them.
 */
package com.raltedor.platformapplication.repository.db.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.raltedor.platformapplication.repository.db.room.dao.CartItemDao;
import com.raltedor.platformapplication.repository.db.room.dao.CategoryDao;
import com.raltedor.platformapplication.repository.db.room.dao.FooterLinkDao;
import com.raltedor.platformapplication.repository.db.room.dao.NotificationDao;
import com.raltedor.platformapplication.repository.db.room.dao.PickupLocationDao;
import com.raltedor.platformapplication.repository.db.room.dao.StoreAddressDao;
import com.raltedor.platformapplication.repository.db.room.dao.UserDao;
import com.raltedor.platformapplication.repository.db.room.dao.WishListItemDao;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.FooterLink;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

/**
 * The app's local database. Screens read it on the main thread, so such queries are allowed.
 * One instance serves the running application.
 */
@Database(entities = {CartItem.class, Category.class, Customer.class, FooterLink.class, Notification.class,
        PickupLocation.class, StoreAddress.class, WishListItem.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    // The cached database and the application context it was built with; both are always replaced
    // together.
    private static AppDatabase instance;
    private static Context instanceContext;

    public abstract CartItemDao getCartItemDao();

    public abstract CategoryDao getCategoryDao();

    public abstract UserDao getUserDao();

    public abstract FooterLinkDao getFooterLinkDao();

    public abstract NotificationDao getNotificationDao();

    public abstract PickupLocationDao getPickupLocationDao();

    public abstract StoreAddressDao getStoreAddressDao();

    public abstract WishListItemDao getWishListItemDao();

    /**
     * The database of the application the context belongs to.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        // Keying on the application context keeps the static field from holding an activity, and
        // it gives every activity of one application the same instance.
        Context application = context.getApplicationContext();
        // A call with a different application context builds a new database instead of reusing the
        // one tied to the old context.
        if (instance == null || instanceContext != application) {
            // Without allowMainThreadQueries, Room would throw when a DAO is queried on the main
            // thread.
            instance = Room.databaseBuilder(application, AppDatabase.class, "platform.db")
                    .allowMainThreadQueries()
                    .build();
            instanceContext = application;
        }
        return instance;
    }
}
