/*
 * Declares a T2320 IMapParseData implementation that adds no members.
 */
package com.dranetor.map.edit.t2320

import com.dranetor.map.edit.IMapParseData

class T2320MapParseData : IMapParseData
