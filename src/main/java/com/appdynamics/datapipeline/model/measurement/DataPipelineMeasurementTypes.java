/*
 * Catalogues the data pipeline metrics, giving each constant a short id, a display name, a
 * category, a content type and a unit taken from the three sibling enums. The constants fall into
 * two fixed groups. Those whose ids start with "a_" form the pipeline set, and those starting with
 * "x_" form the infra set; between them the two sets hold every constant exactly once. Each
 * aggregated constant mirrors a per-item constant: it keeps the display name, category and unit,
 * switches the content type to DISTRIBUTION_LONG and adds "agg" to the id. Callers read a
 * constant's attributes through its getters and fetch a whole group through the two static set
 * accessors.
 */
package com.appdynamics.datapipeline.model.measurement;

import java.util.EnumSet;
import java.util.Set;

/**
 * The ids listed are all distinct, but display names repeat between a metric and its aggregated
 * twin, so looking up a constant by display name alone is ambiguous.
 */
public enum DataPipelineMeasurementTypes {
    // For Each pipeline
    MESSAGE_SUCCESS_RATE("a_msr", "MessageSuccessRate", MeasurementCategory.RATE, MeasurementContentType.NUMBER_LONG,
                         MeasurementUnits.MESSAGES_PER_MIN),
    MESSAGE_ERROR_RATE("a_mer", "MessageErrorRate", MeasurementCategory.RATE, MeasurementContentType.NUMBER_LONG,
                       MeasurementUnits.MESSAGES_PER_MIN),
    /**
     * Every METER constant in this enum pairs with DISTRIBUTION_LONG, while the non-aggregated
     * RATE and GAUGE constants use NUMBER_LONG.
     */
    AVERAGE_MESSAGE_SIZE("a_ams", "AverageMessageSize", MeasurementCategory.METER,
                         MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.BYTES),
    CONSUMER_LAG("a_cl", "ConsumerLag", MeasurementCategory.GAUGE, MeasurementContentType.NUMBER_LONG,
                 MeasurementUnits.MESSAGES),
    MESSAGE_PROCESSING_TIME("a_mpt", "MessageProcessingTime", MeasurementCategory.METER,
                            MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.MILLI_SECOND),
    END_TO_END_LATENCY("a_eel", "EndtoEndLatency", MeasurementCategory.METER,
                       MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.MILLI_SECOND),
    // Aggregated Measurement across partitions
    AGGREGATED_MESSAGE_SUCCESS_RATE("a_aggmsr", "MessageSuccessRate", MeasurementCategory.RATE,
                                    MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.MESSAGES_PER_MIN),
    /**
     * Shares the display name "MessageErrorRate" with MESSAGE_ERROR_RATE, so getName() returns the
     * same string for both; getId() tells them apart ("a_mer" versus "a_aggmer").
     */
    AGGREGATED_MESSAGE_ERROR_RATE("a_aggmer", "MessageErrorRate", MeasurementCategory.RATE,
                                  MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.MESSAGES_PER_MIN),
    AGGREGATED_CONSUMER_LAG("a_aggcl", "ConsumerLag", MeasurementCategory.GAUGE,
                            MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.MESSAGES),

    // For Infra per MBean Server
    IN_SYNC_REPLICAS_COUNT("x_isrc", "In Sync Replicas Count", MeasurementCategory.GAUGE,
                           MeasurementContentType.NUMBER_LONG, MeasurementUnits.COUNT_UNIT),
    /**
     * Display names in the infra group contain spaces, such as "At Minimum ISRC", whereas the
     * pipeline group above uses run-together names such as "ConsumerLag".
     */
    AT_MIN_ISRC("x_ami", "At Minimum ISRC", MeasurementCategory.GAUGE, MeasurementContentType.NUMBER_LONG,
                MeasurementUnits.COUNT_UNIT),

    // For Topic per MBean Server
    REPLICAS_COUNT("x_rc", "Replicas Count", MeasurementCategory.GAUGE, MeasurementContentType.NUMBER_LONG,
                   MeasurementUnits.COUNT_UNIT),
    UNDER_REPLICATED_COUNT("x_urc", "Under Replicated Count", MeasurementCategory.GAUGE,
                           MeasurementContentType.NUMBER_LONG, MeasurementUnits.COUNT_UNIT),

    UNDER_MIN_ISRC("x_umi", "Under Minimum ISRC", MeasurementCategory.GAUGE, MeasurementContentType.NUMBER_LONG,
                   MeasurementUnits.COUNT_UNIT),
    LOG_SIZE("x_ls", "Log Size", MeasurementCategory.METER, MeasurementContentType.DISTRIBUTION_LONG,
             MeasurementUnits.BYTES),
    /**
     * ISRC_EXPANSION_RATE and ISRC_SHRINK_RATE are the only constants measured in COUNT_PER_MIN.
     */
    ISRC_EXPANSION_RATE("x_ier", "ISRC Expansion Rate", MeasurementCategory.RATE, MeasurementContentType.NUMBER_LONG,
                        MeasurementUnits.COUNT_PER_MIN),
    ISRC_SHRINK_RATE("x_isr", "ISRC Shrinking Rate", MeasurementCategory.RATE, MeasurementContentType.NUMBER_LONG,
                     MeasurementUnits.COUNT_PER_MIN),

    UNDER_REPLICATED_PARTITION("x_urp", "Under Replicated Partitions", MeasurementCategory.GAUGE,
                               MeasurementContentType.NUMBER_LONG, MeasurementUnits.COUNT_UNIT),

    PARTITION_COUNT("x_pc", "Partitions Count", MeasurementCategory.GAUGE, MeasurementContentType.NUMBER_LONG,
                    MeasurementUnits.COUNT_UNIT),
    LEADER_COUNT_REPLICA("x_lcr", "Leader Count for Replicas", MeasurementCategory.GAUGE,
                         MeasurementContentType.NUMBER_LONG, MeasurementUnits.COUNT_UNIT),
    OFFLINE_REPLICA_COUNT("x_orc", "Offline Replicas Count", MeasurementCategory.GAUGE,
                          MeasurementContentType.NUMBER_LONG, MeasurementUnits.COUNT_UNIT),
    BYTES_IN_RATE("x_bir", "Bytes In Rate", MeasurementCategory.RATE, MeasurementContentType.NUMBER_LONG,
                  MeasurementUnits.BYTES_PER_MIN),
    BYTES_OUT_RATE("x_bor", "Bytes Out Rate", MeasurementCategory.RATE, MeasurementContentType.NUMBER_LONG,
                   MeasurementUnits.BYTES_PER_MIN),
    MESSAGE_IN_RATE("x_mir", "Messages In Rate", MeasurementCategory.RATE, MeasurementContentType.NUMBER_LONG,
                    MeasurementUnits.MESSAGES_PER_MIN),

    REPLICA_BYTES_IN_RATE("x_rbir", "Replica Bytes In Rate", MeasurementCategory.RATE,
                          MeasurementContentType.NUMBER_LONG, MeasurementUnits.BYTES_PER_MIN),
    REPLICA_BYTES_OUT_RATE("x_rbor", "Replica Bytes Out Rate", MeasurementCategory.RATE,
                           MeasurementContentType.NUMBER_LONG, MeasurementUnits.BYTES_PER_MIN),

    MAXIMUM_LAG("x_ml", "Maximum Lag", MeasurementCategory.GAUGE, MeasurementContentType.NUMBER_LONG,
                MeasurementUnits.MESSAGES),
    /**
     * PRODUCER_PURGATORY_SIZE and FETCH_PURGATORY_SIZE are the only COUNTER constants; every other
     * constant is a METER, RATE or GAUGE.
     */
    PRODUCER_PURGATORY_SIZE("x_pps", "Producer Purgatory Size", MeasurementCategory.COUNTER,
                            MeasurementContentType.NUMBER_LONG, MeasurementUnits.MESSAGES),
    FETCH_PURGATORY_SIZE("x_fps", "Fetch Purgatory Size", MeasurementCategory.COUNTER,
                         MeasurementContentType.NUMBER_LONG, MeasurementUnits.MESSAGES),
    /**
     * PERCENT is used only here and by AVG_IDLE_PERCENTAGE_NETWORK_PROC_TIME, and both carry
     * NUMBER_LONG content.
     */
    AVG_IDLE_PERCENTAGE_REQ_HANDLE_TIME("x_aiprht", "Average Idle Percentage of Request Handler Time",
                                        MeasurementCategory.GAUGE, MeasurementContentType.NUMBER_LONG,
                                        MeasurementUnits.PERCENT),

    // at cluster level
    ZOOKEEPER_SESS_STATE("x_zss", "Zookeeper Session State", MeasurementCategory.GAUGE,
                         MeasurementContentType.NUMBER_LONG, MeasurementUnits.COUNT_UNIT),
    /**
     * This is the only cluster-level entry with distribution content, which follows the pattern
     * that METER entries carry DISTRIBUTION_LONG.
     */
    ZOOKEEPER_REQUEST_LATENCY("x_zrl", "Zookeeper Request Latency", MeasurementCategory.METER,
                              MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.MILLI_SECOND),
    PRODUCER_REQUEST_RATE("x_prr", "Producer Request Rate", MeasurementCategory.RATE,
                          MeasurementContentType.NUMBER_LONG, MeasurementUnits.MESSAGES_PER_MIN),
    FETCH_REQUEST_RATE("x_frr", "Fetch Request Rate", MeasurementCategory.RATE, MeasurementContentType.NUMBER_LONG,
                       MeasurementUnits.MESSAGES_PER_MIN),
    PRODUCER_REQUEST_BYTES_RATE("x_prbr", "Producer Request Bytes Rate", MeasurementCategory.RATE,
                                MeasurementContentType.NUMBER_LONG, MeasurementUnits.BYTES_PER_MIN),
    FETCH_REQUEST_BYTES_RATE("x_frbr", "Fetch Request Bytes Rate", MeasurementCategory.RATE,
                             MeasurementContentType.NUMBER_LONG, MeasurementUnits.BYTES_PER_MIN),
    AVG_IDLE_PERCENTAGE_NETWORK_PROC_TIME("x_aipnpt", "Average Idle Percentage of Network Processors Time",
                                          MeasurementCategory.GAUGE, MeasurementContentType.NUMBER_LONG,
                                          MeasurementUnits.PERCENT),
    ACTIVE_CONTROLLER_COUNT("x_acc", "Active Controllers Count", MeasurementCategory.GAUGE,
                            MeasurementContentType.NUMBER_LONG, MeasurementUnits.COUNT_UNIT),

    // Aggregated Measurement across brokers
    AGG_IN_SYNC_REPLICAS_COUNT("x_aggisrc", "In Sync Replicas Count", MeasurementCategory.GAUGE,
                               MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.COUNT_UNIT),
    /**
     * Each AGG_ constant keeps the category and unit of the per-broker constant with the same
     * display name, but carries DISTRIBUTION_LONG content. Not every infra metric has an AGG_
     * twin; LOG_SIZE and MAXIMUM_LAG have none, for example.
     */
    AGG_AT_MIN_ISRC("x_aggami", "At Minimum ISRC", MeasurementCategory.GAUGE,
                    MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.COUNT_UNIT),
    AGG_REPLICAS_COUNT("x_aggrc", "Replicas Count", MeasurementCategory.GAUGE,
                       MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.COUNT_UNIT),
    AGG_UNDER_REPLICATED_COUNT("x_aggurc", "Under Replicated Count", MeasurementCategory.GAUGE,
                               MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.COUNT_UNIT),
    AGG_UNDER_MIN_ISRC("x_aggumi", "Under Minimum ISRC", MeasurementCategory.GAUGE,
                       MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.COUNT_UNIT),
    AGG_UNDER_REPLICATED_PARTITION("x_aggurp", "Under Replicated Partitions", MeasurementCategory.GAUGE,
                                   MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.COUNT_UNIT),
    AGG_PARTITION_COUNT("x_aggpc", "Partitions Count", MeasurementCategory.GAUGE,
                        MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.COUNT_UNIT),
    AGG_OFFLINE_REPLICA_COUNT("x_aggorc", "Offline Replicas Count", MeasurementCategory.GAUGE,
                              MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.COUNT_UNIT),
    AGG_BYTES_IN_RATE("x_aggbir", "Bytes In Rate", MeasurementCategory.RATE,
                      MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.BYTES_PER_MIN),
    AGG_BYTES_OUT_RATE("x_aggbor", "Bytes Out Rate", MeasurementCategory.RATE,
                       MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.BYTES_PER_MIN),
    AGG_MESSAGE_IN_RATE("x_aggmir", "Messages In Rate", MeasurementCategory.RATE,
                        MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.MESSAGES_PER_MIN),
    AGG_ZOOKEEPER_SESS_STATE("x_aggzss", "Zookeeper Session State", MeasurementCategory.GAUGE,
                             MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.COUNT_UNIT),
    /**
     * A constant added to the list is left out of both group sets unless it is named in one of
     * them. The sets are built with EnumSet.of from explicit lists, not from values().
     */
    AGG_ACTIVE_CONTROLLER_COUNT("x_aggacc", "Active Controllers Count", MeasurementCategory.GAUGE,
                                MeasurementContentType.DISTRIBUTION_LONG, MeasurementUnits.COUNT_UNIT);

    /**
     * Holds the display name, which is the second constructor argument. It is not unique across
     * constants.
     */
    private final String name;
    /**
     * Holds the short id, which is the first constructor argument. Every id starts with "a_" or
     * "x_".
     */
    private final String id;
    private final MeasurementCategory category;
    private final MeasurementContentType contentType;
    private final MeasurementUnits measurementUnits;
    /**
     * The pipeline group holds the nine constants whose ids start with "a_". Enum static fields
     * are initialised only after every constant is built, so these EnumSet.of calls see fully
     * constructed constants; the constructor itself would still see this field as null.
     */
    private static final Set<DataPipelineMeasurementTypes> daplMeasurements =
            EnumSet.of(MESSAGE_SUCCESS_RATE, MESSAGE_ERROR_RATE, AVERAGE_MESSAGE_SIZE, CONSUMER_LAG,
                       MESSAGE_PROCESSING_TIME, END_TO_END_LATENCY, AGGREGATED_MESSAGE_SUCCESS_RATE,
                       AGGREGATED_MESSAGE_ERROR_RATE, AGGREGATED_CONSUMER_LAG);

    /**
     * Returns the display name, such as "Log Size" for LOG_SIZE. This differs from the constant
     * name that the built-in name() returns.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the short id, such as "x_ls" for LOG_SIZE. Unlike getName, it tells aggregated
     * constants apart from their per-item twins.
     */
    public String getId() {
        return id;
    }

    public MeasurementContentType getContentType() {
        return contentType;
    }

    public MeasurementUnits getMeasurementUnits() {
        return measurementUnits;
    }

    public MeasurementCategory getCategory() {
        return category;
    }

    /**
     * Arguments arrive with the id first and the name second, which is the reverse of the field
     * declaration order. Swapping the first two strings in a constant still compiles, but it
     * exchanges that constant's id and name.
     */
    DataPipelineMeasurementTypes(String id, String name, MeasurementCategory category,
                                 MeasurementContentType contentType, MeasurementUnits measurementUnits) {
        this.name = name;
        this.id = id;
        this.category = category;
        this.contentType = contentType;
        this.measurementUnits = measurementUnits;
    }

    /**
     * Returns the same set instance on each call, not a copy. As with any EnumSet, iteration
     * follows enum declaration order.
     */
    public static Set<DataPipelineMeasurementTypes> getDaplMeasurements() {
        return daplMeasurements;
    }

    /**
     * The infra group holds the 42 constants whose ids start with "x_", which is every constant
     * not in the pipeline set. Each constant therefore belongs to exactly one of the two groups.
     */
    private static final Set<DataPipelineMeasurementTypes> daplInfraMeasurements =
            EnumSet.of(IN_SYNC_REPLICAS_COUNT, AT_MIN_ISRC, REPLICAS_COUNT, UNDER_REPLICATED_COUNT, UNDER_MIN_ISRC,
                       LOG_SIZE, ISRC_EXPANSION_RATE, ISRC_SHRINK_RATE, UNDER_REPLICATED_PARTITION, PARTITION_COUNT,
                       LEADER_COUNT_REPLICA, OFFLINE_REPLICA_COUNT, BYTES_IN_RATE, BYTES_OUT_RATE, MESSAGE_IN_RATE,
                       REPLICA_BYTES_IN_RATE, REPLICA_BYTES_OUT_RATE, MAXIMUM_LAG, PRODUCER_PURGATORY_SIZE,
                       FETCH_PURGATORY_SIZE, AVG_IDLE_PERCENTAGE_REQ_HANDLE_TIME, ZOOKEEPER_SESS_STATE,
                       ZOOKEEPER_REQUEST_LATENCY, PRODUCER_REQUEST_RATE, FETCH_REQUEST_RATE,
                       PRODUCER_REQUEST_BYTES_RATE, FETCH_REQUEST_BYTES_RATE, AVG_IDLE_PERCENTAGE_NETWORK_PROC_TIME,
                       ACTIVE_CONTROLLER_COUNT, AGG_IN_SYNC_REPLICAS_COUNT, AGG_AT_MIN_ISRC, AGG_REPLICAS_COUNT,
                       AGG_UNDER_REPLICATED_COUNT, AGG_UNDER_MIN_ISRC, AGG_UNDER_REPLICATED_PARTITION,
                       AGG_PARTITION_COUNT, AGG_OFFLINE_REPLICA_COUNT, AGG_BYTES_IN_RATE, AGG_BYTES_OUT_RATE,
                       AGG_MESSAGE_IN_RATE, AGG_ZOOKEEPER_SESS_STATE, AGG_ACTIVE_CONTROLLER_COUNT);
    /**
     * Like getDaplMeasurements, returns the stored EnumSet itself, iterated in declaration order.
     */
    public static Set<DataPipelineMeasurementTypes> getDaplInfraMeasurements() {
        return daplInfraMeasurements;
    }

}
