/*
 * DataUtils has only a private constructor, so code outside it cannot create instances.
 */
package com.dortevex.configure.ui.util

class DataUtils private constructor()
