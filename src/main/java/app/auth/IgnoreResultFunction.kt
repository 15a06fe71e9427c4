package app.auth

/**
 * Shared no-op callback for calls whose outcome doesn't matter.
 */
object IgnoreResultFunction : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        // The result is ignored.
    }
}
