// Stand-in for the platform's model class LifecycleConfiguration; the real platform jar replaces it.
package com.appdynamics.platform.schema.model.entity;

/**
 * How long a type's data is retained and when it is purged, in minutes.
 */
public class LifecycleConfiguration {

  private final int retentionTtlInMinutes;
  private final int purgeTtlInMinutes;

  private LifecycleConfiguration(final Builder builder) {
    this.retentionTtlInMinutes = builder.retentionTtlInMinutes;
    this.purgeTtlInMinutes = builder.purgeTtlInMinutes;
  }

  public int getRetentionTtlInMinutes() {
    return retentionTtlInMinutes;
  }

  public int getPurgeTtlInMinutes() {
    return purgeTtlInMinutes;
  }

  @Override
  public String toString() {
    return "LifecycleConfiguration{" +
        "retentionTtlInMinutes=" + retentionTtlInMinutes +
        ", purgeTtlInMinutes=" + purgeTtlInMinutes +
        '}';
  }

  /**
   * Builds a LifecycleConfiguration from its two TTLs in minutes.
   */
  public static class Builder {

    private final int retentionTtlInMinutes;
    private final int purgeTtlInMinutes;

    public Builder(final int retentionTtlInMinutes, final int purgeTtlInMinutes) {
      this.retentionTtlInMinutes = retentionTtlInMinutes;
      this.purgeTtlInMinutes = purgeTtlInMinutes;
    }

    public LifecycleConfiguration build() {
      return new LifecycleConfiguration(this);
    }
  }
}
