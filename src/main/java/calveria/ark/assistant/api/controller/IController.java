/*
 * Controller contract that fills a caller's map with domains for a given Dhi; activation and
 * deactivation default to doing nothing.
 */
package calveria.ark.assistant.api.controller;

import calveria.ark.assistant.api.Activated;
import calveria.ark.assistant.api.Dhi;

import java.util.Map;

public interface IController extends Activated {
    void loadDomains(Map<String, Domain> domainMap, Dhi dhi);

    @Override
    default void activate() {
    }

    @Override
    default void deactivate() {
    }
}
