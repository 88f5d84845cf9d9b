// Stand-in for the platform's model class MeasurementElement; the real platform jar replaces it.
package com.appdynamics.platform.schema.model.timeseries;

import com.appdynamics.platform.services.model.id.ShortStringId;

/**
 * One value of a measurement type: its content type, primitive type and unit.
 */
public class MeasurementElement {

  private final ShortStringId contentTypeId;
  private final ShortStringId primitiveTypeId;
  private final String unit;

  public MeasurementElement(final ShortStringId contentTypeId, final ShortStringId primitiveTypeId, final String unit) {
    this.contentTypeId = contentTypeId;
    this.primitiveTypeId = primitiveTypeId;
    this.unit = unit;
  }

  public ShortStringId getContentTypeId() {
    return contentTypeId;
  }

  public ShortStringId getPrimitiveTypeId() {
    return primitiveTypeId;
  }

  public String getUnit() {
    return unit;
  }

  @Override
  public String toString() {
    return "MeasurementElement{" +
        "contentTypeId=" + contentTypeId +
        ", primitiveTypeId=" + primitiveTypeId +
        ", unit=" + unit +
        '}';
  }
}
