/*
 * Maps each unit constant to the label returned by getName, such as "msgsPerMin" for
 * MESSAGES_PER_MIN. This getName is separate from the built-in name(), which returns
 * "MESSAGES_PER_MIN".
 */
package com.appdynamics.datapipeline.model.measurement;

public enum MeasurementUnits {
    COUNT_UNIT("Count"),
    MESSAGES_PER_MIN("msgsPerMin"),
    MESSAGES("msgs"),
    MILLI_SECOND("ms"),
    BYTES("bytes"),
    BYTES_PER_MIN("bytesPerMin"),
    COUNT_PER_MIN("countPerMin"),
    PERCENT("percent");

    private final String name;

    MeasurementUnits(String nameVal) {
        this.name = nameVal;
    }

    public String getName() {
        return name;
    }

}
