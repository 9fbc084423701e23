/*
 * Declares IMapDataService, an interface with no members.
 */
package com.dranetor.map.edit

interface IMapDataService
