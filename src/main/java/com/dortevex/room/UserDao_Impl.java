package com.dortevex.room;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {

    // UserDao不需要类型转换器
    public static List<Class<?>> emptyTypeConverters() {
        // Returns an immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }
}
