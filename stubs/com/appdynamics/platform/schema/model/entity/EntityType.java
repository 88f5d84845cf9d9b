// Stand-in for the platform's model class EntityType; the real platform jar replaces it.
package com.appdynamics.platform.schema.model.entity;

import com.appdynamics.platform.services.model.id.LongId;
import com.appdynamics.platform.services.model.id.ShortStringId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An entity type of an account, with its measurement types, parent types and lifecycle.
 */
public class EntityType {

  private final LongId accountId;
  private final ShortStringId typeId;
  private final String name;
  private final LifecycleConfiguration lifecycleConfiguration;
  private List<ShortStringId> typeMeasurementTypes = new ArrayList<>();
  private Set<ShortStringId> parentIds = new HashSet<>();
  private boolean needAnchor;

  public EntityType(final LongId accountId, final ShortStringId typeId, final String name,
      final LifecycleConfiguration lifecycleConfiguration) {
    this.accountId = accountId;
    this.typeId = typeId;
    this.name = name;
    this.lifecycleConfiguration = lifecycleConfiguration;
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

  public LifecycleConfiguration getLifecycleConfiguration() {
    return lifecycleConfiguration;
  }

  public List<ShortStringId> getTypeMeasurementTypes() {
    return typeMeasurementTypes;
  }

  public void setTypeMeasurementTypes(final List<ShortStringId> typeMeasurementTypes) {
    this.typeMeasurementTypes = typeMeasurementTypes;
  }

  public Set<ShortStringId> getParentIds() {
    return parentIds;
  }

  public void setParentIds(final Set<ShortStringId> parentIds) {
    this.parentIds = parentIds;
  }

  public boolean isNeedAnchor() {
    return needAnchor;
  }

  public void setNeedAnchor(final boolean needAnchor) {
    this.needAnchor = needAnchor;
  }

  @Override
  public String toString() {
    return "EntityType{" +
        "accountId=" + accountId +
        ", typeId=" + typeId +
        ", name=" + name +
        ", lifecycleConfiguration=" + lifecycleConfiguration +
        ", typeMeasurementTypes=" + typeMeasurementTypes +
        ", parentIds=" + parentIds +
        ", needAnchor=" + needAnchor +
        '}';
  }
}
