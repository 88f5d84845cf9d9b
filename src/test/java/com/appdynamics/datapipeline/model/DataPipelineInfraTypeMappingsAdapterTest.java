/*
 * Runs three JUnit tests, one for each listing method of the infra adapter, and passes each its
 * own account id. Each test checks the list size, then picks one entry by type id through the find
 * helper imported from DataPipelineTypeMappingsAdapterTest and compares its fields to literals.
 * Every inspected entry must carry the account id that was passed in, so a listing that returned
 * another account's types would fail.
 */
package com.appdynamics.datapipeline.model;

import com.appdynamics.platform.schema.model.entity.EntityRelationshipType;
import com.appdynamics.platform.schema.model.entity.EntityType;
import com.appdynamics.platform.schema.model.timeseries.MeasurementElement;
import com.appdynamics.platform.schema.model.timeseries.MeasurementType;
import com.appdynamics.platform.services.model.id.LongId;
import com.appdynamics.platform.services.model.id.ShortStringId;
import org.junit.Test;

import java.util.HashSet;
import java.util.List;

import static com.appdynamics.datapipeline.model.DataPipelineTypeMappingsAdapterTest.find;
import static com.appdynamics.datapipeline.model.DataPipelineTypeMappingsAdapterTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Checks each listing of DataPipelineInfraTypeMappingsAdapter against values worked out from the
 * enums.
 */
public class DataPipelineInfraTypeMappingsAdapterTest {

  /**
   * JUnit 4 builds a new instance of the class for each test method, so no state carries over
   * between tests.
   */
  private final DataPipelineInfraTypeMappingsAdapter adapter = new DataPipelineInfraTypeMappingsAdapter();

  @Test
  public void infraEntityTypesAreTheKafkaTypes() {
    List<EntityType> types = adapter.getEntityTypes(11L);
    assertEquals(4, types.size());

    // find throws AssertionError naming the id when no entry matches, so a missing type fails with
    // a clear message instead of a NullPointerException on the lines after it.
    EntityType topic = find(types, EntityType::getTypeId, "x_kTc");
    assertEquals(new LongId(11L), topic.getAccountId());
    assertEquals("Kafka Topic", topic.getName());
    // Parent ids are a Set, so the expected list is wrapped in a HashSet to compare without regard
    // to order.
    assertEquals(new HashSet<>(ids("a_pN")), topic.getParentIds());
    assertFalse(topic.isNeedAnchor());
    // Retention is 60 minutes, one hour. Purge is 518400 minutes, which is 360 days (518400 /
    // 1440). The pipeline entity test expects the same pair for a_mP.
    assertEquals(60, topic.getLifecycleConfiguration().getRetentionTtlInMinutes());
    assertEquals(518400, topic.getLifecycleConfiguration().getPurgeTtlInMinutes());
    // Measurement types are compared as a List, so these six ids must come back in exactly this
    // order.
    assertEquals(ids("x_aggisrc", "x_aggami", "x_aggrc", "x_aggurc", "x_aggumi", "x_ls"),
        topic.getTypeMeasurementTypes());
  }

  @Test
  public void infraRelationshipTypesLinkPartitionToBroker() {
    List<EntityRelationshipType> types = adapter.getEntityRelationshipTypes(12L);
    assertEquals(4, types.size());

    // Here the child type x_kTP comes first in the type id and the parent x_kBr second. The
    // pipeline relationship a_mPI_sI puts the parent first.
    EntityRelationshipType found = find(types, EntityRelationshipType::getTypeId, "x_kTP_kBr");
    assertEquals(new LongId(12L), found.getAccountId());
    assertEquals(new ShortStringId("x_kTP"), found.getChildTypeId());
    assertEquals("broker", found.getChildToParentName());
    assertEquals(new ShortStringId("x_kBr"), found.getParentTypeId());
    assertEquals("partitions", found.getParentToChildName());
  }

  @Test
  public void infraMeasurementTypesMapCounterCategory() {
    List<MeasurementType> types = adapter.getMeasurementTypes(13L);
    assertEquals(42, types.size());

    MeasurementType found = find(types, MeasurementType::getTypeId, "x_fps");
    assertEquals(new LongId(13L), found.getAccountId());
    assertEquals(new ShortStringId("_counterMC"), found.getCategoryTypeId());
    // Elements are keyed by the display name, not by the type id x_fps. If the name differs, get
    // returns null and the next line throws NullPointerException.
    MeasurementElement element = found.getElements().get("Fetch Purgatory Size");
    assertEquals(new ShortStringId("_num"), element.getContentTypeId());
    assertEquals(new ShortStringId("_long"), element.getPrimitiveTypeId());
    assertEquals("msgs", element.getUnit());
  }
}
