package com.raltedor.platformapplication.repository.db.room.entity;

import java.io.Serializable;

/**
 * An uploaded prescription sent with a pharma order: the file's id and link, and the names of the
 * patient and the doctor.
 */
public class Prescription implements Serializable {
    private final long customerId;
    private final String url;
    private final String accessUrl;
    private final String patientName;
    private final String doctorName;

    public Prescription(long customerId, String url, String accessUrl, String patientName, String doctorName) {
        this.customerId = customerId;
        this.url = url;
        this.accessUrl = accessUrl;
        this.patientName = patientName;
        this.doctorName = doctorName;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getUrl() {
        return url;
    }

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getDoctorName() {
        return doctorName;
    }
}
