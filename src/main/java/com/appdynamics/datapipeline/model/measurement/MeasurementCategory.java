/*
 * Lists the measurement categories, pairing each with a string id and an int code. The codes run
 * from 0 to 4 in declaration order, so each one equals the constant's ordinal().
 */
package com.appdynamics.datapipeline.model.measurement;

public enum MeasurementCategory {
    METER("_meterMC", 0), COUNTER("_counterMC", 1), RATE("_rateMC", 2), GAUGE(
            "_gaugeMC", 3), MONOTONIC("_monticMC", 4);

    private final String id;
    private final int category;

    MeasurementCategory(String idVal, int categoryVal) {
        this.id = idVal;
        this.category = categoryVal;
    }

    public String getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

}
