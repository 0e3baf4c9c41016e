/*
 * Declares one method that hands a SelectionResult to its implementer, so a lambda can implement
 * it.
 */
package app.resources.listeners;

import app.resources.model.SelectionResult;

public interface ResultCallback {
   void onResultReady(SelectionResult result);
}
