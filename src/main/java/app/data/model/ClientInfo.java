/*
 * Client descriptor whose build 163 and source 2 are set as field defaults.
 */
package app.data.model;

public class ClientInfo {
    public int build = 163;
    public int source = 2;
}
