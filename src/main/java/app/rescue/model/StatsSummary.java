/*
 * Two int counters, one for rescues and one for users.
 */
package app.rescue.model;

public class StatsSummary {
    public int rescueCount;
    public int userCount;
}
