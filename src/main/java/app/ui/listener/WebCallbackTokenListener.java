/*
 * Answers a page's bridge call with the token that AppConfig holds for the web activity's context.
 */
package app.ui.listener;

import app.config.AppConfig;
import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import app.bridge.BridgeResponder;
import app.bridge.JsBridgeClient;

public class WebCallbackTokenListener implements JsBridgeClient.BridgeHandler {
  public final DrWebActivity.JsBridgeWebViewClient owner;

  public WebCallbackTokenListener(DrWebActivity.JsBridgeWebViewClient owner,
      DrWebActivity activity) {
    this.owner = owner;
  }

  @Override public void handle(Object data, JsBridgeClient.BridgeCallback callback) {
    String token = AppConfig.getInstance(owner.webActivity).getToken();
    ((BridgeResponder) callback).respond(token);
  }
}
