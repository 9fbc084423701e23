/*
 * Private constructor and no members, so no outside code can instantiate it.
 */
package com.dranetor.utils.system

class SystemUtil private constructor()
