package app.graphql.adapter.mutation;

import com.apollographql.apollo.api.OperationName;

/**
 * Stateless operation name; name() always returns the literal "AddRecipient", the operation its document
 * defines, so one NAME suffices.
 */
public final class AddRecipientOperationName implements OperationName {
  public static final AddRecipientOperationName NAME = new AddRecipientOperationName();

  @Override
  public final String name() {
    return "AddRecipient";
  }
}
