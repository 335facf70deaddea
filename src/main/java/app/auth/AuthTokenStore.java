/*
 * Trust manager that adds no checks of its own: every client and server check, and the
 * accepted-issuer list, go straight to the X509TrustManager that AppHelper.trustManager builds
 * from the named asset.
 */
package app.auth;

import app.util.AppHelper;

import android.content.Context;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts the server certificates that chain to the certificate in the asset cerFileName.
 */
public class AuthTokenStore implements X509TrustManager {

    public X509TrustManager trustManager;

    public AuthTokenStore(Context context, String cerFileName) {
        // The delegate is built once per instance, and every later check reuses it.
        this.trustManager = AppHelper.trustManager(context, cerFileName);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A CertificateException from the delegate passes through unchanged, which makes the TLS
        // handshake fail for a server chain it rejects.
        trustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trustManager.getAcceptedIssuers();
    }
}
