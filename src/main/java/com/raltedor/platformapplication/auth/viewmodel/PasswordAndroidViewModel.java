/*
 * Keeps the Application through AndroidViewModel and stores three repositories handed in by the
 * constructor. Each argument goes to the field with the same name as the parameter; the names do
 * not follow the repository types, so match them by parameter name rather than by type.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;

public class PasswordAndroidViewModel extends AndroidViewModel {
    private UserRepository preferenceRepository;
    private CustomerRepository accountRepository;
    private CategoryRepository profileRepository;

    public PasswordAndroidViewModel(Application application, CustomerRepository accountRepository,
                                    CategoryRepository profileRepository, UserRepository preferenceRepository) {
        super(application);
        this.preferenceRepository = preferenceRepository;
        this.accountRepository = accountRepository;
        this.profileRepository = profileRepository;
    }
}
