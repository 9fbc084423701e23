package com.dranetor.map.edit.t2276;

/**
 * Declares an empty class with no fields or methods.
 */
public class DataDealHelper {}
