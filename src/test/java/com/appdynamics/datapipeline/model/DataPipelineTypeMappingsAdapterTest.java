/*
 * Runs four JUnit tests on the pipeline adapter, one per listing method, using account ids 7 to
 * 10. It also provides two package-visible helpers, ids and find, which the infra and util tests
 * import statically. Each test checks the list size, picks entries and compares their fields to
 * literals. The interaction test also asserts the order of all 17 definitions and then reads
 * entries by index, so its index lookups depend on that order.
 */
package com.appdynamics.datapipeline.model;

import com.appdynamics.platform.schema.model.entity.EntityRelationshipType;
import com.appdynamics.platform.schema.model.entity.EntityType;
import com.appdynamics.platform.schema.model.entity.InteractionMetricObjectType;
import com.appdynamics.platform.schema.model.entity.InteractionType;
import com.appdynamics.platform.schema.model.timeseries.MeasurementElement;
import com.appdynamics.platform.schema.model.timeseries.MeasurementType;
import com.appdynamics.platform.services.model.id.LongId;
import com.appdynamics.platform.services.model.id.ShortStringId;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Checks each listing of DataPipelineTypeMappingsAdapter against values worked out from the enums.
 */
public class DataPipelineTypeMappingsAdapterTest {

  private final DataPipelineTypeMappingsAdapter adapter = new DataPipelineTypeMappingsAdapter();

  /**
   * Builds ShortStringIds in argument order and keeps duplicates; with no arguments it returns an
   * empty list. Callers wrap the result in a HashSet when the value under test is a Set.
   */
  static List<ShortStringId> ids(final String... ids) {
    List<ShortStringId> list = new ArrayList<>();
    for (String id : ids) {
      list.add(new ShortStringId(id));
    }
    return list;
  }

  /**
   * A linear search that returns the first entry whose type id string equals typeId. If nothing
   * matches, it throws AssertionError, which JUnit reports as a failure naming the id. An entry
   * whose type id, or whose id string, is null makes the comparison throw NullPointerException. A
   * null typeId matches nothing and so ends in AssertionError.
   */
  static <T> T find(final List<T> types, final Function<T, ShortStringId> typeIdOf, final String typeId) {
    for (T type : types) {
      if (typeIdOf.apply(type).getId().equals(typeId)) {
        return type;
      }
    }
    throw new AssertionError("no type " + typeId);
  }

  @Test
  public void entityTypesCarryParentsMeasurementsAndLifecycle() {
    List<EntityType> types = adapter.getEntityTypes(7L);
    assertEquals(8, types.size());

    EntityType messageProcessor = find(types, EntityType::getTypeId, "a_mP");
    assertEquals(new LongId(7L), messageProcessor.getAccountId());
    assertEquals("Message Processor", messageProcessor.getName());
    assertEquals(new HashSet<>(ids("a_pN")), messageProcessor.getParentIds());
    // a_mP has no measurement types of its own, while the infra Kafka topic type lists six.
    assertTrue(messageProcessor.getTypeMeasurementTypes().isEmpty());
    assertEquals(60, messageProcessor.getLifecycleConfiguration().getRetentionTtlInMinutes());
    assertEquals(518400, messageProcessor.getLifecycleConfiguration().getPurgeTtlInMinutes());
    // needAnchor is true for this type, whereas the infra test expects false for x_kTc.
    assertTrue(messageProcessor.isNeedAnchor());

    EntityType dataPipeline = find(types, EntityType::getTypeId, "a_dP");
    // a_dP is expected to have no parent types, while a_mP sits under a_pN.
    assertTrue(dataPipeline.getParentIds().isEmpty());
    assertEquals(ids("a_eel"), dataPipeline.getTypeMeasurementTypes());
  }

  @Test
  public void relationshipTypesPutServiceInstanceUnderMessageProcessorInstance() {
    List<EntityRelationshipType> types = adapter.getEntityRelationshipTypes(8L);
    assertEquals(7, types.size());

    // The parent a_mPI comes first in this type id, while the infra id x_kTP_kBr puts the child
    // first. Direction has to be read from the child and parent fields asserted below, not from
    // the id.
    EntityRelationshipType found = find(types, EntityRelationshipType::getTypeId, "a_mPI_sI");
    assertEquals(new LongId(8L), found.getAccountId());
    // The name also lists the parent type first, then the child.
    assertEquals("MessageProcessorInstance_ServiceInstance", found.getName());
    assertEquals(new ShortStringId("a_SI"), found.getChildTypeId());
    assertEquals("mpinstance", found.getChildToParentName());
    assertEquals(new ShortStringId("a_mPI"), found.getParentTypeId());
    assertEquals("serviceInstance", found.getParentToChildName());
  }

  @Test
  public void measurementTypesHaveOneElementKeyedByName() {
    List<MeasurementType> types = adapter.getMeasurementTypes(9L);
    assertEquals(9, types.size());

    MeasurementType found = find(types, MeasurementType::getTypeId, "a_ams");
    assertEquals(new LongId(9L), found.getAccountId());
    assertEquals("AverageMessageSize", found.getName());
    assertEquals(new ShortStringId("_meterMC"), found.getCategoryTypeId());
    // A measurement type is expected to hold exactly one element, keyed by the type's own name.
    // That is why the element is fetched with the same string getName returns.
    assertEquals(Collections.singleton("AverageMessageSize"), found.getElements().keySet());
    MeasurementElement element = found.getElements().get("AverageMessageSize");
    // Content and primitive type differ here (_distrib over _long), while the infra x_fps element
    // pairs _num with _long.
    assertEquals(new ShortStringId("_distrib"), element.getContentTypeId());
    assertEquals(new ShortStringId("_long"), element.getPrimitiveTypeId());
    assertEquals("bytes", element.getUnit());
  }

  @Test
  public void interactionDefinitionsLinkHeadAndTailMetricObjects() {
    List<InteractionTypeDefinition> definitions = adapter.getInteractionTypeDefinitions(10L);
    List<String> typeIds = new ArrayList<>();
    for (InteractionTypeDefinition definition : definitions) {
      typeIds.add(definition.getInteractionType().getTypeId().getId());
    }
    // Order matters because the lookups below use indexes: index 10 is a_kSP2kTP, 2 is a_mP2kTc
    // and 14 is a_mP2B. Adding a definition earlier in the list shifts all three.
    assertEquals(Arrays.asList("a_dF", "a_dFI", "a_mP2kTc", "a_kTc2mP", "a_mPI2kTP", "a_kTP2mPI",
        "a_kSm2kTc", "a_kTc2kSm", "a_kSI2kTP", "a_kTP2kSI", "a_kSP2kTP", "a_kTP2kSP", "a_kSP2kSP",
        "a_mPI2B", "a_mP2B", "a_kSI2B", "a_kSm2B"), typeIds);

    InteractionTypeDefinition definition = definitions.get(10);
    InteractionType interaction = definition.getInteractionType();
    assertEquals(new LongId(10L), interaction.getAccountId());
    // Context a_kSI, head a_kSP and tail x_kTP are three different types. The tail uses an infra
    // id, the same x_kTP that the infra relationship test uses as a child.
    assertEquals(new ShortStringId("a_kSI"), interaction.getContextTypeId());
    assertTrue(interaction.getParentIds().isEmpty());
    assertEquals(new ShortStringId("a_kSP"), interaction.getHeadTypeId());
    assertEquals(new ShortStringId("x_kTP"), interaction.getTailTypeId());
    // The metric object ids add _H and _T to the interaction id a_kSP2kTP. The head and tail
    // objects fetched below carry these same ids and point back to the interaction, so the link
    // holds in both directions.
    assertEquals(new ShortStringId("a_kSP2kTP_H"), interaction.getHeadMetricObjectTypeId());
    assertEquals(new ShortStringId("a_kSP2kTP_T"), interaction.getTailMetricObjectTypeId());

    InteractionMetricObjectType head = definition.getHead();
    assertEquals(new ShortStringId("a_kSP2kTP_H"), head.getTypeId());
    assertEquals(InteractionMetricObjectType.Category.HEAD, head.getCategory());
    assertEquals(new ShortStringId("a_kSP2kTP"), head.getInteractionTypeId());
    assertEquals(new ShortStringId("a_kSP"), head.getEntityTypeId());
    // Only the head end lists measurement types in this definition; the tail's list is expected to
    // be empty.
    assertEquals(ids("a_mer", "a_msr", "a_ams"), head.getTypeMeasurementTypes());

    InteractionMetricObjectType tail = definition.getTail();
    assertEquals(new ShortStringId("a_kSP2kTP_T"), tail.getTypeId());
    assertEquals(InteractionMetricObjectType.Category.TAIL, tail.getCategory());
    assertEquals(new ShortStringId("x_kTP"), tail.getEntityTypeId());
    assertTrue(tail.getTypeMeasurementTypes().isEmpty());

    InteractionType messageProcessorToTopic = definitions.get(2).getInteractionType();
    // a_mP2kTc has a_dF as its parent and no context, the reverse of a_kSP2kTP, which has a
    // context but no parents.
    assertEquals(new HashSet<>(ids("a_dF")), messageProcessorToTopic.getParentIds());
    assertNull(messageProcessorToTopic.getContextTypeId());
    // a_mP2B at index 14 also sits under a_dF.
    assertEquals(new HashSet<>(ids("a_dF")), definitions.get(14).getInteractionType().getParentIds());
  }
}
