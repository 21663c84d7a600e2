/*
 * Abstract query taking an SQL string plus filter values and returning a raw List.
 */
package app.support3;

import java.util.List;

public abstract class ListQuery {
    public abstract List query(String sql, List filterValues);
}
