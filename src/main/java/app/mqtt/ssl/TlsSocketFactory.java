/*
 * Builds a TLS socket factory for the MQTT client from an SslConfig. The constructor picks the
 * trust anchors, either one CA certificate read from the config stream or the platform's
 * AndroidCAStore. It can also load a PKCS12 client key store, then initialises a TLSv1.2
 * SSLContext from both. Every createSocket overload delegates to that context's factory and then
 * limits the socket's enabled protocols to TLSv1 through TLSv1.2, while the cipher-suite queries
 * delegate unchanged. The config's streams are read during construction, so the SslConfig must be
 * fully set before the factory is created.
 */
package app.mqtt.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.security.cert.CertificateException;

public class TlsSocketFactory extends SSLSocketFactory {

    private SSLSocketFactory socketFactory;
    private TrustManagerFactory trustManagerFactory;

    /**
     * With an empty SslConfig, the platform CA store supplies trust and no client key store is
     * loaded.
     */
    public TlsSocketFactory() throws CertificateException, KeyStoreException, NoSuchAlgorithmException, IOException, KeyManagementException, java.security.cert.CertificateException, UnrecoverableKeyException {
        this(new TlsSocketFactory.SslConfig());
    }

    public TlsSocketFactory(TlsSocketFactory.SslConfig config) throws KeyStoreException, NoSuchAlgorithmException, IOException, KeyManagementException, java.security.cert.CertificateException, UnrecoverableKeyException {
        KeyStore caKs;

        // The trust factory is kept in a field because getTrustManagers reads it, both further
        // down in this constructor and after construction.
        this.trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
        if (config.hasCaStream()) {
            caKs = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and a null password creates an empty key store that then
            // holds the single CA entry.
            caKs.load(null, null);
            CertificateFactory caCf = CertificateFactory.getInstance("X.509");
            // Exactly one certificate is parsed from the CA stream.
            X509Certificate caCert = (X509Certificate) caCf.generateCertificate(config.getCaStream());
            // The certificate's subject distinguished name serves as its alias in the store.
            caKs.setCertificateEntry(caCert.getSubjectX500Principal().getName(), caCert);
            this.trustManagerFactory.init(caKs);
        } else {
            // Without a CA stream, trust comes from the platform store of system and
            // user-installed CAs.
            caKs = KeyStore.getInstance("AndroidCAStore");
            caKs.load(null);
            this.trustManagerFactory.init(caKs);
        }

        // The client key store is loaded only when a password is set, even an empty one; a null
        // password skips it whatever the key stream holds.
        if (config.hasPassword()) {
            KeyStore clientKs = KeyStore.getInstance("PKCS12");
            // An empty password becomes an empty char array, and the same value opens both the
            // store and its keys.
            clientKs.load(config.getClientKeyStream(), config.hasNonEmptyPassword() ? config.getPassword().toCharArray() : new char[0]);
            keyManagerFactory.init(clientKs, config.hasNonEmptyPassword() ? config.getPassword().toCharArray() : new char[0]);
            Enumeration<String> aliases = clientKs.aliases();

            while (aliases.hasMoreElements()) {
                String nextElement = (String) aliases.nextElement();
            }
        } else {
            // No key store is passed here, so the config contributes no client certificate.
            keyManagerFactory.init((KeyStore) null, null);
        }

        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        // A null SecureRandom lets the context use its default source of randomness.
        sslContext.init(keyManagerFactory.getKeyManagers(), this.getTrustManagers(), null);
        this.socketFactory = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.socketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.socketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        SSLSocket ssl = (SSLSocket) this.socketFactory.createSocket();
        // Each created socket gets this same protocol list, which replaces the protocols the
        // context enables by default.
        ssl.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return ssl;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        SSLSocket ssl = (SSLSocket) this.socketFactory.createSocket(s, host, port, autoClose);
        ssl.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return ssl;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        SSLSocket ssl = (SSLSocket) this.socketFactory.createSocket(host, port);
        ssl.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return ssl;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        SSLSocket ssl = (SSLSocket) this.socketFactory.createSocket(host, port, localHost, localPort);
        ssl.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return ssl;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        SSLSocket ssl = (SSLSocket) this.socketFactory.createSocket(host, port);
        ssl.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return ssl;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        SSLSocket ssl = (SSLSocket) this.socketFactory.createSocket(address, port, localAddress, localPort);
        ssl.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return ssl;
    }

    /**
     * Builder for the constructor's inputs; each setter returns this so calls can be chained, and
     * fields left unset stay null.
     */
    public static class SslConfig {
        private String password;
        private InputStream caStream;
        private InputStream clientKeyStream;

        public SslConfig() {
        }

        public TlsSocketFactory.SslConfig setPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * Also true for an empty string; hasNonEmptyPassword separates that case when the password
         * is turned into chars.
         */
        public boolean hasPassword() {
            return this.password != null;
        }

        public InputStream getClientKeyStream() {
            return this.clientKeyStream;
        }

        public InputStream getCaStream() {
            return this.caStream;
        }

        public String getPassword() {
            return this.password;
        }

        public TlsSocketFactory.SslConfig setCaStream(InputStream caStream) {
            this.caStream = caStream;

            return this;
        }

        public TlsSocketFactory.SslConfig setClientKeyStream(InputStream clientKeyStream) {
            this.clientKeyStream = clientKeyStream;

            return this;
        }

        public boolean hasCaStream() {
            return this.caStream != null;
        }

        public boolean hasNonEmptyPassword() {
            return this.password != null && !this.password.equals("");
        }
    }

    /**
     * Works only after the constructor has initialised the trust factory; the constructor itself
     * calls this to build the SSLContext.
     */
    public TrustManager[] getTrustManagers() {
        return this.trustManagerFactory.getTrustManagers();
    }
}
