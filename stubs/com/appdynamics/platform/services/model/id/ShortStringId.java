// Stand-in for the platform's model class ShortStringId; the real platform jar replaces it.
package com.appdynamics.platform.services.model.id;

import java.util.Objects;

/**
 * A short string type id, equal to another when the ids are equal.
 */
public class ShortStringId {

  private final String id;

  public ShortStringId(final String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  @Override
  public boolean equals(final Object o) {
    return o instanceof ShortStringId && Objects.equals(id, ((ShortStringId) o).id);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(id);
  }

  @Override
  public String toString() {
    return id;
  }
}
