package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;

/**
 * Stateless operation name; name() always returns the literal "ConsultationRegion", the operation its document
 * defines, so one INSTANCE suffices.
 */
public final class ConsultationRegionOperationName implements OperationName {
  public static final ConsultationRegionOperationName INSTANCE = new ConsultationRegionOperationName();

  @Override
  public final String name() {
    return "ConsultationRegion";
  }
}
