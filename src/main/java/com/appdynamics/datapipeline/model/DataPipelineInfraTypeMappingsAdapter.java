/*
 * Builds platform schema type objects for the infra subset of DataPipeline types, for one account.
 * Each of the three methods walks one catalogue (getDaplInfraEntities, getDaplInfraRelationships,
 * getDaplInfraMeasurements) in its iteration order and passes each element's fields to the
 * matching DataPipelineTypeMappingUtil factory, which wraps the account id as a LongId on every
 * result. The class keeps no state, so the methods can be called in any order and each call
 * returns a fresh list.
 */
package com.appdynamics.datapipeline.model;

import com.appdynamics.datapipeline.model.entity.DataPipelineEntityTypes;
import com.appdynamics.datapipeline.model.entityrelationship.DataPipelineEntityRelationshipTypes;
import com.appdynamics.datapipeline.model.measurement.DataPipelineMeasurementTypes;
import com.appdynamics.platform.schema.model.entity.EntityRelationshipType;
import com.appdynamics.platform.schema.model.entity.EntityType;
import com.appdynamics.platform.schema.model.entity.LifecycleConfiguration;
import com.appdynamics.platform.schema.model.timeseries.MeasurementType;
import com.appdynamics.platform.services.model.id.ShortStringId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static com.appdynamics.datapipeline.model.DataPipelineTypeMappingUtil.convertStringListToShortStringList;

/**
 * Maps DataPipeline infra types to platform types.
 */
public class DataPipelineInfraTypeMappingsAdapter {

  /**
   * Each EntityType gets the entry's measurement type ids converted one-for-one to ShortStringId,
   * a one-element parent set only when getParentTypeId is non-null, the needAnchor flag, and a
   * lifecycle built from the entry's retention and purge TTL getters.
   */
  public List<EntityType> getEntityTypes(long accountId) {
    List<EntityType> entityTypes = new ArrayList<>();
    Iterator<DataPipelineEntityTypes> dataPipelineInfraEntityTypes = DataPipelineEntityTypes.getDaplInfraEntities().iterator();
    while (dataPipelineInfraEntityTypes.hasNext()) {
      DataPipelineEntityTypes dataPipelineInfraEntityType = dataPipelineInfraEntityTypes.next();
      EntityType entityType = DataPipelineTypeMappingUtil.createEntityType(
          accountId,
          dataPipelineInfraEntityType.getTypeId(),
          dataPipelineInfraEntityType.getName(),
          convertStringListToShortStringList(dataPipelineInfraEntityType.getDataPipelineMeasurementTypes()),
          dataPipelineInfraEntityType.getParentTypeId(),
          new LifecycleConfiguration
              .Builder(dataPipelineInfraEntityType.getRetentionTtlInMinutes(), dataPipelineInfraEntityType.getPurgeTtlInMinutes()).build(),
          dataPipelineInfraEntityType.getNeedAnchor());
      // The result keeps the catalogue's iteration order; an empty catalogue gives an empty list,
      // not null.
      entityTypes.add(entityType);
    }
    return entityTypes;
  }

  /**
   * Each relationship type carries a child and a parent type id, both wrapped as ShortStringId,
   * plus one name for each direction; the display name is set after construction.
   */
  public List<EntityRelationshipType> getEntityRelationshipTypes(long accountId) {
    List<EntityRelationshipType> entityRelationshipTypes = new ArrayList<>();
    Iterator<DataPipelineEntityRelationshipTypes> dataPipelineInfraEntityRelationshipTypes = DataPipelineEntityRelationshipTypes.getDaplInfraRelationships()
        .iterator();
    while (dataPipelineInfraEntityRelationshipTypes.hasNext()) {
      DataPipelineEntityRelationshipTypes dataPipelineInfraEntityRelationshipType = dataPipelineInfraEntityRelationshipTypes.next();
      EntityRelationshipType entityRelationshipType = DataPipelineTypeMappingUtil.createEntityRelationshipType(
          accountId,
          dataPipelineInfraEntityRelationshipType.getTypeId(),
          dataPipelineInfraEntityRelationshipType.getName(),
          dataPipelineInfraEntityRelationshipType.getChildTypeId(),
          dataPipelineInfraEntityRelationshipType.getChildToParentName(),
          dataPipelineInfraEntityRelationshipType.getParentTypeId(),
          dataPipelineInfraEntityRelationshipType.getParentToChildName());
      entityRelationshipTypes.add(entityRelationshipType);
    }
    return entityRelationshipTypes;
  }

  /**
   * Each measurement becomes a MeasurementType whose element map has exactly one entry, keyed by
   * the measurement name. Category and content type ids go through the fixed lookups in
   * DataPipelineTypeMappingUtil, and an id outside those lookups comes back as null rather than
   * failing. For example, a content type id of "_long" resolves to TypeIds.LONG_PRIMITIVE_TYPE_ID.
   */
  public List<MeasurementType> getMeasurementTypes(long accountId) {
    Iterator<DataPipelineMeasurementTypes> dataPipelineInfraMeasurementTypes = DataPipelineMeasurementTypes.getDaplInfraMeasurements().iterator();
    List<MeasurementType> measurementTypeDefinations = new ArrayList<>();
    while (dataPipelineInfraMeasurementTypes.hasNext()) {
      DataPipelineMeasurementTypes dataPipelineInfraMeasurementType = dataPipelineInfraMeasurementTypes.next();
      // getId returns a plain string here, so it is wrapped as a ShortStringId before the call.
      MeasurementType measurementType = DataPipelineTypeMappingUtil.createMeasurementType(
          accountId,
          dataPipelineInfraMeasurementType.getCategory(),
          dataPipelineInfraMeasurementType.getContentType(),
          dataPipelineInfraMeasurementType.getMeasurementUnits(),
          new ShortStringId(dataPipelineInfraMeasurementType.getId()),
          dataPipelineInfraMeasurementType.getName());
      measurementTypeDefinations.add(measurementType);
    }
    return measurementTypeDefinations;
  }
}
