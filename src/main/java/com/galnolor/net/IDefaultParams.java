/*
 * The boundary is one random UUID, chosen once when the interface initializes.
 */
package com.galnolor.net;

import java.util.UUID;

interface IDefaultParams {
    String boundary = UUID.randomUUID().toString();
}
