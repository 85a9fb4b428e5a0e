package com.raltedor.platformapplication.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;

/**
 * Pushes the local cart to the server for the selected store; CartRepository schedules it after
 * each cart change.
 */
public class InsertCartWorker extends Worker {
    private final CartRepository cartRepository;
    private final SessionRepository sessionRepository;

    public InsertCartWorker(@NonNull Context context, @NonNull WorkerParameters params, CartRepository cartRepository,
                            SessionRepository sessionRepository) {
        super(context, params);
        this.cartRepository = cartRepository;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Fails when no store is selected, since the cart is priced per store.
     */
    @NonNull
    @Override
    public Result doWork() {
        StoreAddress storeAddress = sessionRepository.getStoreAddress();
        if (storeAddress == null) {
            return Result.failure();
        }
        cartRepository.syncCart(null, storeAddress);
        return Result.success();
    }
}
