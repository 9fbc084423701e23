package com.dortevex.renvevik;

/**
 * Empty class; it declares no binding ids.
 */
public class BR {
}
