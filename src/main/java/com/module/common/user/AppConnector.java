package com.module.common.user;

/**
 * MQTT connection data sent with the login answer.
 */
public class AppConnector {
    public String clientId;
    public String userName;
    public String password;
    public ServerInfo server;

    public static class ServerInfo {
        public String url;
    }
}
