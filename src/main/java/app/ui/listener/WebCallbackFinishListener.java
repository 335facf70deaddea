/*
 * Bridge handler that closes the web activity when the page calls it; the data and callback are
 * not used, so the page gets no reply.
 */
package app.ui.listener;

import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import app.bridge.JsBridgeClient;

public class WebCallbackFinishListener implements JsBridgeClient.BridgeHandler {
  public final DrWebActivity.JsBridgeWebViewClient owner;

  public WebCallbackFinishListener(DrWebActivity.JsBridgeWebViewClient owner,
      DrWebActivity activity) {
    this.owner = owner;
  }

  @Override public void handle(Object data, JsBridgeClient.BridgeCallback callback) {
    owner.webActivity.finish();
  }
}
