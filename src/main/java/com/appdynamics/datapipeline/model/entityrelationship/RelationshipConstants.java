/*
 * Defines the strings that DataPipelineEntityRelationshipTypes imports statically: names for
 * moving between a relationship's child and parent, plus two entity type ids for service and
 * service-instance endpoints. Being compile-time constants, their values are copied into the
 * classes that use them, so changing one needs those classes recompiled.
 */
package com.appdynamics.datapipeline.model.entityrelationship;

public class RelationshipConstants {

    public static final String INSTANCES = "instances";
    public static final String MP_INSTANCE = "mpinstance";
    public static final String STREAM_INSTANCES = "sminstances";
    public static final String PROCESSORS = "processors";
    public static final String PARTITIONS = "partitions";
    public static final String PROCESSOR = "processor";
    public static final String INSTANCE = "instance";
    public static final String STREAM = "stream";
    public static final String TOPIC = "topic";
    public static final String CLUSTER = "cluster";
    public static final String TOPICS = "topics";
    public static final String BROKER = "broker";
    public static final String BROKERS = "brokers";
    public static final String STREAMS = "streams";
    public static final String SERVICE = "service";
    public static final String SERVICE_INSTANCE = "serviceInstance";
    public static final String SERVICE_ENTITY_ID = "a_Service";
    public static final String SERVICE_INSTANCE_ENTITY_ID = "a_SI";

    private RelationshipConstants() {
    }
}
