/*
 * Carries one flag that tells subscribers whether the network is now connected.
 */
package com.cybevel.yidiannew.event;

public class NetworkChangeEvent {

    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }

}
