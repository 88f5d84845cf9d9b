// Stand-in for the platform's model class MeasurementType; the real platform jar replaces it.
package com.appdynamics.platform.schema.model.timeseries;

import com.appdynamics.platform.services.model.id.LongId;
import com.appdynamics.platform.services.model.id.ShortStringId;

import java.util.HashMap;
import java.util.Map;

/**
 * A measurement type of an account: its category and its elements by name.
 */
public class MeasurementType {

  private final LongId accountId;
  private final ShortStringId typeId;
  private final String name;
  private final ShortStringId categoryTypeId;
  private Map<String, MeasurementElement> elements = new HashMap<>();

  public MeasurementType(final LongId accountId, final ShortStringId typeId, final String name,
      final ShortStringId categoryTypeId) {
    this.accountId = accountId;
    this.typeId = typeId;
    this.name = name;
    this.categoryTypeId = categoryTypeId;
  }

  public LongId getAccountId() {
    return accountId;
  }

  public ShortStringId getTypeId() {
    return typeId;
  }

  public String getName() {
    return name;
  }

  public ShortStringId getCategoryTypeId() {
    return categoryTypeId;
  }

  public Map<String, MeasurementElement> getElements() {
    return elements;
  }

  public void setElements(final Map<String, MeasurementElement> elements) {
    this.elements = elements;
  }

  @Override
  public String toString() {
    return "MeasurementType{" +
        "accountId=" + accountId +
        ", typeId=" + typeId +
        ", name=" + name +
        ", categoryTypeId=" + categoryTypeId +
        ", elements=" + elements +
        '}';
  }
}
