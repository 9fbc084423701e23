/*
 * A class with only a private constructor, so no code outside it can create one.
 */
package com.dranetor.map.edit.t2320

class T2320MopDataParseUtil private constructor()
