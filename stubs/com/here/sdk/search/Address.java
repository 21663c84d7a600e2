/*
 * Stand-in for the HERE SDK for Android (vendor download, not on Maven; native engine and online services):
 * a place's address.
 */
package com.here.sdk.search;

public final class Address {

    public String addressText;

    public Address(String addressText) {
        this.addressText = addressText;
    }
}
