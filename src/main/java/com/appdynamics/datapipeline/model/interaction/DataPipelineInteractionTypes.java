/*
 * Defines a fixed catalog of edge types between pipeline entity types. Each edge is built from a
 * short id, a display name, an optional context type, an optional parent edge id and an
 * InteractionDetails bundle. The constructor copies the bundle's head and tail type ids,
 * measurement lists and TTLs into the constant. It also derives the head and tail metric-object
 * ids by adding a suffix to the type id. Parent links point at DATAFLOW or DATAFLOW_INSTANCE
 * through their typeId, so those two must stay declared before any constant that names them;
 * otherwise the reference is an illegal forward reference. Getters return the stored objects
 * themselves.
 */
package com.appdynamics.datapipeline.model.interaction;

import com.appdynamics.datapipeline.model.entity.DataPipelineEntityTypes;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.appdynamics.datapipeline.model.DataPipelinePlatformConstants.BACKEND_ENTITY_ID;
import static com.appdynamics.datapipeline.model.LifecycleConfigurationConstants.DEFAULT_HIGH_LEVEL_PURGE_TTL;
import static com.appdynamics.datapipeline.model.LifecycleConfigurationConstants.DEFAULT_HIGH_LEVEL_RETENTION_TTL;
import static com.appdynamics.datapipeline.model.LifecycleConfigurationConstants.DEFAULT_LOW_LEVEL_PURGE_TTL;
import static com.appdynamics.datapipeline.model.LifecycleConfigurationConstants.DEFAULT_LOW_LEVEL_RETENTION_TTL;
import static com.appdynamics.datapipeline.model.interaction.DataPipelineInteractionMeasurementLists.AGG_MESSAGE_RATE_SIZE_LAG_MEASUREMENTS;
import static com.appdynamics.datapipeline.model.interaction.DataPipelineInteractionMeasurementLists.AGG_MESSAGE_RATE_SIZE_MEASUREMENTS;
import static com.appdynamics.datapipeline.model.interaction.DataPipelineInteractionMeasurementLists.MESSAGE_RATE_MEASUREMENTS;
import static com.appdynamics.datapipeline.model.interaction.DataPipelineInteractionMeasurementLists.MESSAGE_RATE_SIZE_LAG_MEASUREMENTS;
import static com.appdynamics.datapipeline.model.interaction.DataPipelineInteractionMeasurementLists.MESSAGE_RATE_SIZE_MEASUREMENTS;
import static com.appdynamics.datapipeline.model.interaction.DataPipelineInteractionMeasurementLists.NO_MEASUREMENTS;

/**
 * Each constant is a directed interaction from a head entity type to a tail entity type. It holds
 * the measurement ids recorded on each end and two TTLs in minutes. Apart from the *_TO_BACKEND
 * types, non-instance types use the AGG lists and the high-level TTLs, a purge of 360 days.
 * Instance types use the plain lists and the low-level TTLs, a purge of 30 days. Lag lists appear
 * only on the tail side, and each Kafka edge fills only one side.
 */
public enum DataPipelineInteractionTypes {

    /**
     * Has no parent and no context. Its typeId is the parent of the message-processor and
     * Kafka-stream edges that do not end in an instance or partition.
     */
    DATAFLOW(
            "a_dF",
            "DataFlow",
            null,
            null,
            new InteractionDetails(DataPipelineEntityTypes.PIPELINE_NODE.getTypeId(), DataPipelineEntityTypes.PIPELINE_NODE.getTypeId(), AGG_MESSAGE_RATE_SIZE_MEASUREMENTS, AGG_MESSAGE_RATE_SIZE_LAG_MEASUREMENTS, DEFAULT_HIGH_LEVEL_RETENTION_TTL, DEFAULT_HIGH_LEVEL_PURGE_TTL)
    ),

    /**
     * Its typeId is the parent of the instance-to-partition, partition-to-instance and
     * instance-to-backend edges.
     */
    DATAFLOW_INSTANCE(
            "a_dFI",
            "DataFlowInstance",
            null,
            null,
            new InteractionDetails(DataPipelineEntityTypes.PIPELINE_NODE_INSTANCE.getTypeId(), DataPipelineEntityTypes.PIPELINE_NODE_INSTANCE.getTypeId(), MESSAGE_RATE_SIZE_MEASUREMENTS, MESSAGE_RATE_SIZE_LAG_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),

    /**
     * Measurements sit only on the head end here. The reverse edge,
     * KAFKA_TOPIC_TO_MESSAGE_PROCESSOR, puts them only on the tail and adds aggregated lag.
     */
    MESSAGE_PROCESSOR_TO_KAFKA_TOPIC(
            "a_mP2kTc",
            "MessageProcessorToKafkaTopic",
            null,
            DATAFLOW.typeId,
            new InteractionDetails(DataPipelineEntityTypes.MESSAGE_PROCESSOR.getTypeId(), DataPipelineEntityTypes.KAFKA_TOPIC.getTypeId(), AGG_MESSAGE_RATE_SIZE_MEASUREMENTS, NO_MEASUREMENTS, DEFAULT_HIGH_LEVEL_RETENTION_TTL, DEFAULT_HIGH_LEVEL_PURGE_TTL)
    ),

    KAFKA_TOPIC_TO_MESSAGE_PROCESSOR(
            "a_kTc2mP",
            "KafkaTopicToMessageProcessor",
            null,
            DATAFLOW.typeId,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_TOPIC.getTypeId(), DataPipelineEntityTypes.MESSAGE_PROCESSOR.getTypeId(), NO_MEASUREMENTS, AGG_MESSAGE_RATE_SIZE_LAG_MEASUREMENTS, DEFAULT_HIGH_LEVEL_RETENTION_TTL, DEFAULT_HIGH_LEVEL_PURGE_TTL)
    ),

    MESSAGE_PROCESSOR_INSTANCE_TO_KAFKA_TOPIC_PARTITION(
            "a_mPI2kTP",
            "MessageProcessorInstanceToKafkaTopicPartition",
            null,
            DATAFLOW_INSTANCE.typeId,
            new InteractionDetails(DataPipelineEntityTypes.MESSAGE_PROCESSOR_INSTANCE.getTypeId(), DataPipelineEntityTypes.KAFKA_TOPIC_PARTITION.getTypeId(), MESSAGE_RATE_SIZE_MEASUREMENTS, NO_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),

    /**
     * The tail carries the plain lag list, where the topic-level twin
     * KAFKA_TOPIC_TO_MESSAGE_PROCESSOR carries the AGG one.
     */
    KAFKA_TOPIC_PARTITION_TO_MESSAGE_PROCESSOR_INSTANCE(
            "a_kTP2mPI",
            "KafkaTopicPartitionToMessageProcessorInstance",
            null,
            DATAFLOW_INSTANCE.typeId,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_TOPIC_PARTITION.getTypeId(), DataPipelineEntityTypes.MESSAGE_PROCESSOR_INSTANCE.getTypeId(), NO_MEASUREMENTS, MESSAGE_RATE_SIZE_LAG_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),

    KAFKA_STREAM_TO_KAFKA_TOPIC(
            "a_kSm2kTc",
            "KafkaStreamToKafkaTopic",
            null,
            DATAFLOW.typeId,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_STREAM.getTypeId(), DataPipelineEntityTypes.KAFKA_TOPIC.getTypeId(), AGG_MESSAGE_RATE_SIZE_MEASUREMENTS, NO_MEASUREMENTS, DEFAULT_HIGH_LEVEL_RETENTION_TTL, DEFAULT_HIGH_LEVEL_PURGE_TTL)
    ),

    KAFKA_TOPIC_TO_KAFKA_STREAM(
            "a_kTc2kSm",
            "KafkaTopicToKafkaStream",
            null,
            DATAFLOW.typeId,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_TOPIC.getTypeId(), DataPipelineEntityTypes.KAFKA_STREAM.getTypeId(), NO_MEASUREMENTS, AGG_MESSAGE_RATE_SIZE_LAG_MEASUREMENTS, DEFAULT_HIGH_LEVEL_RETENTION_TTL, DEFAULT_HIGH_LEVEL_PURGE_TTL)
    ),

    KAFKA_STREAM_INSTANCE_TO_KAFKA_TOPIC_PARTITION(
            "a_kSI2kTP",
            "KafkaStreamInstanceToKafkaTopicPartition",
            null,
            DATAFLOW_INSTANCE.typeId,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_STREAM_INSTANCE.getTypeId(), DataPipelineEntityTypes.KAFKA_TOPIC_PARTITION.getTypeId(), MESSAGE_RATE_SIZE_MEASUREMENTS, NO_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),

    KAFKA_TOPIC_PARTITION_TO_KAFKA_STREAM_INSTANCE(
            "a_kTP2kSI",
            "KafkaTopicPartitionToKafkaStreamInstance",
            null,
            DATAFLOW_INSTANCE.typeId,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_TOPIC_PARTITION.getTypeId(), DataPipelineEntityTypes.KAFKA_STREAM_INSTANCE.getTypeId(), NO_MEASUREMENTS, MESSAGE_RATE_SIZE_LAG_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),

    /**
     * The three processor-node edges set KAFKA_STREAM_INSTANCE as their context and pass no
     * parent. So getParentIds is empty for them, and getContextTypeId is non-null only for these
     * three.
     */
    KAFKA_STREAM_PROCESSOR_NODE_TO_KAFKA_TOPIC_PARTITION(
            "a_kSP2kTP",
            "KafkaStreamProcessorNodeToKafkaTopicPartition",
            DataPipelineEntityTypes.KAFKA_STREAM_INSTANCE.getTypeId(),
            null,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_STREAM_PROCESSOR_NODE.getTypeId(), DataPipelineEntityTypes.KAFKA_TOPIC_PARTITION.getTypeId(), MESSAGE_RATE_SIZE_MEASUREMENTS, NO_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),

    KAFKA_TOPIC_PARTITION_TO_KAFKA_STREAM_PROCESSOR_NODE(
            "a_kTP2kSP",
            "KafkaTopicPartitionToKafkaStreamProcessorNode",
            DataPipelineEntityTypes.KAFKA_STREAM_INSTANCE.getTypeId(),
            null,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_TOPIC_PARTITION.getTypeId(), DataPipelineEntityTypes.KAFKA_STREAM_PROCESSOR_NODE.getTypeId(), NO_MEASUREMENTS, MESSAGE_RATE_SIZE_LAG_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),

    /**
     * This is the only constant using MESSAGE_RATE_MEASUREMENTS: rates with no size entry, on the
     * head only.
     */
    KAFKA_STREAM_PROCESSOR_NODE_TO_KAFKA_STREAM_PROCESSOR_NODE(
            "a_kSP2kSP",
            "KafkaStreamProcessorNodeToKafkaStreamProcessorNode",
            DataPipelineEntityTypes.KAFKA_STREAM_INSTANCE.getTypeId(),
            null,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_STREAM_PROCESSOR_NODE.getTypeId(), DataPipelineEntityTypes.KAFKA_STREAM_PROCESSOR_NODE.getTypeId(), MESSAGE_RATE_MEASUREMENTS, NO_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),



    /**
     * The tail is BACKEND_ENTITY_ID, not a DataPipelineEntityTypes id. Neither side records
     * any measurement.
     */
    MESSAGE_PROCESSOR_INSTANCE_TO_BACKEND(
            "a_mPI2B",
            "MessageProcessorInstanceToBackend",
            null,
            DATAFLOW_INSTANCE.typeId,
            new InteractionDetails(DataPipelineEntityTypes.MESSAGE_PROCESSOR_INSTANCE.getTypeId(), BACKEND_ENTITY_ID, NO_MEASUREMENTS, NO_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),

    /**
     * Parent is DATAFLOW, yet the TTLs are the low-level pair. KAFKA_STREAM_TO_BACKEND is the only
     * other constant with this combination.
     */
    MESSAGE_PROCESSOR_TO_BACKEND(
            "a_mP2B",
            "MessageProcessorToBackend",
            null,
            DATAFLOW.typeId,
            new InteractionDetails(DataPipelineEntityTypes.MESSAGE_PROCESSOR.getTypeId(), BACKEND_ENTITY_ID, NO_MEASUREMENTS, NO_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),

    KAFKA_STREAM_INSTANCE_TO_BACKEND(
            "a_kSI2B",
            "KafkaStreamInstanceToBackend",
            null,
            DATAFLOW_INSTANCE.typeId,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_STREAM_INSTANCE.getTypeId(), BACKEND_ENTITY_ID, NO_MEASUREMENTS, NO_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    ),

    KAFKA_STREAM_TO_BACKEND(
            "a_kSm2B",
            "KafkaStreamToBackend",
            null,
            DATAFLOW.typeId,
            new InteractionDetails(DataPipelineEntityTypes.KAFKA_STREAM.getTypeId(), BACKEND_ENTITY_ID, NO_MEASUREMENTS, NO_MEASUREMENTS, DEFAULT_LOW_LEVEL_RETENTION_TTL, DEFAULT_LOW_LEVEL_PURGE_TTL)
    )
    ;

    /**
     * A short id such as "a_dF". It is the prefix of both metric-object ids and the value other
     * constants store as their parent.
     */
    private final String typeId;
    private final String name;
    /**
     * Null except on the three KAFKA_STREAM_PROCESSOR_NODE edges.
     */
    private final String contextTypeId;
    private final String headTypeId;
    private final String tailTypeId;
    /**
     * typeId plus "_H" or "_T", so DATAFLOW gives "a_dF_H" and "a_dF_T".
     */
    private final String headMetricObjectTypeId;
    private final String tailMetricObjectTypeId;
    /**
     * Holds zero or one entry as built. Each constant has its own HashSet, and getParentIds
     * returns that set itself, so an add by a caller is seen by every later reader of the
     * constant.
     */
    private final Set<String> parentIds = new HashSet<>();
    /**
     * Not final, but set only in the constructor. The value is a list from
     * DataPipelineInteractionMeasurementLists, so several constants return the very same list
     * object.
     */
    private List<String> headMeasurementTypes;
    private List<String> tailMeasurementTypes;
    /**
     * Boxed here, but filled from InteractionDetails getters that return int. A null TTL given to
     * InteractionDetails therefore throws NullPointerException while the enum class initializes,
     * and the enum's initialization fails.
     */
    private Integer retentionTtlInMinutes;
    private Integer purgeTtlInMinutes;

    /**
     * Runs once per constant, in declaration order, during class initialization.
     * interactionDetails must be non-null; a null parentTypeId just leaves parentIds empty.
     */
    DataPipelineInteractionTypes (String typeId, String name, String contextTypeId, String parentTypeId, InteractionDetails interactionDetails) {
        this.typeId = typeId;
        this.name = name;
        this.contextTypeId = contextTypeId;
        this.headTypeId = interactionDetails.getHeadTypeId();
        this.tailTypeId = interactionDetails.getTailTypeId();
        // The suffixes keep the head and tail metric-object ids apart for each edge type; for
        // example, "a_kTP2mPI" yields "a_kTP2mPI_H" and "a_kTP2mPI_T".
        this.headMetricObjectTypeId = typeId + "_H";
        this.tailMetricObjectTypeId = typeId + "_T";
        this.headMeasurementTypes = interactionDetails.getHeadMeasurementTypes();
        this.tailMeasurementTypes = interactionDetails.getTailMeasurementTypes();
        // Skipping null keeps the set free of null entries. DATAFLOW, DATAFLOW_INSTANCE and the
        // three processor-node edges pass null here.
        if (parentTypeId != null) {
            this.parentIds.add(parentTypeId);
        }
        this.retentionTtlInMinutes = interactionDetails.getRetentionTtlInMinutes();
        this.purgeTtlInMinutes = interactionDetails.getPurgeTtlInMinutes();
    }

    public String getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getContextTypeId() { return contextTypeId; }

    public String getHeadTypeId() {
        return headTypeId;
    }

    public String getTailTypeId() {
        return tailTypeId;
    }

    public Set<String> getParentIds() { return parentIds; }

    /**
     * The result may be NO_MEASUREMENTS, which is immutable and empty. Any other list here is a
     * fixed-size Arrays.asList list shared with other constants.
     */
    public List<String> getHeadMeasurementTypes() { return headMeasurementTypes; }

    public List<String> getTailMeasurementTypes() { return tailMeasurementTypes; }

    public String getHeadMetricObjectTypeId() { return headMetricObjectTypeId; }

    public String getTailMetricObjectTypeId() { return tailMetricObjectTypeId; }

    /**
     * Unboxes the stored Integer. It is never null, because the constructor filled it from an int.
     */
    public int getRetentionTtlInMinutes() {
        return retentionTtlInMinutes;
    }

    public int getPurgeTtlInMinutes() {
        return purgeTtlInMinutes;
    }

    /**
     * A parameter bundle that carries one edge's head and tail type ids, measurement lists and
     * TTLs into the enum constructor. It is read once there and not kept.
     */
    static class InteractionDetails {
        private String headTypeId;
        private String tailTypeId;
        private List<String> headMeasurementTypes;
        private List<String> tailMeasurementTypes;
        private Integer retentionTtlInMinutes;
        private Integer purgeTtlInMinutes;

        /**
         * Stores its arguments as given with no checks, so null type ids or lists pass straight
         * through to the enum constant.
         */
        public InteractionDetails(String headTypeId, String tailTypeId, List<String> headMeasurementTypes, List<String> tailMeasurementTypes, Integer retentionTtlInMinutes, Integer purgeTtlInMinutes) {
            this.headTypeId = headTypeId;
            this.tailTypeId = tailTypeId;
            this.headMeasurementTypes = headMeasurementTypes;
            this.tailMeasurementTypes = tailMeasurementTypes;
            this.retentionTtlInMinutes = retentionTtlInMinutes;
            this.purgeTtlInMinutes = purgeTtlInMinutes;
        }

        public String getHeadTypeId() {
            return headTypeId;
        }

        public String getTailTypeId() {
            return tailTypeId;
        }

        public List<String> getHeadMeasurementTypes() {
            return headMeasurementTypes;
        }

        public List<String> getTailMeasurementTypes() {
            return tailMeasurementTypes;
        }

        /**
         * Unboxes retentionTtlInMinutes; a null value throws NullPointerException here.
         */
        public int getRetentionTtlInMinutes() {
            return retentionTtlInMinutes;
        }

        /**
         * Unboxes purgeTtlInMinutes; a null value throws NullPointerException here, during the
         * enum constructor.
         */
        public int getPurgeTtlInMinutes() {
            return purgeTtlInMinutes;
        }
    }
}
