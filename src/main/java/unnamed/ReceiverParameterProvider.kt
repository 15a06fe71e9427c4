package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor

class ReceiverParameterProvider(
  private val kind: Int,
  private val descriptor: ReceiverParameterDescriptor
) : () -> ReceiverParameterDescriptor {

  override fun invoke(): ReceiverParameterDescriptor {
    // Both known kinds return the same descriptor
    if (kind != 0 && kind != 1) {
      // Any other kind throws on every call. The descriptor is fixed at construction.
      throw NullPointerException()
    }
    return descriptor
  }
}
