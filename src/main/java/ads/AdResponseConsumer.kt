package ads

/** Element type of [AdManager.pendingCallbacks]; nothing adds to that list, so it has no members. */
interface AdResponseConsumer<T>
