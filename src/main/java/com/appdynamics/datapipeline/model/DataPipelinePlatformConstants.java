/*
 * Holds string and boolean constants shared by the DataPipeline model. DataPipelineTypeMappingUtil
 * compares incoming ids against the underscore-prefixed primitive and category ids to pick a
 * TypeIds value. Changing one of these strings changes which DataPipeline id maps to a platform
 * id, and any id not listed maps to null.
 */
package com.appdynamics.datapipeline.model;

public class DataPipelinePlatformConstants {

  public static final String TYPE_ID = "typeId";
  public static final String UPSTREAM = "upstream";
  public static final String HEAD = "head";
  public static final String TAIL = "tail";
  public static final String CONTEXT = "context";
  public static final String PARENT = "parent";
  public static final String CHILD = "child";

  public static final String NUMBER_PRIMITIVE_TYPE_ID = "_num";
  public static final String LONG_PRIMITIVE_TYPE_ID = "_long";
  public static final String STRING_PRIMITIVE_TYPE_ID = "_str";
  public static final String DOUBLE_PRIMITIVE_TYPE_ID = "_double";
  public static final String DISTRIBUTION_PRIMITIVE_TYPE_ID = "_distrib";

  public static final String RATE_CATEGORY_TYPE_ID = "_rateMC";
  public static final String COUNTER_CATEGORY_TYPE_ID = "_counterMC";
  public static final String METER_CATEGORY_TYPE_ID = "_meterMC";
  public static final String GAUGE_CATEGORY_TYPE_ID = "_gaugeMC";
  public static final String MONOTONIC_CATEGORY_TYPE_ID = "_monticMC";

  public static final boolean TRUE = true;
  public static final boolean FALSE = false;

  public static final String BACKEND_ENTITY_ID = "a_Backend";

  /**
   * The private constructor means the class is only a constant holder and is never instantiated.
   */
  private DataPipelinePlatformConstants() {
  }
}
