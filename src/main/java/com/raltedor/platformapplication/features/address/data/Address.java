/*
 * Holds one address as plain strings plus a numeric id, with the coordinates kept as text. Objects
 * are normally made through the nested Builder, whose build and buildAddress pick the constructor
 * without or with a name. After creation, only the id and the name can be changed.
 */
package com.raltedor.platformapplication.features.address.data;

import java.io.Serializable;

public class Address implements Serializable {
    Long id;
    String name;
    String address;
    String city;
    String landmark;
    String pincode;
    String latitude;
    String longitude;

    /**
     * This constructor leaves name null; the Builder's build() calls it.
     */
    public Address(Long id, String address, String landmark, String pincode, String city,
                   String latitude, String longitude) {
        this.id = id;
        this.address = address;
        this.landmark = landmark;
        this.pincode = pincode;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Address(Long id, String name, String address, String landmark, String pincode, String city,
                   String latitude, String longitude) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.landmark = landmark;
        this.pincode = pincode;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }


    public String getAddress() {
        // Only this getter replaces null with an empty string. The others return their field as
        // stored, which may be null.
        if (address == null) {
            return "";
        }
        return address;
    }

    public String getCity() {
        return city;
    }

    public Long getId() {
        return id;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPincode() {
        return pincode;
    }

    /***
     * @return formatted address string of the address and the landmark on separate lines
     */
    public String pharmaAddressString() {
        // String concatenation turns a null field into the text "null", so address "Block 4" with
        // no landmark yields "Block 4\nnull".
        return address + "\n" + landmark;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns four lines in the order address, landmark, city, pincode. The name and
        // coordinates are left out, and null fields print as "null".
        return address + "\n" + landmark + "\n" + city + "\n" + pincode;
    }

    /**
     * Any setter not called leaves its field null in the built Address.
     */
    public static class Builder {
        Long id;
        String name;
        String address;
        String city;
        String landmark;
        String pincode;
        String latitude;
        String longitude;

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setLandmark(String landmark) {
            this.landmark = landmark;
            return this;
        }

        public Builder setPincode(String pincode) {
            this.pincode = pincode;
            return this;
        }

        public Builder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * build ignores any name set on the Builder, while buildAddress passes it to the
         * eight-argument constructor.
         */
        public Address build() {
            return new Address(this.id, this.address, this.landmark, this.pincode, this.city,
                    this.latitude, this.longitude);
        }

        public Address buildAddress() {
            return new Address(this.id, this.name, this.address, this.landmark, this.pincode,
                    this.city, this.latitude, this.longitude);
        }
    }
}
