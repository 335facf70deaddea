/*
 * Reuses the support-library FileProvider as it is and adds no behaviour of its own.
 */
package cn.com.zenvifen.e120.util;

import android.support.v4.content.FileProvider;

public class E120FileProvider extends FileProvider {
}
