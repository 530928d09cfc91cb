// Stand-in for the Getui push SDK (com.igexin.sdk.message): a transmitted ("透传") message, whose
// payload the app's server chose.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
