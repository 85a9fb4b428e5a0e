package com.raltedor.platformapplication.features.payment.data;

/**
 * Payment method of an order or transaction. The code is the server's name and equals the
 * constant's name.
 */
public enum PaymentType {
    COD("COD"),
    ONLINE("ONLINE"),
    WALLET("WALLET"),
    GIFTCARD("GIFTCARD");

    private final String code;

    PaymentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
