/*
 * A type with no fields or methods beyond a no-argument constructor.
 */
package com.baidu.map.adapter.net;

public class Network {
    public Network() {
        super();
    }
}
