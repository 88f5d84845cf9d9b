/*
 * Lists each data-pipeline entity type as an enum constant holding a type id, display name,
 * measurement ids, an optional parent type id, retention and purge lifetimes in minutes, and an
 * anchor flag. The constants fall into two groups. Logical pipeline types have ids starting "a_"
 * and the flag set to true. Kafka infrastructure types have ids starting "x_" and the flag set to
 * false. The static sets at the end expose these groups, and DataPipelineEntityRelationshipTypes
 * reads these type ids to build its endpoints.
 */
package com.appdynamics.datapipeline.model.entity;

import com.appdynamics.datapipeline.model.measurement.DataPipelineMeasurementTypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import static com.appdynamics.datapipeline.model.LifecycleConfigurationConstants.DEFAULT_HIGH_LEVEL_PURGE_TTL;
import static com.appdynamics.datapipeline.model.LifecycleConfigurationConstants.DEFAULT_HIGH_LEVEL_RETENTION_TTL;
import static com.appdynamics.datapipeline.model.LifecycleConfigurationConstants.DEFAULT_LOW_LEVEL_PURGE_TTL;
import static com.appdynamics.datapipeline.model.LifecycleConfigurationConstants.DEFAULT_LOW_LEVEL_RETENTION_TTL;
import static com.appdynamics.datapipeline.model.LifecycleConfigurationConstants.SIX_MONTHS_IN_MINUTES;
import static com.appdynamics.datapipeline.model.LifecycleConfigurationConstants.TWO_YEARS_IN_MINUTES;

/**
 * A constant that names a parent passes another constant's getTypeId(), so PIPELINE_NODE and
 * PIPELINE_NODE_INSTANCE must stay declared above every constant that uses them; moving one below
 * its user makes that access an illegal forward reference, and the enum no longer compiles.
 */
public enum DataPipelineEntityTypes {
    // Data Pipeline logical entities
    DATA_PIPELINE("a_dP", "Data Pipeline",
                    Arrays.asList(DataPipelineMeasurementTypes.END_TO_END_LATENCY.getId()),
                    null, SIX_MONTHS_IN_MINUTES, TWO_YEARS_IN_MINUTES, true),
    /**
     * TTLs are in minutes, from LifecycleConfigurationConstants. Every entry keeps data for less
     * time than it waits before purging.
     */
    PIPELINE_NODE("a_pN", "Pipeline Node", Collections.emptyList(), null,
                  DEFAULT_HIGH_LEVEL_RETENTION_TTL, DEFAULT_HIGH_LEVEL_PURGE_TTL, true),
    /**
     * Every *_INSTANCE constant, KAFKA_STREAM_PROCESSOR_NODE and KAFKA_TOPIC_PARTITION take the
     * low-level retention and purge pair, their non-instance counterparts take the high-level
     * pair, and DATA_PIPELINE and KAFKA_CLUSTER take the six-month and two-year constants.
     */
    PIPELINE_NODE_INSTANCE("a_pNI", "Pipeline Node Instance", Collections.emptyList(), null,
                           DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL, true),
    /**
     * The parent here is PIPELINE_NODE's id "a_pN", as for KAFKA_STREAM and KAFKA_TOPIC, while the
     * instance types below point at "a_pNI"; a null parent records no parent type.
     */
    MESSAGE_PROCESSOR("a_mP", "Message Processor", Collections.emptyList(), PIPELINE_NODE.getTypeId(),
                      DEFAULT_HIGH_LEVEL_RETENTION_TTL, DEFAULT_HIGH_LEVEL_PURGE_TTL, true),
    MESSAGE_PROCESSOR_INSTANCE("a_mPI", "Message Processor Instance", Collections.emptyList(),
                               PIPELINE_NODE_INSTANCE.getTypeId(),
                               DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL, true),
    KAFKA_STREAM("a_kSm", "Kafka Stream", Collections.emptyList(), PIPELINE_NODE.getTypeId(),
                 DEFAULT_HIGH_LEVEL_RETENTION_TTL, DEFAULT_HIGH_LEVEL_PURGE_TTL, true),
    KAFKA_STREAM_INSTANCE("a_kSI", "Kafka Stream Instance", Collections.emptyList(),
                          PIPELINE_NODE_INSTANCE.getTypeId(),
                          DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL, true),
    /**
     * Like PIPELINE_NODE_INSTANCE it has a null parent despite the low-level TTLs, and with
     * DATA_PIPELINE it is one of only two logical types with a non-empty measurement list.
     */
    KAFKA_STREAM_PROCESSOR_NODE("a_kSP", "Kafka Stream Processor Node",
                                Arrays.asList(DataPipelineMeasurementTypes.MESSAGE_PROCESSING_TIME.getId()),
                                null, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL, true),
    // Data pipeline infra entities
    KAFKA_CLUSTER("x_kCr", "Kafka Cluster", DataPipelineInfraMeasurementLists.CLUSTER_MEASUREMENTS, null,
                  SIX_MONTHS_IN_MINUTES, TWO_YEARS_IN_MINUTES, false),
    KAFKA_BROKER("x_kBr", "Kafka Broker", DataPipelineInfraMeasurementLists.BROKER_MEASUREMENTS, null,
                 DEFAULT_HIGH_LEVEL_RETENTION_TTL, DEFAULT_HIGH_LEVEL_PURGE_TTL, false),
    KAFKA_TOPIC("x_kTc", "Kafka Topic", DataPipelineInfraMeasurementLists.TOPIC_MEASUREMENTS, PIPELINE_NODE.getTypeId(),
                DEFAULT_HIGH_LEVEL_RETENTION_TTL, DEFAULT_HIGH_LEVEL_PURGE_TTL, false),
    /**
     * The relationship enum gives this type KAFKA_TOPIC and KAFKA_BROKER as parents; that notion
     * of parent is a separate value, not derived from this parentTypeId.
     */
    KAFKA_TOPIC_PARTITION("x_kTP", "Kafka Topic Partition",
                          DataPipelineInfraMeasurementLists.TOPIC_PARTITION_MEASUREMENTS,
                          PIPELINE_NODE_INSTANCE.getTypeId(),
                          DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL, false);

    /**
     * The constructor takes the type id first and the display name second, the reverse of this
     * field order.
     */
    private final String name;
    private final String typeId;
    /**
     * Holds the list passed in; emptyList() is immutable and Arrays.asList is fixed-size, so
     * callers of the getter cannot add ids.
     */
    private final List<String> dataPipelineMeasurementTypes;
    private final String parentTypeId;
    private final int retentionTtlInMinutes;
    private final int purgeTtlInMinutes;
    /**
     * True for exactly the eight constants in daplEntities and false for the four in
     * daplInfraEntities.
     */
    private final boolean needAnchor;

    DataPipelineEntityTypes(final String typeId, final String name,
                            final List<String> dataPipelineMeasurementTypes,
                            final String parentTypeId,
                            final int retentionTtlInMinutes, final int purgeTtlInMinutes,
                            final boolean needAnchor) {
        this.name = name;
        this.typeId = typeId;
        this.dataPipelineMeasurementTypes = dataPipelineMeasurementTypes;
        this.parentTypeId = parentTypeId;
        this.retentionTtlInMinutes = retentionTtlInMinutes;
        this.purgeTtlInMinutes = purgeTtlInMinutes;
        this.needAnchor = needAnchor;
    }

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }

    public List<String> getDataPipelineMeasurementTypes() {
        return dataPipelineMeasurementTypes;
    }

    public String getParentTypeId() {
        return parentTypeId;
    }

    public int getRetentionTtlInMinutes() {
        return retentionTtlInMinutes;
    }

    public int getPurgeTtlInMinutes() {
        return purgeTtlInMinutes;
    }

    public boolean getNeedAnchor() {
        return needAnchor;
    }

    /**
     * Returns the shared EnumSet itself, so a change made through it is seen by every caller;
     * getDaplInfraEntities behaves the same.
     */
    public static Set<DataPipelineEntityTypes> getDaplEntities() {
        return daplEntities;
    }

    public static Set<DataPipelineEntityTypes> getDaplInfraEntities() {
        return daplInfraEntities;
    }

    /**
     * Enum constants are initialised before these later static fields, so EnumSet.of sees all of
     * them; the two sets hold all twelve constants with no overlap, so a new constant appears in
     * neither group until added to one.
     */
    private static final Set<DataPipelineEntityTypes> daplEntities = EnumSet.of(DATA_PIPELINE,
                                                                            PIPELINE_NODE,
                                                                            PIPELINE_NODE_INSTANCE,
                                                                            MESSAGE_PROCESSOR,
                                                                            MESSAGE_PROCESSOR_INSTANCE,
                                                                            KAFKA_STREAM,
                                                                            KAFKA_STREAM_INSTANCE,
                                                                            KAFKA_STREAM_PROCESSOR_NODE);

    private static final Set<DataPipelineEntityTypes> daplInfraEntities = EnumSet.of(KAFKA_CLUSTER,
                                                                                     KAFKA_BROKER,
                                                                                     KAFKA_TOPIC,
                                                                                     KAFKA_TOPIC_PARTITION);
}
