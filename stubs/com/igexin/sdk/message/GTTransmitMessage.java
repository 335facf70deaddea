// Stand-in for com.igexin.sdk.message.GTTransmitMessage (Getui push SDK, not served): a pass-through message.
package com.igexin.sdk.message;

/**
 * Fields are set only by this constructor, unlike the SDK class, which also has setters and
 * getPayloadId.
 */
public class GTTransmitMessage extends GTPushMessage {
    private final String taskId;
    private final String messageId;
    private final String payloadId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, String payloadId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payloadId = payloadId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
