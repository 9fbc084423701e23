package com.dranetor.map.operate.multiple.interfaces

/**
 * Empty marker interface that declares no methods for implementers.
 */
interface DealCallback
