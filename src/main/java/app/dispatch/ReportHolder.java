/*
 * Holds a RescuerApi reference behind a static instance slot, and makes no calls itself.
 */
package app.dispatch;

import app.network.api.RescuerApi;

public class ReportHolder {
    public static ReportHolder instance;
    public RescuerApi repository;

    public ReportHolder(RescuerApi repository) {
        this.repository = repository;
    }
}
