package com.raltedor.platformapplication.features.checkout.data;

/**
 * What comes with a pharma order: a prescription, a teleconsultation, or neither.
 */
public enum ConsultationType {
    PRESCRIPTION,
    TELECONSULTATION,
    NEITHER_PRESCRIPTION_NOR_TELECONSULTATION
}
