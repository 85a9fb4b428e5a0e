package com.raltedor.platformapplication.category;

import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.view.AppView;

import e.a;

/**
 * Sets the package-private fields directly; they must be filled before onCreateView reads them.
 */
public final class FooterPageMembersInjector implements a<FooterPage> {
    public static void injectCategoryRepository(FooterPage instance, CategoryRepository categoryRepository) {
        instance.categoryRepository = categoryRepository;
    }

    public static void injectDialogHelper(FooterPage instance, AppView dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
