package com.raltedor.platformapplication.listeners;

/**
 * Receives the text of an input field when typing is done.
 */
public interface DoneClickListener {
    void onDone(String text);
}
