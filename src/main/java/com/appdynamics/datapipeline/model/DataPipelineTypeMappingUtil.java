package com.appdynamics.datapipeline.model;

import com.appdynamics.datapipeline.model.interaction.DataPipelineInteractionTypes;
import com.appdynamics.datapipeline.model.measurement.MeasurementCategory;
import com.appdynamics.datapipeline.model.measurement.MeasurementContentType;
import com.appdynamics.datapipeline.model.measurement.MeasurementUnits;
import com.appdynamics.platform.schema.model.TypeIds;
import com.appdynamics.platform.schema.model.entity.EntityRelationshipType;
import com.appdynamics.platform.schema.model.entity.EntityType;
import com.appdynamics.platform.schema.model.entity.InteractionMetricObjectType;
import com.appdynamics.platform.schema.model.entity.InteractionType;
import com.appdynamics.platform.schema.model.entity.LifecycleConfiguration;
import com.appdynamics.platform.schema.model.timeseries.MeasurementElement;
import com.appdynamics.platform.schema.model.timeseries.MeasurementType;
import com.appdynamics.platform.services.model.id.LongId;
import com.appdynamics.platform.services.model.id.ShortStringId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.COUNTER_CATEGORY_TYPE_ID;
import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.DISTRIBUTION_PRIMITIVE_TYPE_ID;
import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.DOUBLE_PRIMITIVE_TYPE_ID;
import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.GAUGE_CATEGORY_TYPE_ID;
import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.LONG_PRIMITIVE_TYPE_ID;
import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.METER_CATEGORY_TYPE_ID;
import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.MONOTONIC_CATEGORY_TYPE_ID;
import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.NUMBER_PRIMITIVE_TYPE_ID;
import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.RATE_CATEGORY_TYPE_ID;
import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.STRING_PRIMITIVE_TYPE_ID;

/**
 * Class contains methods to do mapping of DataPipeline Primitive types and category types
 * to platform representable ShortStringId types.
 * Class also contains methods to do mapping of DataPipeline Service types to platform types.
 */
public class DataPipelineTypeMappingUtil {

  /**
   * Holds only static helpers, so it is never instantiated.
   */
  private DataPipelineTypeMappingUtil() {}

  /**
   * Method to map DataPipeline Primitives to Platform primitives
   * @param contentTypeId
   * @return platform primitive type id, or null if unknown
   */
  public static ShortStringId getShortStringContentTypeId(String contentTypeId){
    // Matching uses equals on the constant, so a null contentTypeId falls through every branch and
    // returns null instead of throwing.
    if(NUMBER_PRIMITIVE_TYPE_ID.equals(contentTypeId))
      return TypeIds.NUMBER_PRIMITIVE_TYPE_ID;
    if(DOUBLE_PRIMITIVE_TYPE_ID.equals(contentTypeId))
      return TypeIds.DOUBLE_PRIMITIVE_TYPE_ID;
    if(LONG_PRIMITIVE_TYPE_ID.equals(contentTypeId))
      return TypeIds.LONG_PRIMITIVE_TYPE_ID;
    if(STRING_PRIMITIVE_TYPE_ID.equals(contentTypeId))
      return TypeIds.STRING_PRIMITIVE_TYPE_ID;
    if(DISTRIBUTION_PRIMITIVE_TYPE_ID.equals(contentTypeId))
      return TypeIds.DISTRIBUTION_PRIMITIVE_TYPE_ID;

    return null;
  }

  /**
   * Method to map DataPipeline Category types to platform ShortString categoryTypeId
   * @param categoryId
   * @return ShortStringCategoryTypeId, or null if unknown
   */
  public static ShortStringId getShortStringCategoryId(String categoryId) {
    // A null or unrecognised categoryId returns null. Callers pass that null straight into the
    // platform MeasurementType.
    if(RATE_CATEGORY_TYPE_ID.equals(categoryId))
      return TypeIds.RATE_CATEGORY_TYPE_ID;
    if(COUNTER_CATEGORY_TYPE_ID.equals(categoryId))
      return TypeIds.COUNTER_CATEGORY_TYPE_ID;
    if(METER_CATEGORY_TYPE_ID.equals(categoryId))
      return TypeIds.METER_CATEGORY_TYPE_ID;
    if(GAUGE_CATEGORY_TYPE_ID.equals(categoryId))
      return TypeIds.GAUGE_CATEGORY_TYPE_ID;
    if(MONOTONIC_CATEGORY_TYPE_ID.equals(categoryId))
      return TypeIds.MONOTONIC_CATEGORY_TYPE_ID;

    return null;
  }

  /**
   * Converts collection of string elements to list of ShortStringId elements
   * @param stringTypeIds collection of string type ids
   * @return List of shortStringIds
   */
  public static List<ShortStringId> convertStringListToShortStringList(Collection<String> stringTypeIds) {
    // A null collection throws NullPointerException, and an empty one gives an empty list. Input
    // order and duplicates are kept.
    List<ShortStringId> convertedList = new ArrayList<>();
    for(String stringTypeId : stringTypeIds){
      convertedList.add(new ShortStringId(stringTypeId));
    }
    return convertedList;
  }

  /**
   * Converts collection of string elements to set of ShortStringId elements
   * @param stringTypeIds collection of string type ids
   * @return set of shortStringIds
   */
  public static Set<ShortStringId> convertStringListToShortStringSet(Collection<String> stringTypeIds) {
    // Backed by a HashSet, so the result has no defined order. Duplicates collapse according to
    // ShortStringId equality.
    Set<ShortStringId> convertedSet = new HashSet<>();
    for(String stringTypeId : stringTypeIds){
      convertedSet.add(new ShortStringId(stringTypeId));
    }
    return convertedSet;
  }

  /**
   * Creates EntityType object from dataPipeline entityTypes
   * @param accountId
   * @param typeId
   * @param name
   * @param dataPipelineMeasurementTypes
   * @param parentTypeId
   * @param lifecycleConfiguration
   * @param needAnchor
   * @return EntityType
   */
  public static EntityType createEntityType(long accountId, String typeId, String name,
      List<ShortStringId> dataPipelineMeasurementTypes, String parentTypeId, LifecycleConfiguration lifecycleConfiguration, boolean needAnchor) {
    EntityType entityType = new EntityType(new LongId(accountId),
        new ShortStringId(typeId),
        name, lifecycleConfiguration);
    // The measurement list is handed to the entity as given, not wrapped or checked here.
    entityType.setTypeMeasurementTypes(dataPipelineMeasurementTypes);
    // A root type has no parent, so parent ids are left untouched rather than set to an empty set.
    if (parentTypeId != null) {
      // The entity gets exactly one parent here, never more.
      Set<ShortStringId> parentIds = new HashSet<>(Arrays.asList(new ShortStringId(parentTypeId)));
      entityType.setParentIds(parentIds);
    }
    entityType.setNeedAnchor(needAnchor);
    return entityType;
  }

  /**
   * Creates EntityRelationshipType object from dataPipeline entity relationship types
   * @param accountId
   * @param typeId
   * @param name
   * @param childTypeId
   * @param childToParentName
   * @param parentTypeId
   * @param parentToChildName
   * @return EntityRelationshipType
   */
  public static EntityRelationshipType createEntityRelationshipType(long accountId, String typeId, String name,
      String childTypeId, String childToParentName, String parentTypeId, String parentToChildName) {
    // Every id here is wrapped unconditionally, so typeId, childTypeId and parentTypeId must not
    // be null.
    EntityRelationshipType entityRelationshipType =
        new EntityRelationshipType(new LongId(accountId),
            new ShortStringId(typeId),
            new ShortStringId(childTypeId),
            childToParentName,
            new ShortStringId(parentTypeId),
            parentToChildName);
    entityRelationshipType.setName(name);
    return entityRelationshipType;
  }

  /**
   * Creates MeasurementType object from dataPipeline measurement types
   * @param accountId
   * @param category
   * @param contentType
   * @param measurementUnits
   * @param id
   * @param measurementTypeName
   * @return MeasurementType
   */
  public static MeasurementType createMeasurementType(long accountId, MeasurementCategory category
      , MeasurementContentType contentType, MeasurementUnits measurementUnits, ShortStringId id, String measurementTypeName) {
    // The element's first id comes from the content type's own id and the second from its
    // primitive id. Either maps to null when it is not one of the known primitive constants.
    MeasurementElement measurementElement =
        new MeasurementElement(getShortStringContentTypeId(contentType.getId()), getShortStringContentTypeId(contentType.getPrimitiveTypeId()),
            measurementUnits.getName());
    // The measurement type has a single element, keyed by the measurement type name. For example,
    // a type named "calls" gets the map {"calls" -> element}.
    HashMap<String, MeasurementElement> map = new HashMap<>();
    map.put(measurementTypeName, measurementElement);
    // A null category id from getShortStringCategoryId is passed on as is.
    MeasurementType measurementType = new MeasurementType(new LongId(accountId), id, measurementTypeName, getShortStringCategoryId(category.getId()));
    measurementType.setElements(map);
    return measurementType;
  }

  /**
   * Creates InteractionType with its head and tail metric object types from a dataPipeline interaction type
   * @param dataPipelineInteractionTypes
   * @return InteractionTypeDefinition
   */
  public static InteractionTypeDefinition createInteractionTypes(LongId accountId, DataPipelineInteractionTypes dataPipelineInteractionTypes,
      List<ShortStringId> headMeasurementTypes, List<ShortStringId> tailMeasurementTypes, Set<ShortStringId> parentIds, LifecycleConfiguration lifecycleConfiguration) {
    // Head, tail and type ids are wrapped unconditionally, so they must be non-null. Only the
    // context type id is optional.
    InteractionType interactionType =
        new InteractionType(accountId,
            new ShortStringId(dataPipelineInteractionTypes.getTypeId()),
            dataPipelineInteractionTypes.getName(),
            lifecycleConfiguration
        );

    // The context type id is set only when present, so an interaction without one keeps the
    // InteractionType default.
    if(dataPipelineInteractionTypes.getContextTypeId() != null)
      interactionType.setContextTypeId(new ShortStringId(dataPipelineInteractionTypes.getContextTypeId()));

    interactionType.setHeadTypeId(new ShortStringId(dataPipelineInteractionTypes.getHeadTypeId()));
    interactionType.setTailTypeId(new ShortStringId(dataPipelineInteractionTypes.getTailTypeId()));
    interactionType.setParentIds(parentIds);

    // The head metric object points back to this interaction's type id and to the head entity
    // type. These ids must match those set on interactionType, which is why the same getters feed
    // both.
    InteractionMetricObjectType head =
        new InteractionMetricObjectType(accountId,
            new ShortStringId(dataPipelineInteractionTypes.getHeadMetricObjectTypeId()),
            new ShortStringId(dataPipelineInteractionTypes.getTypeId()),
            new ShortStringId(dataPipelineInteractionTypes.getHeadTypeId()),
            InteractionMetricObjectType.Category.HEAD);

    head.setTypeMeasurementTypes(headMeasurementTypes);

    // The tail mirrors the head, using the tail entity type and the TAIL category.
    InteractionMetricObjectType tail =
        new InteractionMetricObjectType(accountId,
            new ShortStringId(dataPipelineInteractionTypes.getTailMetricObjectTypeId()),
            new ShortStringId(dataPipelineInteractionTypes.getTypeId()),
            new ShortStringId(dataPipelineInteractionTypes.getTailTypeId()),
            InteractionMetricObjectType.Category.TAIL);

    tail.setTypeMeasurementTypes(tailMeasurementTypes);

    // The interaction records the same metric object type ids used to build head and tail above.
    // Changing one side without the other breaks the link between them.
    interactionType.setHeadMetricObjectTypeId(new ShortStringId(dataPipelineInteractionTypes.getHeadMetricObjectTypeId()));
    interactionType.setTailMetricObjectTypeId(new ShortStringId(dataPipelineInteractionTypes.getTailMetricObjectTypeId()));

    return new InteractionTypeDefinition(interactionType, head, tail);
  }
}
