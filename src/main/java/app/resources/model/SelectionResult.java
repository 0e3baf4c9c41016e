package app.resources.model;

/**
 * What a ResultCallback is handed; no caller builds one yet.
 */
public final class SelectionResult {
}
