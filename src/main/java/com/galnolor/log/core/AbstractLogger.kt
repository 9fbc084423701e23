package com.galnolor.log.core

/**
 * A logger names the config it writes with; @ALog makes a _<Name> object that uses it.
 */
abstract class AbstractLogger {
    abstract fun getLogConfig(): AnkerLogConfig
}
