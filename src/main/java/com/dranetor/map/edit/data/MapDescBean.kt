/*
 * Declares the map description type, which carries no fields or methods.
 */
package com.dranetor.map.edit.data

class MapDescBean
