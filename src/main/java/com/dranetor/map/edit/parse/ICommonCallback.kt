/*
 * Declares an empty generic interface over T with no members.
 */
package com.dranetor.map.edit.parse

interface ICommonCallback<T>
