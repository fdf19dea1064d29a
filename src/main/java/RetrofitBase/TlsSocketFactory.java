/*
 * Wraps another SSLSocketFactory so that every socket it creates is limited to TLS 1.2. Each
 * createSocket overload delegates and then passes the result through applyTlsProtocols, while
 * cipher suite queries go straight to the delegate. enableTls12 installs it on OkHttp only on
 * devices below API 22.
 */
package RetrofitBase;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that restricts created SSL sockets to TLSv1.2.
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Does the real socket creation and handshake setup; this class only adjusts the result.
     */
    private final SSLSocketFactory delegate;
    public static final String[] TLS_PROTOCOLS = {"TLSv1.2"};

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public final Socket applyTlsProtocols(Socket socket) {
        // Sockets that are not SSL sockets are returned unchanged. setEnabledProtocols throws
        // IllegalArgumentException if the platform does not support TLSv1.2.
        if (socket instanceof SSLSocket)
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        return socket;
    }


    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes the one beneath.
        return applyTlsProtocols(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are left as the delegate offers them; only the protocol list is
        // restricted.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return applyTlsProtocols(delegate.createSocket(host,port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return applyTlsProtocols(delegate.createSocket(host,port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return applyTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        return applyTlsProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

}
