/*
 * Defines the two content types a measurement can declare, each with an id and a primitive type
 * id. Both return the same primitive type id, "_long", so only getId tells them apart.
 */
package com.appdynamics.datapipeline.model.measurement;

public enum MeasurementContentType {
    NUMBER_LONG("_num", "_long"),
    DISTRIBUTION_LONG("_distrib", "_long");

    private final String id;
    private final String primitiveTypeId;

    MeasurementContentType(String idVal, String primitiveTypeIdVal) {
        this.id = idVal;
        this.primitiveTypeId = primitiveTypeIdVal;
    }

    public String getId() {
        return id;
    }

    public String getPrimitiveTypeId() {
        return primitiveTypeId;
    }
}
