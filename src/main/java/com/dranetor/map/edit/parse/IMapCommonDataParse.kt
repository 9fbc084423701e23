package com.dranetor.map.edit.parse

/**
 * Parser contract over a raw payload type T; it declares no members.
 */
interface IMapCommonDataParse<T> {
}
