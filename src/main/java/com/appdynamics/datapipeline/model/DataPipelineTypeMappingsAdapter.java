/*
 * Builds the full set of platform schema types that DataPipeline declares for an account: entity
 * types, entity relationship types, measurement types and interaction type definitions. Each
 * method reads one static catalogue, converts each element's string ids to ShortStringId and hands
 * object construction to DataPipelineTypeMappingUtil. It follows the same steps as
 * DataPipelineInfraTypeMappingsAdapter but reads the non-infra catalogues and also builds
 * interactions. No state is kept between calls, so the methods can run in any order and every call
 * builds new objects.
 */
package com.appdynamics.datapipeline.model;

import com.appdynamics.datapipeline.model.entity.DataPipelineEntityTypes;
import com.appdynamics.datapipeline.model.entityrelationship.DataPipelineEntityRelationshipTypes;
import com.appdynamics.datapipeline.model.interaction.DataPipelineInteractionTypes;
import com.appdynamics.datapipeline.model.measurement.DataPipelineMeasurementTypes;
import com.appdynamics.platform.schema.model.entity.EntityRelationshipType;
import com.appdynamics.platform.schema.model.entity.EntityType;
import com.appdynamics.platform.schema.model.entity.LifecycleConfiguration;
import com.appdynamics.platform.schema.model.timeseries.MeasurementType;
import com.appdynamics.platform.services.model.id.LongId;
import com.appdynamics.platform.services.model.id.ShortStringId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static com.appdynamics.datapipeline.model.DataPipelineTypeMappingUtil.convertStringListToShortStringList;
import static com.appdynamics.datapipeline.model.DataPipelineTypeMappingUtil.convertStringListToShortStringSet;

/**
 * Adapter class to do mapping of DataPipeline types to platform Types
 * > all listing methods return all elements of the respective type supported in DPL.
 */
public class DataPipelineTypeMappingsAdapter {


  /**
   * Returns a list of EntityTypes supported in DataPipeline
   *
   * @param accountId
   */
  public List<EntityType> getEntityTypes(long accountId) {
    List<EntityType> entityTypes = new ArrayList<>();
    // Reads getDaplEntities rather than the infra list. The parent id is optional and becomes a
    // one-element parent set only when it is non-null. The retention and purge values from the
    // InMinutes getters go straight into the LifecycleConfiguration builder.
    Iterator<DataPipelineEntityTypes> dataPipelineEntityTypes = DataPipelineEntityTypes.getDaplEntities().iterator();
    while (dataPipelineEntityTypes.hasNext()) {
      DataPipelineEntityTypes dataPipelineEntityType = dataPipelineEntityTypes.next();
      EntityType entityType = DataPipelineTypeMappingUtil.createEntityType(
          accountId,
          dataPipelineEntityType.getTypeId(),
          dataPipelineEntityType.getName(),
          convertStringListToShortStringList(dataPipelineEntityType.getDataPipelineMeasurementTypes()),
          dataPipelineEntityType.getParentTypeId(),
          new LifecycleConfiguration.Builder(
              dataPipelineEntityType.getRetentionTtlInMinutes(),
              dataPipelineEntityType.getPurgeTtlInMinutes()
          ).build(),
          dataPipelineEntityType.getNeedAnchor());
      // The list keeps the catalogue's order and is empty, never null, when the catalogue has no
      // entries.
      entityTypes.add(entityType);
    }
    return entityTypes;
  }

  /**
   * Returns a list of EntityRelationShipTypes supported in DataPipeLine
   *
   * @param accountId
   */
  public List<EntityRelationshipType> getEntityRelationshipTypes(long accountId) {
    List<EntityRelationshipType> entityRelationshipTypes = new ArrayList<>();
    // The child and parent ids are both wrapped as ShortStringId with no filtering, so each
    // catalogue entry gives exactly one relationship type.
    Iterator<DataPipelineEntityRelationshipTypes> dataPipelineEntityRelationshipTypes = DataPipelineEntityRelationshipTypes.getDaplRelationships()
        .iterator();
    while (dataPipelineEntityRelationshipTypes.hasNext()) {
      DataPipelineEntityRelationshipTypes dataPipelineEntityRelationshipType = dataPipelineEntityRelationshipTypes.next();
      EntityRelationshipType entityRelationshipType = DataPipelineTypeMappingUtil.createEntityRelationshipType(
          accountId,
          dataPipelineEntityRelationshipType.getTypeId(),
          dataPipelineEntityRelationshipType.getName(),
          dataPipelineEntityRelationshipType.getChildTypeId(),
          dataPipelineEntityRelationshipType.getChildToParentName(),
          dataPipelineEntityRelationshipType.getParentTypeId(),
          dataPipelineEntityRelationshipType.getParentToChildName());
      entityRelationshipTypes.add(entityRelationshipType);
    }
    return entityRelationshipTypes;
  }

  /**
   * Returns a list of MeasurementTypes supported by DataPipeline
   *
   * @param accountId
   */
  public List<MeasurementType> getMeasurementTypes(long accountId) {
    // Category and content type ids are translated through fixed lookups, and an unmatched id
    // yields null in the built type. For example, a category id of "_gaugeMC" becomes
    // TypeIds.GAUGE_CATEGORY_TYPE_ID. The single element is keyed by the measurement name.
    Iterator<DataPipelineMeasurementTypes> dataPipelineMeasurementTypes = DataPipelineMeasurementTypes.getDaplMeasurements().iterator();
    List<MeasurementType> measurementTypeDefinations = new ArrayList<>();
    while (dataPipelineMeasurementTypes.hasNext()) {
      DataPipelineMeasurementTypes dataPipelineMeasurementType = dataPipelineMeasurementTypes.next();
      MeasurementType measurementType = DataPipelineTypeMappingUtil.createMeasurementType(
          accountId,
          dataPipelineMeasurementType.getCategory(),
          dataPipelineMeasurementType.getContentType(),
          dataPipelineMeasurementType.getMeasurementUnits(),
          new ShortStringId(dataPipelineMeasurementType.getId()),
          dataPipelineMeasurementType.getName());
      measurementTypeDefinations.add(measurementType);
    }
    return measurementTypeDefinations;
  }

  /**
   * Returns a list of InteractionTypes supported by DataPipeline
   *
   * @param accountId
   */
  public List<InteractionTypeDefinition> getInteractionTypeDefinitions(long accountId) {
    // Interactions come from every constant of the DataPipelineInteractionTypes enum rather than a
    // filtered list, so adding an enum constant adds a definition here. The list is presized to
    // that count.
    DataPipelineInteractionTypes[] dataPipelineInteractionTypes = DataPipelineInteractionTypes.values();
    List<InteractionTypeDefinition> list = new ArrayList<>(dataPipelineInteractionTypes.length);
    for (DataPipelineInteractionTypes dataPipelineInteractionType : dataPipelineInteractionTypes) {
      // Head and tail measurement ids stay ordered lists, while parent ids become a set, so
      // duplicate parent ids collapse to one. createInteractionTypes sets the context type only
      // when present and builds a HEAD and a TAIL metric object type. Both are tied to the
      // interaction's type id and to the head or tail entity type id respectively.
      list.add(DataPipelineTypeMappingUtil.createInteractionTypes(
          new LongId(accountId),
          dataPipelineInteractionType,
          convertStringListToShortStringList(dataPipelineInteractionType.getHeadMeasurementTypes()),
          convertStringListToShortStringList(dataPipelineInteractionType.getTailMeasurementTypes()),
          convertStringListToShortStringSet(dataPipelineInteractionType.getParentIds()),
          new LifecycleConfiguration
              .Builder(
              dataPipelineInteractionType.getRetentionTtlInMinutes(),
              dataPipelineInteractionType.getPurgeTtlInMinutes()
          )
              .build()));
    }
    // There is one definition per enum constant, in declaration order, since values() returns the
    // constants in that order.
    return list;
  }

}
