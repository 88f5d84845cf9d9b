// Stand-in for the platform's model class EntityRelationshipType; the real platform jar replaces it.
package com.appdynamics.platform.schema.model.entity;

import com.appdynamics.platform.services.model.id.LongId;
import com.appdynamics.platform.services.model.id.ShortStringId;

/**
 * A link from a child entity type to a parent entity type, named in each direction.
 */
public class EntityRelationshipType {

  private final LongId accountId;
  private final ShortStringId typeId;
  private final ShortStringId childTypeId;
  private final String childToParentName;
  private final ShortStringId parentTypeId;
  private final String parentToChildName;
  private String name;

  public EntityRelationshipType(final LongId accountId, final ShortStringId typeId, final ShortStringId childTypeId,
      final String childToParentName, final ShortStringId parentTypeId, final String parentToChildName) {
    this.accountId = accountId;
    this.typeId = typeId;
    this.childTypeId = childTypeId;
    this.childToParentName = childToParentName;
    this.parentTypeId = parentTypeId;
    this.parentToChildName = parentToChildName;
  }

  public LongId getAccountId() {
    return accountId;
  }

  public ShortStringId getTypeId() {
    return typeId;
  }

  public ShortStringId getChildTypeId() {
    return childTypeId;
  }

  public String getChildToParentName() {
    return childToParentName;
  }

  public ShortStringId getParentTypeId() {
    return parentTypeId;
  }

  public String getParentToChildName() {
    return parentToChildName;
  }

  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return "EntityRelationshipType{" +
        "accountId=" + accountId +
        ", typeId=" + typeId +
        ", name=" + name +
        ", childTypeId=" + childTypeId +
        ", childToParentName=" + childToParentName +
        ", parentTypeId=" + parentTypeId +
        ", parentToChildName=" + parentToChildName +
        '}';
  }
}
