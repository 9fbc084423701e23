package com.dortevex.core2.storage.db.realm;

import io.realm.annotations.RealmModule;

/**
 * Realm library module covering all model classes of this library.
 */
@RealmModule(library = true, allClasses = true)
public class MyLibraryModule {
}
