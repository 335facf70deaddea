// Stand-in for com.igexin.sdk.PushConsts (Getui push SDK, not served): the intent keys GTIntentService reads.
package com.igexin.sdk;

public class PushConsts {
    public static final String CMD_ACTION = "action";
    public static final int GET_MSG_DATA = 10001;
    public static final int GET_CLIENTID = 10002;
    public static final String KEY_CLIENT_ID = "clientid";
    public static final String KEY_TRANSMIT_MESSAGE = "transmit_data";
}
