/*
 * Room entity for the customer row, created by Room through its constructor. The default address
 * and the address list are object columns that Converters stores as JSON text. Only those two
 * fields can be changed after construction. A change reaches the database only when the row is
 * inserted again through UserDao, which replaces it by id.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.raltedor.platformapplication.features.address.data.Address;

import java.util.List;

/**
 * The signed-in customer, the single row of its table. customerString keeps the customer JSON as
 * the server sent it.
 */
@Entity(tableName = "customer")
public class Customer {
    /**
     * Room requires a boxed primary key to be non-null, which is why the field carries the
     * annotation.
     */
    @PrimaryKey
    @NonNull
    private Long id;
    private String name;
    private String imageUrl;
    private String phone;
    private String email;
    private Address defaultAddress;
    private List<Address> addresses;
    /**
     * Kept as text exactly as passed in; nothing here parses it.
     */
    private String customerString;

    public Customer(Long id, String name, String imageUrl, String phone, String email, Address defaultAddress,
                    List<Address> addresses, String customerString) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.phone = phone;
        this.email = email;
        this.defaultAddress = defaultAddress;
        this.addresses = addresses;
        this.customerString = customerString;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public Address getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(Address defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public String getCustomerString() {
        return customerString;
    }
}
