/*
 * Holds a static instance slot and a constructor that ignores its Context.
 */
package app.network.api;

import android.content.Context;

public class RestApiHolder {
  public static RestApiHolder instance;

  public RestApiHolder(Context context) {
  }
}
