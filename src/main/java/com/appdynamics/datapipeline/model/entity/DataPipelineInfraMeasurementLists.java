/*
 * Holds four fixed lists of measurement ids, which DataPipelineEntityTypes attaches to its Kafka
 * partition, topic, broker and cluster constants. Each list is built once, when the class
 * initialises, from getId() of DataPipelineMeasurementTypes constants; that happens the first time
 * DataPipelineEntityTypes reads one of the fields. The topic list holds the AGG_-prefixed forms of
 * the first five partition ids plus LOG_SIZE unprefixed. The cluster list holds AGG_-prefixed
 * forms of eight of the twenty-three broker ids.
 */
package com.appdynamics.datapipeline.model.entity;

import com.appdynamics.datapipeline.model.measurement.DataPipelineMeasurementTypes;

import java.util.Arrays;
import java.util.List;

/**
 * Final with a private constructor, it only holds static lists, and the package-private fields are
 * readable only from this package. Each list comes from Arrays.asList, so elements can be replaced
 * but none added or removed, and getDataPipelineMeasurementTypes hands out these same list
 * objects.
 */
public final class DataPipelineInfraMeasurementLists {

    /**
     * Nothing in the class calls it; it keeps the class from being instantiated.
     */
    private DataPipelineInfraMeasurementLists() { }

    // Topic partition
    static final List<String> TOPIC_PARTITION_MEASUREMENTS = Arrays.asList(
        DataPipelineMeasurementTypes.IN_SYNC_REPLICAS_COUNT.getId(),
        DataPipelineMeasurementTypes.AT_MIN_ISRC.getId(),
        DataPipelineMeasurementTypes.REPLICAS_COUNT.getId(),
        DataPipelineMeasurementTypes.UNDER_REPLICATED_COUNT.getId(),
        DataPipelineMeasurementTypes.UNDER_MIN_ISRC.getId(),
        DataPipelineMeasurementTypes.LOG_SIZE.getId()
    );

    // Topic
    static final List<String> TOPIC_MEASUREMENTS = Arrays.asList(
        DataPipelineMeasurementTypes.AGG_IN_SYNC_REPLICAS_COUNT.getId(),
        DataPipelineMeasurementTypes.AGG_AT_MIN_ISRC.getId(),
        DataPipelineMeasurementTypes.AGG_REPLICAS_COUNT.getId(),
        DataPipelineMeasurementTypes.AGG_UNDER_REPLICATED_COUNT.getId(),
        DataPipelineMeasurementTypes.AGG_UNDER_MIN_ISRC.getId(),
        DataPipelineMeasurementTypes.LOG_SIZE.getId()
    );

    // Brokers
    static final List<String> BROKER_MEASUREMENTS = Arrays.asList(
        DataPipelineMeasurementTypes.ISRC_EXPANSION_RATE.getId(),
        DataPipelineMeasurementTypes.ISRC_SHRINK_RATE.getId(),
        DataPipelineMeasurementTypes.UNDER_REPLICATED_PARTITION.getId(),
        DataPipelineMeasurementTypes.PARTITION_COUNT.getId(),
        DataPipelineMeasurementTypes.LEADER_COUNT_REPLICA.getId(),
        DataPipelineMeasurementTypes.OFFLINE_REPLICA_COUNT.getId(),
        DataPipelineMeasurementTypes.BYTES_IN_RATE.getId(),
        DataPipelineMeasurementTypes.BYTES_OUT_RATE.getId(),
        DataPipelineMeasurementTypes.MESSAGE_IN_RATE.getId(),
        DataPipelineMeasurementTypes.REPLICA_BYTES_IN_RATE.getId(),
        DataPipelineMeasurementTypes.REPLICA_BYTES_OUT_RATE.getId(),
        DataPipelineMeasurementTypes.MAXIMUM_LAG.getId(),
        DataPipelineMeasurementTypes.PRODUCER_PURGATORY_SIZE.getId(),
        DataPipelineMeasurementTypes.FETCH_PURGATORY_SIZE.getId(),
        DataPipelineMeasurementTypes.AVG_IDLE_PERCENTAGE_REQ_HANDLE_TIME.getId(),
        DataPipelineMeasurementTypes.ZOOKEEPER_REQUEST_LATENCY.getId(),
        DataPipelineMeasurementTypes.PRODUCER_REQUEST_RATE.getId(),
        DataPipelineMeasurementTypes.FETCH_REQUEST_RATE.getId(),
        DataPipelineMeasurementTypes.PRODUCER_REQUEST_BYTES_RATE.getId(),
        DataPipelineMeasurementTypes.FETCH_REQUEST_BYTES_RATE.getId(),
        DataPipelineMeasurementTypes.AVG_IDLE_PERCENTAGE_NETWORK_PROC_TIME.getId(),
        DataPipelineMeasurementTypes.ZOOKEEPER_SESS_STATE.getId(),
        DataPipelineMeasurementTypes.ACTIVE_CONTROLLER_COUNT.getId()
    );
    // Cluster
    static final List<String> CLUSTER_MEASUREMENTS = Arrays.asList(
        DataPipelineMeasurementTypes.AGG_UNDER_REPLICATED_PARTITION.getId(),
        DataPipelineMeasurementTypes.AGG_PARTITION_COUNT.getId(),
        DataPipelineMeasurementTypes.AGG_OFFLINE_REPLICA_COUNT.getId(),
        DataPipelineMeasurementTypes.AGG_BYTES_IN_RATE.getId(),
        DataPipelineMeasurementTypes.AGG_BYTES_OUT_RATE.getId(),
        DataPipelineMeasurementTypes.AGG_MESSAGE_IN_RATE.getId(),
        DataPipelineMeasurementTypes.AGG_ZOOKEEPER_SESS_STATE.getId(),
        DataPipelineMeasurementTypes.AGG_ACTIVE_CONTROLLER_COUNT.getId()
    );
}
