// Stand-in for the ad SDK's error: printStackTrace() returns the error's text.
package com.anythink.core.api;

public class AdError {

    private final String text;

    public AdError(String text) {
        this.text = text;
    }

    public String printStackTrace() {
        return text;
    }
}
