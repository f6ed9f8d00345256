/*
 * A checked exception, built with or without a message.
 */
package com.baidu.map.adapter.os;

public class RemoteException extends Exception {

    public RemoteException() {
    }

    public RemoteException(String message) {
        super(message);
    }

}
