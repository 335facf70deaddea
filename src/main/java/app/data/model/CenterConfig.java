/*
 * Data holder pairing one center id with an array of config names.
 */
package app.data.model;

public class CenterConfig {
    public long centerId;
    public String[] configNames;
}
