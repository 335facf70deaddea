// Stand-in for com.igexin.sdk.message.GTNotificationMessage (Getui push SDK, not served). The receiver reads nothing from it.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
}
