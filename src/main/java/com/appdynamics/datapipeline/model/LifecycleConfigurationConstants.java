/*
 * Defines minute counts used as lifecycle TTL defaults, built up from a 60-minute hour and a
 * 30-day month of 43,200 minutes.
 */
package com.appdynamics.datapipeline.model;

public class LifecycleConfigurationConstants {
  private static final int ONE_HOUR_IN_MINUTES = (60);
  private static final int ONE_DAY_IN_MINUTES = (60 * 24);
  private static final int ONE_MONTH_IN_MINUTES = (60 * 24 * 30);
  public static final int SIX_MONTHS_IN_MINUTES = (6 * ONE_MONTH_IN_MINUTES);
  /**
   * Twelve 30-day months make a 360-day year here: 518,400 minutes, so TWO_YEARS is 1,036,800,
   * well inside int range.
   */
  private static final int ONE_YEAR_IN_MINUTES = (12 * ONE_MONTH_IN_MINUTES);
  public static final int TWO_YEARS_IN_MINUTES = (2 * ONE_YEAR_IN_MINUTES);

  /**
   * important: these values are in MINUTES
   */
  public static final int DEFAULT_LOW_LEVEL_RETENTION_TTL = ONE_HOUR_IN_MINUTES;
  /**
   * Both levels retain for one hour (60 minutes) but purge at different points: low after 43,200
   * minutes and high after 518,400.
   */
  public static final int DEFAULT_LOW_LEVEL_PURGE_TTL = ONE_MONTH_IN_MINUTES;
  public static final int DEFAULT_HIGH_LEVEL_RETENTION_TTL = ONE_HOUR_IN_MINUTES;
  public static final int DEFAULT_HIGH_LEVEL_PURGE_TTL = ONE_YEAR_IN_MINUTES;

  private LifecycleConfigurationConstants() {
  }
}
