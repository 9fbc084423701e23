package com.galnolor.log.annotation

/**
 * Marks the AbstractLogger whose config the generated _<Name> logger object uses.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ALog
