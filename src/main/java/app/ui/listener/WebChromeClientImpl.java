/*
 * Connects DrWebActivity's page to the app: grants geolocation and asks for location permissions,
 * sets the toolbar title from the page, and answers file inputs with a bottom dialog whose camera,
 * album and cancel choices each lead back to the stored file callback.
 */
package app.ui.listener;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import android.support.v4.app.ActivityCompat;

import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.helper.BottomChooseDialogHelper;

public class WebChromeClientImpl extends WebChromeClient {
  public final DrWebActivity webActivity;

  public WebChromeClientImpl(DrWebActivity webActivity) {
    super();
    this.webActivity = webActivity;
  }

  @Override public void onGeolocationPermissionsShowPrompt(String origin,
      GeolocationPermissions.Callback callback) {
    //设置允许网页使用定位
    callback.invoke(origin, true, false);
    super.onGeolocationPermissionsShowPrompt(origin, callback);
    // Location permission is requested on every prompt, under request code 100.
    ActivityCompat.requestPermissions(
        webActivity,
        new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        }, 100);
  }

  @Override public void onReceivedTitle(WebView view, String title) {
    // Falls back from the page title to the activity's stored title, then to empty; an untitled
    // page with stored title "Report" shows "Report".
    if (!TextUtils.isEmpty(title)) {
      webActivity.toolbar.setTitle(title);
    } else if (!TextUtils.isEmpty(DrWebActivity.getPageTitle(webActivity))) {
      webActivity.toolbar.setTitle(DrWebActivity.getPageTitle(webActivity));
    } else {
      webActivity.toolbar.setTitle("");
    }
  }

  @Override public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
      WebChromeClient.FileChooserParams fileChooserParams) {
    // Stored first so the dialog's choices and its cancel can deliver a result to it.
    DrWebActivity.setFilePathCallback(webActivity, filePathCallback);
    BottomChooseDialogHelper dialogHelper = new BottomChooseDialogHelper(webActivity);
    // The item labels read "take photo" and "choose from phone album".
    dialogHelper.addItem("拍照", new WebCaptureDialogListener(WebChromeClientImpl.this));
    dialogHelper.addItem("从手机相册选取", new WebAlbumDialogListener(WebChromeClientImpl.this));
    dialogHelper.itemClickListener = new WebFileChooserCancelListener(WebChromeClientImpl.this);
    dialogHelper.showCancel = true;
    dialogHelper.show();
    // True tells WebView the app answers the callback itself, so every dialog path has to deliver
    // a result.
    return true;
  }
}
