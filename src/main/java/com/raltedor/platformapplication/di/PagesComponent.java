package com.raltedor.platformapplication.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.workmanager.InsertCartWorker;

/**
 * The app's WorkerFactory: creates the background workers with the repositories they use.
 */
public class PagesComponent extends WorkerFactory {
    private final CartRepository cartRepository;
    private final SessionRepository sessionRepository;

    public PagesComponent(CartRepository cartRepository, SessionRepository sessionRepository) {
        this.cartRepository = cartRepository;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Returns null for a worker it does not know, so WorkManager creates that one itself.
     */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (InsertCartWorker.class.getName().equals(workerClassName)) {
            return new InsertCartWorker(appContext, workerParameters, cartRepository, sessionRepository);
        }
        return null;
    }
}
