package com.dortevex.core.storage.db.realm;

import io.realm.annotations.RealmModule;

/**
 * Realm library module covering all model classes of this library.
 */
@RealmModule(library = true, allClasses = true)
public class MyLibraryModule {
}
