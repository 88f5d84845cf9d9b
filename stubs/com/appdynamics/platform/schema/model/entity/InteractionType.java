// Stand-in for the platform's model class InteractionType; the real platform jar replaces it.
package com.appdynamics.platform.schema.model.entity;

import com.appdynamics.platform.services.model.id.LongId;
import com.appdynamics.platform.services.model.id.ShortStringId;

import java.util.HashSet;
import java.util.Set;

/**
 * An interaction from a head entity type to a tail entity type, with the ids of its head and tail
 * metric object types.
 */
public class InteractionType {

  private final LongId accountId;
  private final ShortStringId typeId;
  private final String name;
  private final LifecycleConfiguration lifecycleConfiguration;
  private ShortStringId contextTypeId;
  private ShortStringId headTypeId;
  private ShortStringId tailTypeId;
  private Set<ShortStringId> parentIds = new HashSet<>();
  private ShortStringId headMetricObjectTypeId;
  private ShortStringId tailMetricObjectTypeId;

  public InteractionType(final LongId accountId, final ShortStringId typeId, final String name,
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

  public ShortStringId getContextTypeId() {
    return contextTypeId;
  }

  public void setContextTypeId(final ShortStringId contextTypeId) {
    this.contextTypeId = contextTypeId;
  }

  public ShortStringId getHeadTypeId() {
    return headTypeId;
  }

  public void setHeadTypeId(final ShortStringId headTypeId) {
    this.headTypeId = headTypeId;
  }

  public ShortStringId getTailTypeId() {
    return tailTypeId;
  }

  public void setTailTypeId(final ShortStringId tailTypeId) {
    this.tailTypeId = tailTypeId;
  }

  public Set<ShortStringId> getParentIds() {
    return parentIds;
  }

  public void setParentIds(final Set<ShortStringId> parentIds) {
    this.parentIds = parentIds;
  }

  public ShortStringId getHeadMetricObjectTypeId() {
    return headMetricObjectTypeId;
  }

  public void setHeadMetricObjectTypeId(final ShortStringId headMetricObjectTypeId) {
    this.headMetricObjectTypeId = headMetricObjectTypeId;
  }

  public ShortStringId getTailMetricObjectTypeId() {
    return tailMetricObjectTypeId;
  }

  public void setTailMetricObjectTypeId(final ShortStringId tailMetricObjectTypeId) {
    this.tailMetricObjectTypeId = tailMetricObjectTypeId;
  }

  @Override
  public String toString() {
    return "InteractionType{" +
        "accountId=" + accountId +
        ", typeId=" + typeId +
        ", name=" + name +
        ", lifecycleConfiguration=" + lifecycleConfiguration +
        ", contextTypeId=" + contextTypeId +
        ", headTypeId=" + headTypeId +
        ", tailTypeId=" + tailTypeId +
        ", parentIds=" + parentIds +
        ", headMetricObjectTypeId=" + headMetricObjectTypeId +
        ", tailMetricObjectTypeId=" + tailMetricObjectTypeId +
        '}';
  }
}
