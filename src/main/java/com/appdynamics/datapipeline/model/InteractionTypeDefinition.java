/*
 * Bundles one InteractionType with its head and tail InteractionMetricObjectType, the three
 * objects that DataPipelineTypeMappingUtil.createInteractionTypes builds together. The references
 * are final and set once in the constructor. The getters return them as stored, and toString
 * prints all three through their own toString.
 */
package com.appdynamics.datapipeline.model;

import com.appdynamics.platform.schema.model.entity.InteractionMetricObjectType;
import com.appdynamics.platform.schema.model.entity.InteractionType;

/**
 * Class contains InteractionType, Head(InteractionMetricObjectType), Tail(InteractionMetricObjectType).
 */
public class InteractionTypeDefinition {

    private final InteractionType interactionType;
    private final InteractionMetricObjectType head;
    private final InteractionMetricObjectType tail;

    /**
     * Arguments are stored exactly as given, null included.
     */
    public InteractionTypeDefinition(final InteractionType interactionType, final InteractionMetricObjectType head, final InteractionMetricObjectType tail) {
        this.interactionType = interactionType;
        this.head = head;
        this.tail = tail;
    }

    public InteractionType getInteractionType() {
        return interactionType;
    }

    public InteractionMetricObjectType getHead() {
        return head;
    }

    public InteractionMetricObjectType getTail() {
        return tail;
    }

    @Override
    public String toString() {
        return "InteractionTypeDefination{" +
                "interactionType=" + interactionType +
                ", head=" + head +
                ", tail=" + tail +
                '}';
    }
}
