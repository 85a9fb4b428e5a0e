/*
 * A serializable record of one transaction: an id, a creation time, a status, a payment type, ids,
 * a gateway reference and an amount. The fields are public and can be changed, and the getters
 * return them unchanged.
 */
package com.raltedor.platformapplication.features.payment.data;

import java.io.Serializable;

/**
 * One payment or refund transaction of an order.
 */
public class PaymentDetail implements Serializable {
    /**
     * Primitive, so it holds 0 rather than null when unset.
     */
    public long id;
    /**
     * Kept as text exactly as received and never parsed here.
     */
    public String transactionCreatedAt;
    public TransactionStatus transactionStatus;
    public PaymentType transactionType;
    public String transactionId;
    public String gatewayReference;
    /**
     * Boxed, so the amount can be null and unboxing it would throw.
     */
    public Double amount;

    public PaymentDetail(long id, String transactionCreatedAt, TransactionStatus transactionStatus,
                         PaymentType transactionType, String transactionId, String gatewayReference,
                         Double amount) {
        this.id = id;
        this.transactionCreatedAt = transactionCreatedAt;
        this.transactionStatus = transactionStatus;
        this.transactionType = transactionType;
        this.transactionId = transactionId;
        this.gatewayReference = gatewayReference;
        this.amount = amount;
    }

    public Double getAmount() {
        return amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public PaymentType getTransactionType() {
        return transactionType;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionCreatedAt() {
        return transactionCreatedAt;
    }

    /**
     * State of a transaction; the code is the text shown for it.
     */
    public enum TransactionStatus {
        /**
         * Each code equals the name of its constant, so name() and getCode() give the same string.
         */
        PENDING("PENDING"),
        COMPLETED("COMPLETED"),
        FAILED("FAILED"),
        /**
         * REFUND is a value of the status, separate from the PaymentType of the transaction.
         */
        REFUND("REFUND");

        private final String code;

        TransactionStatus(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
