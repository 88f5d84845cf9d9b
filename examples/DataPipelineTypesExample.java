/*
 * Prints, for the account id given as the first argument, the seven type listings from the two
 * adapters: four from the pipeline adapter and three from the infra adapter. Each listing goes
 * under a heading that shows its size.
 */
import com.appdynamics.datapipeline.model.DataPipelineInfraTypeMappingsAdapter;
import com.appdynamics.datapipeline.model.DataPipelineTypeMappingsAdapter;

import java.util.List;

/**
 * Prints every data pipeline and infra type that the two adapters map for the account id given
 * as the first argument.
 */
public class DataPipelineTypesExample {

  public static void main(final String[] args) {
    // Long.parseLong throws NumberFormatException for a non-numeric argument. With no arguments,
    // args[0] throws ArrayIndexOutOfBoundsException. Either way the program stops before any
    // adapter is built.
    long accountId = Long.parseLong(args[0]);
    DataPipelineTypeMappingsAdapter pipeline = new DataPipelineTypeMappingsAdapter();
    DataPipelineInfraTypeMappingsAdapter infra = new DataPipelineInfraTypeMappingsAdapter();
    print("Entity types", pipeline.getEntityTypes(accountId));
    print("Entity relationship types", pipeline.getEntityRelationshipTypes(accountId));
    print("Measurement types", pipeline.getMeasurementTypes(accountId));
    print("Interaction type definitions", pipeline.getInteractionTypeDefinitions(accountId));
    print("Infra entity types", infra.getEntityTypes(accountId));
    print("Infra entity relationship types", infra.getEntityRelationshipTypes(accountId));
    print("Infra measurement types", infra.getMeasurementTypes(accountId));
  }

  private static void print(final String heading, final List<?> types) {
    // A list of three prints "== Entity types (3)" and then three lines. An empty list prints only
    // the heading line. A null list throws NullPointerException here.
    System.out.println("== " + heading + " (" + types.size() + ")");
    for (Object type : types) {
      // Each element is printed through its own toString, so the output format is whatever the
      // model classes define.
      System.out.println(type);
    }
  }
}
