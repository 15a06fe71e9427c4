package app.graphql.query.adapter;

import app.graphql.adapter.DeviceReader;
import com.apollographql.apollo.api.ResponseReader;
import com.soltanex.android.convergence.CurrentDevicesQuery;

/**
 * Reads each list element as an object through DeviceReader; holds no state, so one INSTANCE suffices.
 */
public final class CurrentUserDevicesReader implements ResponseReader.ListReader<CurrentDevicesQuery.Device> {
  public static final CurrentUserDevicesReader INSTANCE = new CurrentUserDevicesReader();

  @Override
  public final CurrentDevicesQuery.Device read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(DeviceReader.INSTANCE);
  }
}
