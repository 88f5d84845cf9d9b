// Stand-in for the platform's model class LongId; the real platform jar replaces it.
package com.appdynamics.platform.services.model.id;

/**
 * A numeric id, such as an account id, equal to another when the numbers are equal.
 */
public class LongId {

  private final long id;

  public LongId(final long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }

  @Override
  public boolean equals(final Object o) {
    return o instanceof LongId && id == ((LongId) o).id;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(id);
  }

  @Override
  public String toString() {
    return String.valueOf(id);
  }
}
