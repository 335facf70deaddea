/*
 * Empty type, passed as ShadowDrawable's last constructor argument, where applyShadow passes null.
 */
package app.agreement;

public class ShadowOptions {
}
