/* Stand-in for the vivo ad SDK's error, which can't be had here: says why no ad came. */
package com.vivo.ad.model;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
