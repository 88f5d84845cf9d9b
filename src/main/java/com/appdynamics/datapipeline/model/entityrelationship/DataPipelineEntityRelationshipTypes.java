/*
 * Lists the relationship types between data-pipeline entities, each naming a child type id, a
 * parent type id and the names used to go from child to parent and from parent to child. Most
 * endpoint ids come from DataPipelineEntityTypes constants. The four service relationships use the
 * service and service-instance ids from RelationshipConstants instead, and no entity constant
 * exists for those ids. Two static sets split the constants into logical relationships, with ids
 * starting "a_", and Kafka infrastructure relationships, with ids starting "x_".
 */
package com.appdynamics.datapipeline.model.entityrelationship;

import com.appdynamics.datapipeline.model.entity.DataPipelineEntityTypes;

import java.util.EnumSet;
import java.util.Set;

import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.BROKER;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.BROKERS;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.CLUSTER;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.INSTANCE;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.INSTANCES;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.MP_INSTANCE;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.PARTITIONS;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.PROCESSOR;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.PROCESSORS;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.SERVICE;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.SERVICE_ENTITY_ID;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.SERVICE_INSTANCE;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.SERVICE_INSTANCE_ENTITY_ID;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.STREAM;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.STREAMS;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.STREAM_INSTANCES;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.TOPIC;
import static com.appdynamics.datapipeline.model.entityrelationship.RelationshipConstants.TOPICS;

public enum DataPipelineEntityRelationshipTypes {

    /**
     * Arguments run type id, name, child id, child-to-parent name, parent id, parent-to-child
     * name. Here child "a_mPI" reaches parent "a_mP" through "processor", the parent reaches its
     * children through "instances", and "a_mPI_mP" joins the child id with the parent id's suffix.
     */
    MESSAGE_PROCESSOR_INSTANCE_TO_MESSAGE_PROCESSOR("a_mPI_mP", "MessageProcessorInstance_MessageProcessor",
                                                    DataPipelineEntityTypes.MESSAGE_PROCESSOR_INSTANCE.getTypeId(),
                                                    PROCESSOR,
                                                    DataPipelineEntityTypes.MESSAGE_PROCESSOR.getTypeId(),
                                                    INSTANCES),
    KAFKA_STREAM_INSTANCE_TO_KAFKA_STREAM("a_kSI_kSm", "KafkaStreamInstance_KafkaStream",
                                          DataPipelineEntityTypes.KAFKA_STREAM_INSTANCE.getTypeId(),
                                          STREAM,
                                          DataPipelineEntityTypes.KAFKA_STREAM.getTypeId(),
                                          INSTANCES),
    /**
     * Parent-to-child names may repeat across parents: "processors" is used here from
     * KAFKA_STREAM_INSTANCE and again from the service in MESSAGE_PROCESSOR_TO_SERVICE.
     */
    KAFKA_STREAM_PROCESSOR_NODE_TO_KAFKA_STREAM_INSTANCE("a_kSP_kSI", "KafkaStreamProcessorNode_KafkaStreamInstance",
                                                         DataPipelineEntityTypes.KAFKA_STREAM_PROCESSOR_NODE.getTypeId(),
                                                         INSTANCE,
                                                         DataPipelineEntityTypes.KAFKA_STREAM_INSTANCE.getTypeId(),
                                                         PROCESSORS),
    /**
     * Child and parent run opposite to the constant's name. The service instance "a_SI" is the
     * child, reaching the message processor instance through "mpinstance", and the parent reaches
     * it through "serviceInstance". KAFKA_STREAM_INSTANCE_TO_SERVICE_INSTANCE has the same layout,
     * with "sminstances" as the child-to-parent name.
     */
    MESSAGE_PROCESSOR_INSTANCE_TO_SERVICE_INSTANCE("a_mPI_sI", "MessageProcessorInstance_ServiceInstance",
                                                   SERVICE_INSTANCE_ENTITY_ID,
                                                   MP_INSTANCE,
                                                   DataPipelineEntityTypes.MESSAGE_PROCESSOR_INSTANCE.getTypeId(),
                                                   SERVICE_INSTANCE),
    /**
     * Here the order matches the name: the message processor is the child and "a_Service" the
     * parent, so at service level the pipeline type is the child, while at instance level the
     * service instance is.
     */
    MESSAGE_PROCESSOR_TO_SERVICE("a_mP_se", "MessageProcessor_Service",
                                 DataPipelineEntityTypes.MESSAGE_PROCESSOR.getTypeId(),
                                 SERVICE,
                                 SERVICE_ENTITY_ID,
                                 PROCESSORS),
    KAFKA_STREAM_INSTANCE_TO_SERVICE_INSTANCE("a_kSI_sI", "KafkaStreamInstance_ServiceInstance",
                                              SERVICE_INSTANCE_ENTITY_ID,
                                              STREAM_INSTANCES,
                                              DataPipelineEntityTypes.KAFKA_STREAM_INSTANCE.getTypeId(),
                                              SERVICE_INSTANCE),
    /**
     * As in MESSAGE_PROCESSOR_TO_SERVICE, the id ends in "se" rather than a part of "a_Service",
     * so relationship ids are fixed strings, not computed from their endpoints.
     */
    KAFKA_STREAM_TO_SERVICE("a_kSm_se", "KafkaStream_Service",
                            DataPipelineEntityTypes.KAFKA_STREAM.getTypeId(),
                            SERVICE,
                            SERVICE_ENTITY_ID,
                            STREAMS),
    // DaplInfra
    KAFKA_TOPIC_PARTITION_TO_KAFKA_TOPIC("x_kTP_kTc", "KafkaTopicPartition_KafkaTopic",
                                         DataPipelineEntityTypes.KAFKA_TOPIC_PARTITION.getTypeId(),
                                         TOPIC,
                                         DataPipelineEntityTypes.KAFKA_TOPIC.getTypeId(),
                                         PARTITIONS),
    KAFKA_TOPIC_TO_KAFKA_CLUSTER("x_kTc_kCr", "KafkaTopic_KafkaCluster",
                                 DataPipelineEntityTypes.KAFKA_TOPIC.getTypeId(),
                                 CLUSTER,
                                 DataPipelineEntityTypes.KAFKA_CLUSTER.getTypeId(),
                                 TOPICS),
    /**
     * KAFKA_TOPIC_PARTITION has two parents, KAFKA_TOPIC and KAFKA_BROKER, each reaching it
     * through "partitions"; the child-to-parent names "topic" and "broker" tell them apart.
     */
    KAFKA_TOPIC_PARTITION_TO_KAFKA_BROKER("x_kTP_kBr", "KafkaTopicPartition_KafkaBroker",
                                          DataPipelineEntityTypes.KAFKA_TOPIC_PARTITION.getTypeId(),
                                          BROKER,
                                          DataPipelineEntityTypes.KAFKA_BROKER.getTypeId(),
                                          PARTITIONS),
    /**
     * KAFKA_CLUSTER likewise parents both topics and brokers, through "topics" and "brokers", with
     * "cluster" as the child-to-parent name in both.
     */
    KAFKA_BROKER_TO_KAFKA_CLUSTER("x_kBr_kCr", "KafkaBroker_KafkaCluster",
                                  DataPipelineEntityTypes.KAFKA_BROKER.getTypeId(),
                                  CLUSTER,
                                  DataPipelineEntityTypes.KAFKA_CLUSTER.getTypeId(),
                                  BROKERS)
    ;

    private final String typeId;
    private final String name;
    /**
     * Endpoints are plain type id strings rather than enum references, which lets the service
     * relationships use ids that DataPipelineEntityTypes does not define.
     */
    private final String childTypeId;
    private final String childToParentName;
    private final String parentTypeId;
    private final String parentToChildName;

    DataPipelineEntityRelationshipTypes(final String typeId, final String name,
                                        final String childTypeId,
                                        final String childToParentName,
                                        final String parentTypeId,
                                        final String parentToChildName) {
        this.typeId = typeId;
        this.name = name;
        this.childTypeId = childTypeId;
        this.childToParentName = childToParentName;
        this.parentTypeId = parentTypeId;
        this.parentToChildName = parentToChildName;
    }

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getChildTypeId() {
        return childTypeId;
    }

    public String getChildToParentName() {
        return childToParentName;
    }

    public String getParentTypeId() {
        return parentTypeId;
    }

    public String getParentToChildName() {
        return parentToChildName;
    }

    /**
     * Returns the shared EnumSet itself, so a change made through it is seen by every caller;
     * getDaplInfraRelationships behaves the same.
     */
    public static Set<DataPipelineEntityRelationshipTypes> getDaplRelationships() {
        return daplRelationships;
    }

    public static Set<DataPipelineEntityRelationshipTypes> getDaplInfraRelationships() {
        return daplInfraRelationships;
    }

    /**
     * Initialised after the constants, so EnumSet.of sees them all; the two sets hold all eleven
     * constants, none in both, and a new constant appears in neither until added to one.
     */
    private static final Set<DataPipelineEntityRelationshipTypes> daplRelationships =
            EnumSet.of(MESSAGE_PROCESSOR_INSTANCE_TO_MESSAGE_PROCESSOR,
                       KAFKA_STREAM_INSTANCE_TO_KAFKA_STREAM,
                       KAFKA_STREAM_PROCESSOR_NODE_TO_KAFKA_STREAM_INSTANCE,
                       MESSAGE_PROCESSOR_INSTANCE_TO_SERVICE_INSTANCE,
                       MESSAGE_PROCESSOR_TO_SERVICE,
                       KAFKA_STREAM_INSTANCE_TO_SERVICE_INSTANCE,
                       KAFKA_STREAM_TO_SERVICE);

    private static final Set<DataPipelineEntityRelationshipTypes> daplInfraRelationships =
            EnumSet.of(KAFKA_TOPIC_PARTITION_TO_KAFKA_TOPIC,
                       KAFKA_TOPIC_TO_KAFKA_CLUSTER,
                       KAFKA_TOPIC_PARTITION_TO_KAFKA_BROKER,
                       KAFKA_BROKER_TO_KAFKA_CLUSTER);
}
