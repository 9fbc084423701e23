package com.dortevex.core.storage.db;

/********************************************************
 * Realm Database Function Interface
 * If you want to implement a function class, you should extend this interface.
 * 如果你想要实现一个数据库操作类，你应该继承扩展此接口
 *****************************************************/
public interface IDatabaseFunction {
}
