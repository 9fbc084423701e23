// Stand-in for Realm Java's io.realm.RealmList (realm-android-library): a list field of a model;
// a stand-in Realm keeps the model objects it holds when the owner is saved.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
