/*
 * Declares an open class with no members that other classes may extend.
 */
package com.dortevex.renvevik.scene.base

open class BaseRepository
