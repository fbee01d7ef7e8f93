package collectors;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector of results whose emit may suspend.
 */
public interface ResultCollector extends FlowCollector<Object> {
}
