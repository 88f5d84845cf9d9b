/*
 * Holds the measurement-id lists that interaction types in this package attach to the head or tail
 * end of an edge. Each list is built once, when the class loads, from DataPipelineMeasurementTypes
 * ids. Every constant that names a list shares that one list object.
 */
package com.appdynamics.datapipeline.model.interaction;

import com.appdynamics.datapipeline.model.measurement.DataPipelineMeasurementTypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataPipelineInteractionMeasurementLists {

    /**
     * The class only holds constants, so the private constructor blocks instances.
     */
    private DataPipelineInteractionMeasurementLists() {}

    /**
     * Collections.emptyList is immutable, so any add or set on this list throws
     * UnsupportedOperationException.
     */
    static final List<String> NO_MEASUREMENTS = Collections.emptyList();

    /**
     * Only the empty list and this one lack AVERAGE_MESSAGE_SIZE.
     */
    static final List<String> MESSAGE_RATE_MEASUREMENTS = Arrays.asList(
            DataPipelineMeasurementTypes.MESSAGE_ERROR_RATE.getId(),
            DataPipelineMeasurementTypes.MESSAGE_SUCCESS_RATE.getId()
    );

    static final List<String> MESSAGE_RATE_SIZE_MEASUREMENTS = Arrays.asList(
            DataPipelineMeasurementTypes.MESSAGE_ERROR_RATE.getId(),
            DataPipelineMeasurementTypes.MESSAGE_SUCCESS_RATE.getId(),
            DataPipelineMeasurementTypes.AVERAGE_MESSAGE_SIZE.getId()
    );

    /**
     * Uses the AGGREGATED rate ids in place of the plain ones, while the size id stays plain.
     * Arrays.asList gives fixed-size lists: set works, but add and remove throw.
     */
    static final List<String> AGG_MESSAGE_RATE_SIZE_MEASUREMENTS = Arrays.asList(
            DataPipelineMeasurementTypes.AGGREGATED_MESSAGE_ERROR_RATE.getId(),
            DataPipelineMeasurementTypes.AGGREGATED_MESSAGE_SUCCESS_RATE.getId(),
            DataPipelineMeasurementTypes.AVERAGE_MESSAGE_SIZE.getId()
    );

    static final List<String> MESSAGE_RATE_SIZE_LAG_MEASUREMENTS = Arrays.asList(
            DataPipelineMeasurementTypes.MESSAGE_ERROR_RATE.getId(),
            DataPipelineMeasurementTypes.MESSAGE_SUCCESS_RATE.getId(),
            DataPipelineMeasurementTypes.AVERAGE_MESSAGE_SIZE.getId(),
            DataPipelineMeasurementTypes.CONSUMER_LAG.getId()
    );

    /**
     * Three ids differ from MESSAGE_RATE_SIZE_LAG_MEASUREMENTS, and AVERAGE_MESSAGE_SIZE is kept
     * in both.
     */
    static final List<String> AGG_MESSAGE_RATE_SIZE_LAG_MEASUREMENTS = Arrays.asList(
            DataPipelineMeasurementTypes.AGGREGATED_MESSAGE_ERROR_RATE.getId(),
            DataPipelineMeasurementTypes.AGGREGATED_MESSAGE_SUCCESS_RATE.getId(),
            DataPipelineMeasurementTypes.AVERAGE_MESSAGE_SIZE.getId(),
            DataPipelineMeasurementTypes.AGGREGATED_CONSUMER_LAG.getId()
    );
}
