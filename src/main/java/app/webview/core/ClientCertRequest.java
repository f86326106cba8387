/*
 * Abstract client-certificate request that exposes the host, port, accepted key types and issuer
 * principals. It offers cancelRequest, ignore and proceed(key, chain) as the possible replies.
 */
package app.webview.core;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public abstract class ClientCertRequest {
    public abstract void cancelRequest();

    public abstract String[] getKeyTypes();

    public abstract String getHost();

    public abstract Principal[] getPrincipals();

    public abstract int getPort();

    public abstract void ignore();

    public abstract void proceed(PrivateKey privateKey, X509Certificate[] chain);
}
