package com.raltedor.platformapplication.model;

/**
 * A question and its answer, bound into the FAQ list item.
 */
public class FAQ {
    public String question;
    public String answer;
}
