// Stand-in for the platform's model class InteractionMetricObjectType; the real platform jar replaces it.
package com.appdynamics.platform.schema.model.entity;

import com.appdynamics.platform.services.model.id.LongId;
import com.appdynamics.platform.services.model.id.ShortStringId;

import java.util.ArrayList;
import java.util.List;

/**
 * The head or tail end of an interaction type, with the measurement types recorded there.
 */
public class InteractionMetricObjectType {

  /**
   * Which end of the interaction the metric object type stands for.
   */
  public enum Category { HEAD, TAIL }

  private final LongId accountId;
  private final ShortStringId typeId;
  private final ShortStringId interactionTypeId;
  private final ShortStringId entityTypeId;
  private final Category category;
  private List<ShortStringId> typeMeasurementTypes = new ArrayList<>();

  public InteractionMetricObjectType(final LongId accountId, final ShortStringId typeId,
      final ShortStringId interactionTypeId, final ShortStringId entityTypeId, final Category category) {
    this.accountId = accountId;
    this.typeId = typeId;
    this.interactionTypeId = interactionTypeId;
    this.entityTypeId = entityTypeId;
    this.category = category;
  }

  public LongId getAccountId() {
    return accountId;
  }

  public ShortStringId getTypeId() {
    return typeId;
  }

  public ShortStringId getInteractionTypeId() {
    return interactionTypeId;
  }

  public ShortStringId getEntityTypeId() {
    return entityTypeId;
  }

  public Category getCategory() {
    return category;
  }

  public List<ShortStringId> getTypeMeasurementTypes() {
    return typeMeasurementTypes;
  }

  public void setTypeMeasurementTypes(final List<ShortStringId> typeMeasurementTypes) {
    this.typeMeasurementTypes = typeMeasurementTypes;
  }

  @Override
  public String toString() {
    return "InteractionMetricObjectType{" +
        "accountId=" + accountId +
        ", typeId=" + typeId +
        ", interactionTypeId=" + interactionTypeId +
        ", entityTypeId=" + entityTypeId +
        ", category=" + category +
        ", typeMeasurementTypes=" + typeMeasurementTypes +
        '}';
  }
}
