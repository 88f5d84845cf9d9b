// Stand-in for the platform's model class TypeIds; the real platform jar replaces it.
package com.appdynamics.platform.schema.model;

import com.appdynamics.platform.services.model.id.ShortStringId;

/**
 * The platform's primitive and measurement category type ids.
 */
public class TypeIds {

  public static final ShortStringId NUMBER_PRIMITIVE_TYPE_ID = new ShortStringId("_num");
  public static final ShortStringId LONG_PRIMITIVE_TYPE_ID = new ShortStringId("_long");
  public static final ShortStringId STRING_PRIMITIVE_TYPE_ID = new ShortStringId("_str");
  public static final ShortStringId DOUBLE_PRIMITIVE_TYPE_ID = new ShortStringId("_double");
  public static final ShortStringId DISTRIBUTION_PRIMITIVE_TYPE_ID = new ShortStringId("_distrib");

  public static final ShortStringId RATE_CATEGORY_TYPE_ID = new ShortStringId("_rateMC");
  public static final ShortStringId COUNTER_CATEGORY_TYPE_ID = new ShortStringId("_counterMC");
  public static final ShortStringId METER_CATEGORY_TYPE_ID = new ShortStringId("_meterMC");
  public static final ShortStringId GAUGE_CATEGORY_TYPE_ID = new ShortStringId("_gaugeMC");
  public static final ShortStringId MONOTONIC_CATEGORY_TYPE_ID = new ShortStringId("_monticMC");
}
