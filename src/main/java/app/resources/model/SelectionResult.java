package app.resources.model;

/**
 * What a ResultCallback is handed; nothing builds one.
 */
public final class SelectionResult {
}
