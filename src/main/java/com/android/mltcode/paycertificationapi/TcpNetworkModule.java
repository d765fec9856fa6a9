/*
 * Plain TCP transport: start opens a socket from the supplied SocketFactory to host and port, and
 * the stream getters then read from that socket. The stream getters use the socket field, which
 * only start assigns, so start must succeed first. setTimeout must come before start to take
 * effect. stop closes the socket only if one was created.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import org.eclipse.paho.client.mqttv3.MqttException;

public class TcpNetworkModule implements TransportModule {
    public static Class ownClass;
    public static final String className;
    public static final Logger6 logger;

    public SocketFactory socketFactory;
    public int timeout;
    public String host = null;
    public int port;
    public Socket socket;

    static {
        // ownClass is still null during class initialisation, so this branch sets it and the
        // logger gets this class's name.
        Class ownClass1 = ownClass;
        if (ownClass1 == null) {
            ownClass1 = TcpNetworkModule.class;
            ownClass = TcpNetworkModule.class;
        }

        className = ownClass1.getName();
        logger = LogFactory.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat", className);
    }

    public TcpNetworkModule(SocketFactory factory, String host, int port, String resourceContext) {
        // The logger is static, so this resource name applies to every instance, and the last
        // constructor called wins.
        logger.setResourceName(resourceContext);
        this.socketFactory = factory;
        this.host = host;
        this.port = port;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return this.socket.getOutputStream();
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return this.socket.getInputStream();
    }

    @Override
    public String getServerURI() {
        return "tcp://" + this.host + ":" + this.port;
    }

    @Override
    public void start() throws IOException, MqttException {
        try {
            logger.trace(className, "start", "252", new Object[]{this.host, new Integer(this.port), new Long(this.timeout * 1000)});
            InetSocketAddress socketAddress = new InetSocketAddress(this.host, this.port);
            this.socket = this.socketFactory.createSocket();
            // timeout is in seconds and connect wants milliseconds, so 30 becomes 30000. A timeout
            // left at 0 makes Socket.connect wait with no limit.
            this.socket.connect(socketAddress, this.timeout * 1000);
        } catch (ConnectException e) {
            logger.traceError(className, "start", "250", null, e);
            // Only a refused connection becomes MqttException 32103, and other IOExceptions from
            // connect propagate unchanged.
            throw new MqttException(32103, e);
        }
    }

    @Override
    public void stop() throws IOException {
        if (this.socket != null) {
            this.socket.close();
        }

    }
}
