package com.galnolor.log.core

/**
 * Empty base type with no members or behaviour of its own.
 */
abstract class AbstractLogger
