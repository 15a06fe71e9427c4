package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;

/**
 * Stateless operation name; name() always returns the literal "updatePrefs", the operation its document
 * defines, so one INSTANCE suffices.
 */
public final class UpdatePrefsOperationName implements OperationName {
  public static final UpdatePrefsOperationName INSTANCE = new UpdatePrefsOperationName();

  @Override
  public final String name() {
    return "updatePrefs";
  }
}
